/*
 * Application that holds a single WindowManager.LayoutParams instance, so floating-window views
 * share and edit the same params.
 */
package com.synelin.InfinitePrivateEye2;

import android.view.WindowManager;

import com.tencent.App;

public class MyApplication extends App {
	private WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams();

	public WindowManager.LayoutParams getWindowParams() {
		return windowParams;
	}
}
