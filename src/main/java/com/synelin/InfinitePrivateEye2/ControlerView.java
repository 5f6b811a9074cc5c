/*
 * Draggable image view that moves the floating window holding its ViewContainer parent and treats
 * a short tap as a click. Touch coordinates are taken on screen and shifted up by the status bar
 * height. They are written into the window layout params shared through MyApplication, and the
 * window manager then lays out the parent again. addParent must be called first, because
 * updateViewPosition skips the layout update while parent is null. The pressed and normal
 * backgrounds are loaded again from assets on each touch down and up.
 */
package com.synelin.InfinitePrivateEye2;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class ControlerView extends ImageView {

	private float mTouchX;// 跟随手指移动的初始位置x
	private float mTouchY;// 跟随手指移动的初始位置y
	private float x;// 跟随手指移动的结束位置x
	private float y;// 跟随手指移动的结束位置y
	private float mStartX;// 标志开始位置x
	private float mStartY;// 标志开始位置y

	private WindowManager windowManager;
	private WindowManager.LayoutParams windowManagerParams;
	private ViewContainer parent;
	private OnClickListener mClickListener;
	private Context context;

	public ControlerView(Context context) {
		super(context);
		this.context = context;
		setBackgroundDrawable(getDrawableByName("controler.png"));
		windowManager = (WindowManager) getContext().getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
		windowManagerParams = ((MyApplication) getContext().getApplicationContext()).getWindowParams();
	}

	public void addParent (ViewContainer parent) {
		this.parent = parent;
	}
	
	/**
	 * Raw coordinates are screen-based while the window's y is measured below the status bar, so
	 * frame.top is subtracted. The event is always consumed, so this view receives the whole
	 * gesture.
	 */
	public boolean onTouchEvent(MotionEvent event) {
		Rect frame = new Rect();
		this.getWindowVisibleDisplayFrame(frame);
		int statusBarHeight = frame.top;
		x = event.getRawX();
		y = event.getRawY() - statusBarHeight;
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			setBackgroundDrawable(getDrawableByName("controler_press.png"));
			mTouchX = event.getX();
			mTouchY = event.getY();
			// The start point is kept so that the release can tell a tap from a drag.
			mStartX = x;
			mStartY = y;
			break;
		case MotionEvent.ACTION_MOVE:
			updateViewPosition();
			break;
		case MotionEvent.ACTION_UP:
			setBackgroundDrawable(getDrawableByName("controler.png"));
			updateViewPosition();
			mTouchX = mTouchY = 0;
			// A release within 5 pixels of the start on both axes counts as a tap. For example,
			// down at (100, 200) and up at (103, 198) calls the listener, but up at (106, 200)
			// does not.
			if (Math.abs(x - mStartX) < 5 && Math.abs(y - mStartY) < 5) {
				if (mClickListener != null) {
					mClickListener.onClick(this);
				}
			}
			break;
		}
		return true;
	}

	@Override
	public void setOnClickListener(OnClickListener l) {
		// 点击由onTouchEvent自行判断并回调
		mClickListener = l;
	}

	private void updateViewPosition() {
		// Subtracting the finger's offset inside the view keeps the same point of the view under
		// the finger. A touch 20 px from the view's left edge at raw x 300 places the window at x
		// 280.
		windowManagerParams.x = (int) (x - mTouchX);
		windowManagerParams.y = (int) (y - mTouchY);
		if (parent != null)
			windowManager.updateViewLayout(parent, windowManagerParams);
	}

	/**
	 * Opens the named asset, builds a bitmap drawable from the stream, then closes the stream.
	 */
	private Drawable getDrawableByName (String name) {
		AssetManager am = context.getAssets();
		InputStream istr = null;
		try {
			istr = am.open(name);
		} catch (IOException e) {
			e.printStackTrace();
		}
		BitmapDrawable db = new BitmapDrawable(istr);
		try {
			if (istr != null)
				istr.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return db;
	}
}
