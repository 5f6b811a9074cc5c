/*
 * Robolectric tests for CommentActivity. open starts the activity from an intent carrying one key
 * plus a title, page takes the root view out of the content frame, and the tests read the WebView
 * and the title from fixed child positions. They check which address loads for an article id or a
 * game id, and that the back key steps through history before finishing.
 */
package com.synelin.InfinitePrivateEye2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.synelin.Service.definecomm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommentActivityTest {
	private CommentActivity open(String key, String value) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class)
				.putExtra(key, value).putExtra("title", "New case").putExtra("tomain", "tomain");
		return Robolectric.buildActivity(CommentActivity.class, intent).setup().get();
	}

	private static ViewGroup page(CommentActivity comment) {
		// The page is the first child of the content frame, which is the view MyView.getView
		// returned.
		return (ViewGroup) ((ViewGroup) comment.findViewById(android.R.id.content)).getChildAt(0);
	}

	@Test
	public void articlePageLoadsAndBackWalksHistoryThenFinishes() {
		CommentActivity comment = open("id", "77");
		ViewGroup page = page(comment);
		// Child 2 is the WebView, and the title text is child 2 of child 0; these positions follow
		// MyView's layout, so a change to that layout breaks these lookups.
		WebView web = (WebView) page.getChildAt(2);
		assertEquals(definecomm.ADDR_REQUEST_ARTICLE_INFO + "77", shadowOf(web).getLastLoadedUrl());
		assertEquals("New case", ((TextView) ((ViewGroup) page.getChildAt(0)).getChildAt(2)).getText().toString());

		// Two history entries leave one step back: the first back press returns to article 77
		// without finishing, and the second has nowhere to go and finishes.
		shadowOf(web).pushEntryToHistory(definecomm.ADDR_REQUEST_ARTICLE_INFO + "77");
		shadowOf(web).pushEntryToHistory(definecomm.ADDR_REQUEST_ARTICLE_INFO + "78");
		comment.onBackPressed();
		assertEquals(definecomm.ADDR_REQUEST_ARTICLE_INFO + "77", web.getOriginalUrl());
		assertFalse(comment.isFinishing());
		comment.onBackPressed();
		assertTrue(comment.isFinishing());
	}

	@Test
	public void gameCommentsLoadWhenThereIsNoArticle() {
		// With no "id" extra, the gameId branch builds the comment board address.
		WebView web = (WebView) page(open("gameId", "2001")).getChildAt(2);
		assertEquals(definecomm.ADDR_REQUEST_GET_BBS + "2001", shadowOf(web).getLastLoadedUrl());
	}
}
