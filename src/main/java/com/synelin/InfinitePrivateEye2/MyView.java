/*
 * Builds a full-screen white page in code, with a WebView between a top bar and a bottom comment
 * bar, and lets callers load URLs, set the title and the button backgrounds, and step back through
 * page history. The constructor runs init, which creates every view and stores the WebView, title
 * and both buttons in fields, so each public method expects a constructed object. Callers add the
 * container returned by getView to their own layout. The top bar, both of its buttons and the
 * bottom bar all start hidden, and no method here makes them visible.
 */
package com.synelin.InfinitePrivateEye2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

public class MyView {
	private Context context;
	private WebView mWebView;
	private RelativeLayout container;
	private TextView title;
	private Button leftButton, rightButton;
	
	public MyView(Context context) {
		this.context = context;
		this.init();
	}
	
	/**
	 * Returns the same root container on every call, because init runs once per instance.
	 */
	public View getView(){
		return this.container;
	}
	
	/**
	 * Links clicked after this first load stay inside this WebView because of the client that init
	 * sets.
	 */
	public void loadUrl(String Url){
		this.mWebView.loadUrl(Url);
	}
	
	public void setTitle(String titleString){
		this.title.setText(titleString);
	}
	
	public void setLeftButtonBackground(Drawable drawable){
		this.leftButton.setBackgroundDrawable(drawable);
	}
	
	public void setRightButtonBackground(Drawable drawable){
		this.rightButton.setBackgroundDrawable(drawable);
	}
	
	/**
	 * Sizes given as plain ints (65, 60, 50, 100) and all margins are pixels, not dp, so the bars
	 * look smaller on denser screens.
	 */
	private void init(){
		this.container = new RelativeLayout(this.context);
		
		this.container.setBackgroundColor(Color.WHITE);
		
		LayoutParams containerLayoutParams = 
				new LayoutParams(
						LayoutParams.MATCH_PARENT, 
						LayoutParams.MATCH_PARENT);
		LayoutParams topbarLayoutParams = 
				new LayoutParams(
					LayoutParams.MATCH_PARENT, 
					65);
		LayoutParams webViewLayoutParams = 
				new LayoutParams(
					LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT);
		LayoutParams bottomLayoutParams =
				new LayoutParams(
					LayoutParams.MATCH_PARENT,
					60);
		
		this.container.setLayoutParams(containerLayoutParams);
		
		// Hand-picked view ids let RelativeLayout rules point at siblings: the WebView sits BELOW
		// id 3 and ABOVE id 5, and the comment field sits LEFT_OF id 2. The ids must stay distinct
		// within the container.
		final int commentButtonId = 2;
		final int topBarContainerId = 3;
		final int mWebViewId = 4;
		final int bottomContainerId = 5;
		
		// topbar
		RelativeLayout topBarContainer = new RelativeLayout(this.context);
		// The top bar and both of its buttons start GONE, so only the title setter has a visible
		// effect once the bar is shown.
		topBarContainer.setVisibility(View.GONE);
		topBarContainer.setId(topBarContainerId);
		topBarContainer.setBackgroundColor(Color.BLUE);
		topBarContainer.setLayoutParams(topbarLayoutParams);
		
		this.leftButton = new Button(this.context);
		this.leftButton.setVisibility(View.GONE);
		this.leftButton.setText("返回");
		this.leftButton.setBackgroundColor(Color.GREEN);
		
		this.rightButton = new Button(this.context);
		this.rightButton.setVisibility(View.GONE);
		this.rightButton.setBackgroundColor(Color.GREEN);
		this.rightButton.setText("右边按钮");
		
		this.title = new TextView(this.context);
		this.title.setTextSize(20);
		
		LayoutParams leftButtonLayoutParams = 
				new LayoutParams(
						LayoutParams.WRAP_CONTENT,
						50);
		LayoutParams rightButtonLayoutParams = 
				new LayoutParams(
						LayoutParams.WRAP_CONTENT, 
						50);
		LayoutParams titleLayoutParams =
				new LayoutParams(
						LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT);
		
		leftButtonLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
		leftButtonLayoutParams.leftMargin = 15;
		this.leftButton.setLayoutParams(leftButtonLayoutParams);
		
		// The right button is pinned to the right edge, 15 px in, and mirrors the left button's 15
		// px left margin.
		rightButtonLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
		rightButtonLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
		rightButtonLayoutParams.rightMargin = 15;
		this.rightButton.setLayoutParams(rightButtonLayoutParams);
		
		titleLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
		titleLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
		this.title.setLayoutParams(titleLayoutParams);
		
		topBarContainer.addView(this.leftButton);
		topBarContainer.addView(this.rightButton);
		topBarContainer.addView(this.title);
		
		this.container.addView(topBarContainer);
		
		// bottom
		RelativeLayout bottomContainer = new RelativeLayout(this.context);
		bottomContainer.setVisibility(View.GONE);
		bottomContainer.setId(bottomContainerId);
		// The bottom bar is anchored to the container's bottom edge at 60 px high and starts
		// hidden.
		bottomLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
		bottomContainer.setBackgroundColor(Color.CYAN);
		bottomContainer.setLayoutParams(bottomLayoutParams);
		
		// The comment field is held only in a local variable, so its text cannot be read outside
		// init.
		EditText mEditText = new EditText(this.context);
		mEditText.setHint("请输入评论内容");
		mEditText.setTextSize(15);
		mEditText.setGravity(Gravity.CENTER_VERTICAL);
		mEditText.setBackgroundColor(Color.WHITE);
		
		Button commentButton = new Button(this.context);
		commentButton.setId(commentButtonId);
		commentButton.setText("评论");
		commentButton.setBackgroundColor(Color.GRAY);
		
		RelativeLayout.LayoutParams etLayoutParams =
				new RelativeLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, 
						50);
		etLayoutParams.leftMargin = 10;
		
		RelativeLayout.LayoutParams commentButtonLayoutParams =
				new RelativeLayout.LayoutParams(100, 50);
		commentButtonLayoutParams.leftMargin = 10;
		commentButtonLayoutParams.rightMargin = 10;
		commentButtonLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 
				RelativeLayout.TRUE);
		commentButtonLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL, 
				RelativeLayout.TRUE);
		commentButton.setLayoutParams(commentButtonLayoutParams);
		
		etLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
		// The field asks for MATCH_PARENT width, but LEFT_OF ends it at the comment button's left
		// edge, so it takes the width that is left after the button's 10 + 100 + 10 px.
		etLayoutParams.addRule(RelativeLayout.LEFT_OF, commentButtonId);
		mEditText.setLayoutParams(etLayoutParams);
		
		bottomContainer.addView(commentButton);
		bottomContainer.addView(mEditText);
		
		this.container.addView(bottomContainer);
		
		// webview
		this.mWebView = new WebView(this.context);
		
		WebSettings webSettings = this.mWebView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setBuiltInZoomControls(true);
		webSettings.setDefaultFontSize(12);
		// LOAD_NO_CACHE sends every load to the network instead of the cache. Wide viewport
		// together with overview mode zooms the page out to fit its width.
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		webSettings.setUseWideViewPort(true); 
		webSettings.setLoadWithOverviewMode(true);
		
		// Loading the URL in the same view and returning true keeps link navigation inside this
		// WebView instead of handing it to another app.
		this.mWebView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}
		});
		
		this.mWebView.setId(mWebViewId);
		
		// These two rules place the WebView between the two bars.
		webViewLayoutParams.addRule(RelativeLayout.ABOVE, bottomContainerId);
		webViewLayoutParams.addRule(RelativeLayout.BELOW, topBarContainerId);
		
		this.mWebView.setLayoutParams(webViewLayoutParams);
		
		this.container.addView(this.mWebView);
	}
	
	/**
	 * Steps back while page history exists and otherwise finishes the host. The context given to
	 * the constructor must be an Activity, or the cast throws ClassCastException.
	 */
	public void goBack(){
		if(this.mWebView.canGoBack()){
			this.mWebView.goBack();
		}else{
			((Activity) this.context).finish();
		}
	}
}
