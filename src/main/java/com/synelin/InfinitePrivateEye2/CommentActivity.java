/*
 * Builds a MyView page, titles it from the "title" extra and loads either an article address or a
 * game's comment board into it. The back key is handed to MyView, which walks its page history.
 */
package com.synelin.InfinitePrivateEye2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.synelin.Service.definecomm;

/**
 * Opened from a push notification: shows the article given by the "id" extra, or else the
 * comments of the game given by "gameId", in a MyView.
 */
public class CommentActivity extends Activity {
	private MyView myView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		myView = new MyView(this);
		setContentView(myView.getView());

		Intent intent = getIntent();
		myView.setTitle(intent.getStringExtra("title"));
		// An article id wins: gameId is read only when there is no "id" extra, and a missing
		// gameId is appended as the text "null" by string concatenation.
		String id = intent.getStringExtra("id");
		if (id != null)
			myView.loadUrl(definecomm.ADDR_REQUEST_ARTICLE_INFO + id);
		else
			myView.loadUrl(definecomm.ADDR_REQUEST_GET_BBS + intent.getStringExtra("gameId"));
	}

	/**
	 * The back key walks back through the pages; MyView finishes this activity when there are none.
	 */
	@Override
	public void onBackPressed() {
		myView.goBack();
	}
}
