/*
 * Holds one helper that turns dp values into whole pixels for the current screen.
 */
package com.synelin.InfinitePrivateEye2.m8.utils;

import android.content.Context;

public class DisplayUtils {
	/**
	 * Converts dp to pixels at the display's density, rounded: 35 dp at density 1.5 is 53 px.
	 */
	public static int dip2px(Context context, float dpValue) {
		float scale = context.getResources().getDisplayMetrics().density;
		return Math.round(dpValue * scale);
	}
}
