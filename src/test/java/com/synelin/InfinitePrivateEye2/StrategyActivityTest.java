/*
 * Robolectric tests for the guide screen StrategyActivity, opened on a guide address. openGuide
 * captures standard error during setup to check that loading printed no exception, then takes the
 * WebView as child 2 of the root layout. Buttons are reached by view ids 1 to 5, where id 2 is the
 * top bar whose children 0, 2 and 3 are the back-to-game button, the spinner and an image. The
 * tests check the history buttons, the pressed images, finishing and the spinner.
 */
package com.synelin.InfinitePrivateEye2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StrategyActivityTest {
	private static final String GUIDE = "http://api.braronia.com/test/?type=html5&aid=194100";
	private StrategyActivity guide;
	private WebView web;
	private String loadErrors;

	@Before
	public void openGuide() {
		PrintStream err = System.err;
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		// The stream stays swapped for the whole setup, so any stack trace printed while the page
		// loads ends up in loadErrors.
		System.setErr(new PrintStream(captured, true));
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW).putExtra("url", GUIDE);
			guide = Robolectric.buildActivity(StrategyActivity.class, intent).setup().get();
		} finally {
			System.setErr(err);
		}
		loadErrors = captured.toString();
		ViewGroup content = (ViewGroup) guide.findViewById(android.R.id.content);
		web = (WebView) ((ViewGroup) content.getChildAt(0)).getChildAt(2);
	}

	private static void assertImage(View view) {
		assertNotNull(((BitmapDrawable) view.getBackground()).getBitmap());
	}

	/** The page loaded, then a second one that it links to, as the WebView records them. */
	private void visitSecondPage() {
		// Two entries give the WebView one page to go back to and, after that, one to go forward
		// to again.
		shadowOf(web).pushEntryToHistory(GUIDE);
		shadowOf(web).pushEntryToHistory("http://api.braronia.com/test/?type=html5&aid=2");
	}

	@Test
	public void guideLoadsTheUrlAndItsButtonsWalkTheHistory() {
		assertEquals(GUIDE, shadowOf(web).getLastLoadedUrl());
		assertFalse(loadErrors, loadErrors.contains("Exception"));
		visitSecondPage();

		// Id 3 goes back, id 4 forward and id 5 reloads; the reload is counted once and none of
		// them finishes the screen.
		guide.findViewById(3).performClick();
		assertEquals(GUIDE, web.getOriginalUrl());
		guide.findViewById(4).performClick();
		assertEquals("http://api.braronia.com/test/?type=html5&aid=2", web.getOriginalUrl());
		guide.findViewById(5).performClick();
		assertEquals(1, shadowOf(web).getReloadInvocations());
		assertFalse(guide.isFinishing());
	}

	@Test
	public void buttonsShowTheirImagesAndThePressedOne() {
		for (int id : new int[] { 1, 3, 4, 5 })
			assertImage(guide.findViewById(id));
		ViewGroup top = (ViewGroup) guide.findViewById(2);
		assertImage(top.getChildAt(0));
		assertImage(top.getChildAt(3));

		View back = guide.findViewById(3);
		Object enabled = back.getBackground();
		// A down event alone swaps the background for the pressed image: the drawable object
		// changes but still holds a bitmap.
		back.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		assertTrue(enabled != back.getBackground());
		assertImage(back);
	}

	@Test
	public void backToGameFinishes() {
		View backToGame = ((ViewGroup) guide.findViewById(2)).getChildAt(0);
		// The back-to-game button acts on the down event and finishes without waiting for the up.
		backToGame.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		assertTrue(guide.isFinishing());
	}

	@Test
	public void backKeyWalksHistoryFirstThenLeaves() {
		visitSecondPage();
		// Back goes to the earlier page while history remains and finishes once none is left.
		guide.onBackPressed();
		assertEquals(GUIDE, web.getOriginalUrl());
		assertFalse(guide.isFinishing());
		guide.onBackPressed();
		assertTrue(guide.isFinishing());
	}

	@Test
	public void spinnerHidesAtFullProgress() {
		View spinner = ((ViewGroup) guide.findViewById(2)).getChildAt(2);
		// Below 100 the spinner stays visible; at 100 it is set to GONE.
		shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
		assertEquals(View.VISIBLE, spinner.getVisibility());
		shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
		assertEquals(View.GONE, spinner.getVisibility());
	}
}
