/*
 * Hosts a single ControlerView as the floating window's content and forwards click listeners to
 * it, so a listener set on the container fires on a tap of the button and not of the frame.
 */
package com.synelin.InfinitePrivateEye2;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Content of the floating window: one ControlerView, which moves this window while dragged and
 * reports a tap to the listener given here.
 */
public class ViewContainer extends FrameLayout {
	private ControlerView controlerView;

	public ViewContainer(Context context, float density) {
		super(context);
		controlerView = new ControlerView(context);
		controlerView.addParent(this);
		// The button is as tall as the window, which is 70 * density high.
		addView(controlerView, new LayoutParams((int) (70 * density), (int) (70 * density)));
	}

	@Override
	public void setOnClickListener(OnClickListener l) {
		// The frame itself gets no listener; touches are dispatched to the button, which takes up
		// the whole frame.
		controlerView.setOnClickListener(l);
	}
}
