/*
 * Robolectric tests of the launch path. StartActivity unpacks two archives, one into the app's
 * data folder and one onto external storage, records success in the ccdata preferences and opens
 * WelcomeActivity, whose CountDownView counts down from 3 or is skipped by a tap before the game
 * screen opens. launch alternates sleeping and idling the main looper, so work the unpacking posts
 * back to the main thread gets to run.
 */
package com.synelin.InfinitePrivateEye2.m8.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.synelin.InfinitePrivateEye2.InfinitePrivateEye2Sub;
import com.synelin.InfinitePrivateEye2.m8.view.CountDownView;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	/** Launches StartActivity and waits until it has unpacked and left. */
	private static StartActivity launch() throws InterruptedException {
		StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
		// Up to 100 rounds of 20 ms, about two seconds; a launch that never finishes still
		// returns, so callers check isFinishing themselves.
		for (int i = 0; i < 100 && !start.isFinishing(); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return start;
	}

	@Test
	public void firstRunUnpacksBothArchivesThenLaterRunsSkipToWelcome() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		File data = new File("/data/data/" + app.getPackageName() + "/gamedata.txt");
		File obb = new File(Environment.getExternalStorageDirectory(), "gameobb.txt");
		data.delete();

		StartActivity start = launch();
		assertTrue(data.isFile());
		assertTrue(obb.isFile());
		// A state of true marks a completed unpacking, and later launches check it.
		assertTrue(app.getSharedPreferences("ccdata", 0).getBoolean("state", false));
		assertEquals(WelcomeActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());

		data.delete();
		// With state set, this launch finishes at once and goes to the welcome screen without
		// unpacking, so the deleted gamedata.txt is not written again.
		StartActivity again = Robolectric.buildActivity(StartActivity.class).setup().get();
		assertTrue(again.isFinishing());
		assertEquals(WelcomeActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
		assertFalse(data.exists());
	}

	@Test
	public void anUnpackingThatFailsIsTriedAgainAtTheNextLaunch() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// External storage that is a plain file: the obb archive can't be written.
		File notAFolder = File.createTempFile("sdcard", "");
		ShadowEnvironment.setExternalStorageDirectory(notAFolder.toPath());
		// The obb write fails, so StartActivity still finishes but leaves state false.
		StartActivity start = launch();
		assertTrue(start.isFinishing());
		assertFalse(app.getSharedPreferences("ccdata", 0).getBoolean("state", false));

		File storage = Files.createTempDirectory("sdcard").toFile();
		ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
		// The next launch sees state false and unpacks again, this time writing gameobb.txt and
		// setting state.
		launch();
		assertTrue(new File(storage, "gameobb.txt").isFile());
		assertTrue(app.getSharedPreferences("ccdata", 0).getBoolean("state", false));
	}

	private static CountDownView countDown(WelcomeActivity welcome) {
		ViewGroup content = (ViewGroup) welcome.findViewById(android.R.id.content);
		// The CountDownView is the first child of the layout WelcomeActivity set as its content.
		return (CountDownView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
	}

	@Test
	public void welcomeCountsDownFromThreeThenOpensTheGameScreen() {
		WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		TextView countDown = countDown(welcome);
		// Each idle second lowers the text by one, 3s then 2s then 1s, with the screen still open;
		// after the third second it reads 0s, the screen finishes and the game screen is started.
		for (int second = 3; second > 0; second--) {
			assertEquals(second + "s", countDown.getText().toString());
			assertFalse(welcome.isFinishing());
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		}
		assertEquals("0s", countDown.getText().toString());
		assertTrue(welcome.isFinishing());
		Intent game = shadowOf(welcome).getNextStartedActivity();
		assertEquals(InfinitePrivateEye2Sub.class.getName(), game.getComponent().getClassName());
	}

	@Test
	public void aTapSkipsTheCountdown() {
		WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		// A click opens the game screen at once, without waiting for the countdown.
		countDown(welcome).performClick();
		assertTrue(welcome.isFinishing());
		Intent game = shadowOf(welcome).getNextStartedActivity();
		assertEquals(InfinitePrivateEye2Sub.class.getName(), game.getComponent().getClassName());
		// The countdown stops with the tap, so the game screen is not opened a second time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		assertNull(shadowOf(welcome).getNextStartedActivity());
	}
}
