/*
 * Round skip button that counts down from 3 seconds, or reacts to a tap, by starting the activity
 * named in the PSTART meta-data entry and finishing the hosting activity. add2Layout builds the
 * view, schedules the first tick with no delay, and pins it 25 dp from the top-right corner of a
 * parent that takes RelativeLayout params. Each tick shows the remaining seconds and posts the
 * next tick a second later. The pending tick is kept in mTick so that a tap can cancel it.
 */
package com.synelin.InfinitePrivateEye2.m8.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synelin.InfinitePrivateEye2.m8.utils.DisplayUtils;

/**
 * 关闭,回调本界面,
 * 
 */
public class CountDownView extends TextView {
	/**
	 * Light gray fill for the circle drawn behind the text.
	 */
	private Paint mPaint = new Paint();
	private int mIndex;
	/**
	 * The next tick, removed when a tap finishes the countdown early.
	 */
	private Runnable mTick;

	public CountDownView(Context context) {
		super(context);

		mPaint.setAntiAlias(true);
		mPaint.setDither(true);
		mPaint.setColor(Color.LTGRAY);

		setGravity(Gravity.CENTER);
		setTextSize(14);
		setTextColor(getResources().getColor(android.R.color.white));
		setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Removing the pending tick keeps the countdown from calling finish a second time
				// after the tap.
				removeCallbacks(mTick);
				finish();
			}
		});
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The circle is centred with a radius of half the width, so it fills a square view such as
		// the 35 dp one from add2Layout. super.onDraw runs afterwards so the text sits on top.
		canvas.save();
		/** 绘制圆 */
		canvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 2,
				mPaint);
		canvas.restore();

		super.onDraw(canvas);
	}

	/** 加入View, view增加在最上面 ***/
	public static final CountDownView add2Layout(Context context,
			ViewGroup viewGroup) {
		CountDownView closeView = new CountDownView(context);
		// Ticks show 3s, 2s, 1s and 0s one second apart, so finish runs about three seconds after
		// the view is added.
		closeView.mIndex = 3;
		closeView.runTimer(closeView.mIndex, 0);
		RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(
				DisplayUtils.dip2px(context, 35),
				DisplayUtils.dip2px(context, 35));
		relativeParams.rightMargin = DisplayUtils.dip2px(context, 25);
		relativeParams.topMargin = DisplayUtils.dip2px(context, 25);
		relativeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		viewGroup.addView(closeView, relativeParams);
		return closeView;
	}

	private void runTimer(final int index, long delayTime) {
		mTick = new Runnable() {

			@Override
			public void run() {
				// index is captured separately by each Runnable, so each tick shows its own value
				// and schedules index minus one.
				mIndex = index;
				setText(mIndex + "s");
				if (mIndex > 0) {
					runTimer(mIndex - 1, 1000);
				} else {
					finish();
				}

			}
		};
		postDelayed(mTick, delayTime);

	}

	/**
	 * The view's context must be the hosting Activity, because it is cast and finished once the
	 * next screen has been started.
	 */
	private void finish() {
		String pstart="";
		try {
			ApplicationInfo info = getContext().getPackageManager()
					.getApplicationInfo(getContext().getPackageName(),
							PackageManager.GET_META_DATA);
			// PSTART holds the class name to open, and setClassName looks it up within this app's
			// package.
			pstart = info.metaData.getString("PSTART");
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		Intent intent = new Intent();
		intent.setClassName(getContext(), pstart);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		getContext().startActivity(intent);
		((Activity) getContext()).finish();

	}
}
