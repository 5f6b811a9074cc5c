/*
 * Subclass of the game activity that adds a floating button overlay, usage analytics and a
 * background polling service. onCreate computes a scaled density, builds window layout parameters
 * from it, and starts the service if it is not already running. onStart adds the overlay and
 * onStop removes it, so the overlay exists only while the activity is visible. Tapping it logs an
 * event and opens StrategyActivity with a guide page address.
 */
package com.synelin.InfinitePrivateEye2;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.synelin.Service.PollingService;
import com.synelin.Service.ServiceStatusUtils;
import com.umeng.analytics.MobclickAgent;

public class InfinitePrivateEye2Sub extends InfinitePrivateEye2 implements View.OnClickListener
{
	private WindowManager windowManager = null;
	private WindowManager.LayoutParams windowManagerParams = null;
	private ViewContainer container;
	/**
	 * Display density scaled to two thirds; it sizes the overlay window and is passed to the view
	 * container.
	 */
	private float density;
	private Intent intent;

	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getDensity();
		setWindowParams();
		startMyService();
	}

	private void startMyService()
	{
		intent = new Intent(this, PollingService.class);

		// The service is checked by its class name so that a repeated onCreate does not start a
		// second copy.
		if(!ServiceStatusUtils.isServiceRunning(this, "com.synelin.Service.PollingService"))
			startService(intent);
	}

	protected void onResume()
	{
		MobclickAgent.onResume(this);
		super.onResume();
	}

	protected void onPause()
	{
		MobclickAgent.onPause(this);
		super.onPause();
	}

	protected void onStart()
	{
		// The container is created once and reused, so each start re-adds the same view.
		addView();
		super.onStart();
	}

	protected void onStop()
	{
		// This removal pairs with addView in onStart; without it the next start would add the same
		// view a second time.
		if(container != null)
			windowManager.removeViewImmediate(container);
		super.onStop();
	}

	public void onDestroy()
	{
		super.onDestroy();
	}

	/**
	 * A tap on the floating button opens the game's guide page.
	 */
	public void onClick(View v)
	{
		MobclickAgent.onEvent(this, EventId.CONTROLER_BUTTON);
		Intent strategy = new Intent(this, StrategyActivity.class);
		strategy.putExtra("url", "http://api.braronia.com/test/?type=html5&aid=194100");
		startActivity(strategy);
	}

	private void addView()
	{
		if(container == null)
		{
			container = new ViewContainer(this, density);
			container.setOnClickListener(this);
		}
		windowManager.addView(container, windowManagerParams);
	}

	private void setWindowParams()
	{
		windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		// The params object comes from MyApplication and is changed in place here.
		windowManagerParams = ((MyApplication) getApplication()).getWindowParams();
		windowManagerParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
		windowManagerParams.format = PixelFormat.RGBA_8888;
		// The overlay is neither touch modal nor focusable, so touches outside it and key input
		// reach the game underneath.
		windowManagerParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
		windowManagerParams.gravity = Gravity.LEFT | Gravity.TOP;
		windowManagerParams.x = 0;
		windowManagerParams.y = 0;
		// At a device density of 3 the scaled value is 2, giving a 600 by 140 pixel overlay.
		windowManagerParams.width = (int) (300.0f * density);
		windowManagerParams.height = (int) (70.0f * density);
	}

	private void getDensity()
	{
		DisplayMetrics dm = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		// A density of 3.0 becomes 2.0, and 1.5 becomes 1.0.
		density = dm.density / 3 * 2;
	}
}
