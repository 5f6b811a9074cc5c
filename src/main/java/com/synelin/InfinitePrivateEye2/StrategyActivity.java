/*
 * Shows a web page, whose address arrives as the intent extra "url", in a full-screen WebView
 * between a top bar and a bottom navigation bar, all built in code. onCreate first computes a
 * scale factor. bottomControler then loads every image from assets and builds the back, forward
 * and reload buttons, and only after that does the top bar use those images, so this order must
 * hold. Button presses and the time spent on the screen are reported through MobclickAgent. The
 * system back key steps back in page history and leaves the screen only when no history remains.
 */
package com.synelin.InfinitePrivateEye2;

import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.io.InputStream;

public class StrategyActivity extends Activity {
	/**
	 * View ids that the RelativeLayout rules use to place siblings. The static ids belong to the
	 * bottom bar, the top bar and the title; the instance ids belong to the three bottom buttons.
	 */
	private int width, height, BACK_RID = 3, FORWARD_RID = 4, FLUSH_RID = 5;
	private static final int BUTTON_RID = 1, TOP_RID = 2, TITLE_RID = 6;
	/**
	 * Device density scaled to two thirds by getDensity; every size in this class is multiplied by
	 * it.
	 */
	private float density;
	private WebView webVeiw;
	private RelativeLayout webViewControler;
	private ProgressBar progressBar;

	private Drawable bottomBackground;

	private Drawable backDisable;
	private Drawable backEnable;
	private Drawable backPress;
	private Drawable forwardDisable;
	private Drawable forwardEnable;
	private Drawable forwardPress;
	private Drawable flushDisable;
	private Drawable flushEnable;
	private Drawable flushPress;
	private Drawable logo;
	private Drawable backBtn,backBtnPress;
	private String currentUrl;
	private String url;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Null if the launching intent has no "url" extra; the value goes straight to loadUrl.
		url = getIntent().getStringExtra("url");
		// 计算分辨率密度
		getDensity();
		RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT);
		RelativeLayout container = new RelativeLayout(this);
		container.setBackgroundColor(Color.WHITE);
		container.setLayoutParams(params1);

		RelativeLayout.LayoutParams viewGroupParam = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, (int) (70 * density));
		viewGroupParam.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
		RelativeLayout topRela = new RelativeLayout(this);
		topRela.setId(TOP_RID);
		topRela.setLayoutParams(viewGroupParam);
		// Builds webViewControler and, through initDrawable, fills logo and the button images.
		// logo is still null until this call, so it must come before logoTv.setBackgroundDrawable.
		bottomControler();

		RelativeLayout.LayoutParams textViewParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		textViewParams.addRule(RelativeLayout.CENTER_IN_PARENT,
				RelativeLayout.TRUE);

		TextView titleName = new TextView(this);
		titleName.setLayoutParams(textViewParams);
		titleName.setText("游戏攻略");
		// setTextSize takes sp, so the density is applied on top of it: at 2.0 the title is 30 sp.
		titleName.setTextSize(15 * density);
		titleName.setId(TITLE_RID);
		titleName.setTextColor(Color.BLACK);
		
		RelativeLayout.LayoutParams progressParams = new RelativeLayout.LayoutParams(
				(int) (35 * density), (int) (35 * density));
		// The spinner sits just right of the title, 10 scaled px away, and is vertically centered
		// in the top bar.
		progressParams.addRule(RelativeLayout.RIGHT_OF, TITLE_RID);
		progressParams.addRule(RelativeLayout.CENTER_VERTICAL,
				RelativeLayout.TRUE);
		progressParams.leftMargin = (int) (10 * density);
		progressBar = new ProgressBar(this);

		progressBar.setLayoutParams(progressParams);

		TextView logoTv = new TextView(this);
		RelativeLayout.LayoutParams paramsLogo = new RelativeLayout.LayoutParams(
				(int) (80 * density), (int) (40 * density));
		paramsLogo.addRule(RelativeLayout.ALIGN_PARENT_LEFT,
				RelativeLayout.TRUE);
		paramsLogo.addRule(RelativeLayout.CENTER_VERTICAL,
				RelativeLayout.TRUE);
		paramsLogo.leftMargin = (int) (15 * density);
		logoTv.setLayoutParams(paramsLogo);

		topRela.setBackgroundColor(Color.WHITE);
		
		logoTv.setBackgroundDrawable(logo);

		final TextView back = new TextView(this);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				(int) (80 * density), (int) (40 * density));
		params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,
				RelativeLayout.TRUE);
		params.addRule(RelativeLayout.CENTER_VERTICAL,
				RelativeLayout.TRUE);
		params.rightMargin = (int) (15 * density);
		back.setLayoutParams(params);
		
		backBtn = getDrawableByName("back_game.png");
		backBtnPress = getDrawableByName("back_game_press.png");
		
		back.setBackgroundDrawable(backBtn);
		 // On ACTION_DOWN this logs the event, shows the pressed image and finishes right away,
		 // without waiting for ACTION_UP. Returning false leaves the event unconsumed.
		 back.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {

				case MotionEvent.ACTION_DOWN:
					MobclickAgent.onEvent(StrategyActivity.this,EventId.BACK_GAME_BUTTON);
					back.setBackgroundDrawable(backBtnPress);
					finish();
					break;
				case MotionEvent.ACTION_UP:
					back.setBackgroundDrawable(backBtn);
					break;
				}
				return false;
			}
		});
		
		topRela.addView(back);

		topRela.addView(titleName);
		topRela.addView(progressBar);
		topRela.addView(logoTv);
		// 创建webView实例
		webVeiw = new WebView(this);
		RelativeLayout.LayoutParams webViewParam = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT);

		// The WebView fills the space between the top bar (TOP_RID) and the bottom bar
		// (BUTTON_RID), so both must be in the same container under these ids.
		webViewParam.addRule(RelativeLayout.BELOW, TOP_RID);
		webViewParam.addRule(RelativeLayout.ABOVE, BUTTON_RID);
		webVeiw.setLayoutParams(webViewParam);

		container.addView(topRela);
		container.addView(webViewControler);
		container.addView(webVeiw);

		setContentView(container);

		webVeiw.setHorizontalScrollBarEnabled(false);
		webVeiw.setVerticalScrollBarEnabled(false);
		WebSettings webSettings = webVeiw.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings
				.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

		// Returning false lets the WebView load the link itself, so navigation stays on this
		// screen, and currentUrl holds the latest target.
		webVeiw.setWebViewClient(new WebViewClient() {

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {

				currentUrl = url;
				return false;
			}

		});
		webVeiw.loadUrl(url);
		webVeiw.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				// The bar is shown while progress is below 100 and hidden at 100, and it becomes
				// visible again when the next load starts.
				progressBar.setProgress(newProgress);
				super.onProgressChanged(view, newProgress);
				if (newProgress != 100) {
					progressBar.setVisibility(View.VISIBLE);
				} else {
					progressBar.setVisibility(View.GONE);
				}
			}
		});
	}

	private void getDensity() {
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		// This is float math: a density of 3.0 gives 2.0 and 1.5 gives 1.0, so every scaled size
		// is two thirds of its dp value.
		density = dm.density / 3 * 2;
	}

	private void bottomControler() {
		// With density 2.0, height is 140 and width is (int)(140 * 0.9245) = 129 px; each of the
		// three buttons is width by height.
		height = (int) (70 * density);
		width = (int) (height * 0.9245);
		initDrawable();
		webViewControler = new RelativeLayout(StrategyActivity.this);
		webViewControler.setId(BUTTON_RID);
		webViewControler.setBackgroundDrawable(bottomBackground);
		RelativeLayout.LayoutParams controlerParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, height);
		controlerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,
				RelativeLayout.TRUE);
		webViewControler.setLayoutParams(controlerParams);

		RelativeLayout.LayoutParams backParams = new RelativeLayout.LayoutParams(
				width, height);
		backParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
		backParams.leftMargin = (int) (20 * density);
		RelativeLayout.LayoutParams forwardParams = new RelativeLayout.LayoutParams(
				width, height);
		forwardParams.addRule(RelativeLayout.CENTER_VERTICAL,
				RelativeLayout.TRUE);
		forwardParams.addRule(RelativeLayout.RIGHT_OF, BACK_RID);
		// Forward sits 100 scaled px to the right of back. Reload is pinned to the right edge with
		// a 20 scaled px margin.
		forwardParams.leftMargin = (int) (100 * density);
		RelativeLayout.LayoutParams flushParams = new RelativeLayout.LayoutParams(
				width, height);
		flushParams.addRule(RelativeLayout.CENTER_VERTICAL,
				RelativeLayout.TRUE);
		flushParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,
				RelativeLayout.TRUE);
		flushParams.rightMargin = (int) (20 * density);

		final ImageView back = new ImageView(StrategyActivity.this);
		back.setId(BACK_RID);
		back.setLayoutParams(backParams);
		back.setBackgroundDrawable(backEnable);
		// Goes back only when history exists and does nothing otherwise, so unlike the system back
		// key it never leaves the screen.
		back.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				MobclickAgent.onEvent(StrategyActivity.this,EventId.PAGE_BACK_BUTTON);
				if (webVeiw.canGoBack()) {
					webVeiw.goBack();
				}

			}
		});
		// The touch listeners only swap the pressed and normal images and return false, so the
		// click listeners still fire.
		back.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View arg0, MotionEvent motion) {
				switch (motion.getAction()) {
				case MotionEvent.ACTION_DOWN:
					back.setBackgroundDrawable(backPress);
					break;
				case MotionEvent.ACTION_UP:
					back.setBackgroundDrawable(backEnable);
					break;
				}
				return false;
			}
		});
		final ImageView forward = new ImageView(StrategyActivity.this);
		forward.setId(FORWARD_RID);
		forward.setLayoutParams(forwardParams);
		forward.setBackgroundDrawable(forwardEnable);
		forward.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				MobclickAgent.onEvent(StrategyActivity.this,EventId.PAGE_FORWARD_BUTTON);
				// 前进到下一个页面
				if (webVeiw.canGoForward()) {
					webVeiw.goForward();
				}

			}
		});
		forward.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View arg0, MotionEvent motion) {
				switch (motion.getAction()) {
				case MotionEvent.ACTION_DOWN:
					forward.setBackgroundDrawable(forwardPress);
					break;
				case MotionEvent.ACTION_UP:
					forward.setBackgroundDrawable(forwardEnable);
					break;
				}
				return false;
			}
		});
		final ImageView flush = new ImageView(StrategyActivity.this);
		flush.setId(FLUSH_RID);
		flush.setLayoutParams(flushParams);
		flush.setBackgroundDrawable(flushEnable);
		flush.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				MobclickAgent.onEvent(StrategyActivity.this,EventId.PAGE_FLUSH_BUTTON);
				// 重新加载页面
				webVeiw.reload();
			}
		});
		flush.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View arg0, MotionEvent motion) {
				switch (motion.getAction()) {
				case MotionEvent.ACTION_DOWN:
					flush.setBackgroundDrawable(flushPress);
					break;
				case MotionEvent.ACTION_UP:
					flush.setBackgroundDrawable(flushEnable);
					break;
				}
				return false;
			}
		});
		webViewControler.addView(back);
		webViewControler.addView(forward);
		webViewControler.addView(flush);
	}

	/**
	 * Must run before any view takes these drawables; bottomControler calls it before it creates
	 * its buttons.
	 */
	private void initDrawable() {
		bottomBackground = getDrawableByName("bottom_background.png");
		backDisable = getDrawableByName("back_disable.png");
		backEnable = getDrawableByName("back_enable.png");
		backPress = getDrawableByName("back_press.png");
		forwardDisable = getDrawableByName("forward_disable.png");
		forwardEnable = getDrawableByName("forward_enable.png");
		forwardPress = getDrawableByName("forward_press.png");
		flushDisable = getDrawableByName("flush_disable.png");
		flushEnable = getDrawableByName("flush_enable.png");
		flushPress = getDrawableByName("flush_press.png");
		logo=getDrawableByName("logo.png");
	}

	/**
	 * Reads the image from the app's assets by file name and closes the asset. An IOException is
	 * printed and not rethrown.
	 */
	private Drawable getDrawableByName(String name) {
		AssetManager am = getAssets();
		InputStream is = null;
		try {
			is = am.open(name);
		} catch (IOException e) {
			e.printStackTrace();
		}
		BitmapDrawable bd = new BitmapDrawable(is);
		try {
			if (is != null)
				is.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return bd;
	}

	// 网页可后退时后退，否则返回游戏页面

	private void onBack() {
		if (webVeiw.canGoBack()) {
			webVeiw.goBack();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public void onBackPressed() {
		onBack();
	}

	@Override
	protected void onResume() {
		// onEventBegin here and onEventEnd in onPause bracket STRATEGY_TIME so that each visible
		// period is timed, and the two calls must stay paired.
		MobclickAgent.onResume(this);
		MobclickAgent.onEventBegin(StrategyActivity.this,EventId.STRATEGY_TIME);
		super.onResume();
	}
	
	@Override
	protected void onPause() {
		MobclickAgent.onPause(this);
		MobclickAgent.onEventEnd(StrategyActivity.this,EventId.STRATEGY_TIME);
		super.onPause();
	}

}
