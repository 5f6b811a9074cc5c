/*
 * Gives the welcome screen an empty RelativeLayout and lets CountDownView add itself to it; the
 * countdown, not this activity, opens the game screen and finishes.
 */
package com.synelin.InfinitePrivateEye2.m8.app;

import android.app.Activity;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.synelin.InfinitePrivateEye2.m8.view.CountDownView;

/**
 * Welcome screen: a countdown that then opens the game screen named by the PSTART meta-data.
 */
public class WelcomeActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		RelativeLayout layout = new RelativeLayout(this);
		setContentView(layout);
		CountDownView.add2Layout(this, layout);
	}
}
