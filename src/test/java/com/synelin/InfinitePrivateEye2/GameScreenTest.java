/*
 * Robolectric tests for the game screen InfinitePrivateEye2Sub. Setup runs the activity to resumed
 * and idles the main looper; the tests then find the floating ViewContainer among the views held
 * by the shadow window manager. They check that the databases are copied and the screen finishes
 * on the refused licence, that a tap on the floating button opens the guide and logs an event,
 * that the window leaves on stop and returns on start, and that a drag moves the window without
 * opening anything.
 */
package com.synelin.InfinitePrivateEye2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import java.io.File;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {
	private ActivityController<InfinitePrivateEye2Sub> controller;
	private InfinitePrivateEye2Sub game;

	@Before
	public void startGameScreen() {
		controller = Robolectric.buildActivity(InfinitePrivateEye2Sub.class).setup();
		game = controller.get();
		// Idling runs the work the screen posted during setup, so its effects are in place before
		// a test checks them.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private List<View> windows() {
		WindowManager windowManager = (WindowManager) game.getSystemService(Context.WINDOW_SERVICE);
		// Views added through WindowManager are not in the activity's view tree; the shadow's list
		// is where the floating window can be found.
		return ((ShadowWindowManagerImpl) Shadow.extract(windowManager)).getViews();
	}

	private ViewContainer container() {
		for (View view : windows())
			if (view instanceof ViewContainer)
				return (ViewContainer) view;
		// null means no floating window is shown, as after stop.
		return null;
	}

	private void touch(ViewContainer container, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// One pointer at (x, y) with no meta state; the container dispatches it to the button
		// under that point.
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		container.dispatchTouchEvent(event);
		event.recycle();
	}

	@Test
	public void gameScreenCopiesDatabasesAndEndsOnRefusedLicence() {
		// All three databases must be present under DB_PATH after setup, even though the screen
		// then finishes on the licence check.
		for (String name : new String[] { SqliteManager.DB_SHARE, SqliteManager.DB_SAVE, SqliteManager.DB_RESOURCE })
			assertTrue(name, new File(SqliteManager.DB_PATH + name).isFile());
		assertEquals("라이센스 인증에 실패하였습니다.", ShadowToast.getTextOfLatestToast());
		assertTrue(game.isFinishing());
	}

	@Test
	public void floatingButtonShowsWhileVisibleAndATapOpensTheGuide() {
		ViewContainer container = container();
		assertNotNull(container);
		View button = container.getChildAt(0);
		assertTrue(button instanceof ControlerView);
		assertNotNull(((BitmapDrawable) button.getBackground()).getBitmap());

		// Down at (10, 10) and up at (12, 11) is a move of 2 and 1 pixels, which the button takes
		// as a tap, so the guide opens with its url extra.
		touch(container, MotionEvent.ACTION_DOWN, 10, 10);
		touch(container, MotionEvent.ACTION_UP, 12, 11);
		Intent guide = shadowOf(game).getNextStartedActivity();
		assertEquals(StrategyActivity.class.getName(), guide.getComponent().getClassName());
		assertEquals("http://api.braronia.com/test/?type=html5&aid=194100", guide.getStringExtra("url"));
		// The tap is also recorded as a ControlerButton event in the analytics log tag.
		assertTrue(ShadowLog.getLogsForTag("MobclickAgent").toString().contains("onEvent ControlerButton"));

		// Stopping removes the window, and starting adds back the same container instance, so the
		// screen keeps one container across stops.
		controller.pause().stop();
		assertNull(container());
		controller.start();
		assertEquals(container, container());
	}

	@Test
	public void dragMovesTheWindowAndOpensNothing() {
		ViewContainer container = container();
		WindowManager.LayoutParams params = ((MyApplication) game.getApplication()).getWindowParams();
		// The window parameters are shared through the application object, and the drag changes
		// them in place, so reading them afterwards shows the move.
		int x = params.x, y = params.y;

		touch(container, MotionEvent.ACTION_DOWN, 10, 10);
		// Two moves of 50 on each axis add up to 100, and the window's x and y follow by the same
		// amount; the up that ends a drag opens nothing.
		touch(container, MotionEvent.ACTION_MOVE, 60, 60);
		touch(container, MotionEvent.ACTION_MOVE, 110, 110);
		touch(container, MotionEvent.ACTION_UP, 110, 110);
		assertEquals(x + 100, params.x);
		assertEquals(y + 100, params.y);
		assertNull(shadowOf(game).getNextStartedActivity());
	}
}
