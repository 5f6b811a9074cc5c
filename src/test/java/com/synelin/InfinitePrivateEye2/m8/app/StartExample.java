/*
 * Runs the app's flow end to end under Robolectric. It serves a message file through FeedServer,
 * launches StartActivity from the package's launch intent, waits for the unpacking to finish, and
 * follows each next started activity through the welcome countdown to the game screen. Then it
 * starts PollingService, rewrites the message file and waits for a notification. idleUntil and the
 * asserts fail the run when a step is not reached, and the feed server is stopped in finally on
 * every path.
 */
package com.synelin.InfinitePrivateEye2.m8.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.synelin.InfinitePrivateEye2.InfinitePrivateEye2Sub;
import com.synelin.InfinitePrivateEye2.SqliteManager;
import com.synelin.Service.PollingService;

import example.newsfeed.FeedServer;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: launches the launcher activity under Robolectric and follows the app's own flow,
 * printing each screen it reaches and what it shows. It fails if a screen is not reached.
 * Run it with: mvn -q test -Dtest=StartExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
	private static void idleUntil(java.util.function.BooleanSupplier reached) throws InterruptedException {
		// Up to 500 rounds of 20 ms, about ten seconds: the sleep lets background threads
		// progress, and the idle runs what they post to the main looper.
		for (int i = 0; i < 500 && !reached.getAsBoolean(); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(reached.getAsBoolean());
	}

	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		File messages = new File("target/start-messages.json");
		// The feed starts as an empty array, so the service has no message until the file is
		// rewritten further down.
		Files.write(messages.toPath(), "[]".getBytes());
		HttpServer feed = FeedServer.start(messages);
		try {
			// The intent comes from the package's launcher entry, so the printout names the
			// activity that entry points to.
			Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
			System.out.println("Launcher: " + launch.getComponent().getClassName());
			StartActivity start = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
			System.out.println("StartActivity shows its unpacking progress dialog: " + ShadowDialog.getLatestDialog().isShowing());
			idleUntil(start::isFinishing);
			System.out.println("  unpacked into /data/data/" + app.getPackageName() + ": "
					+ Arrays.asList(new File("/data/data/" + app.getPackageName()).list()) + " and "
					+ Environment.getExternalStorageDirectory() + ": " + Arrays.asList(Environment.getExternalStorageDirectory().list()));

			Intent next = shadowOf(start).getNextStartedActivity();
			assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
			WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, next).setup().get();
			ViewGroup layout = (ViewGroup) ((ViewGroup) welcome.findViewById(android.R.id.content)).getChildAt(0);
			TextView countDown = (TextView) layout.getChildAt(0);
			StringBuilder shown = new StringBuilder(countDown.getText());
			// Each one-second idle moves the countdown one step; the texts collected show the
			// whole sequence up to the finish.
			while (!welcome.isFinishing()) {
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
				shown.append(' ').append(countDown.getText());
			}
			System.out.println("WelcomeActivity counts down: " + shown);

			Intent game = shadowOf(welcome).getNextStartedActivity();
			assertEquals(InfinitePrivateEye2Sub.class.getName(), game.getComponent().getClassName());
			InfinitePrivateEye2Sub screen = Robolectric.buildActivity(InfinitePrivateEye2Sub.class, game).setup().get();
			System.out.println("Game screen " + game.getComponent().getShortClassName() + " copied its databases: "
					+ Arrays.asList(new File(SqliteManager.DB_PATH).list()));
			// Idling lets the licence check show its toast and finish the screen before both are
			// read.
			shadowOf(Looper.getMainLooper()).idle();
			System.out.println("  licence check: " + ShadowToast.getTextOfLatestToast() + " (finishing: " + screen.isFinishing() + ")");
			assertTrue(screen.isFinishing());

			// One of the screens started PollingService; its intent is taken from the
			// application's shadow.
			Intent polling = shadowOf(app).getNextStartedService();
			assertEquals(PollingService.class.getName(), polling.getComponent().getClassName());
			ServiceController<PollingService> service = Robolectric.buildService(PollingService.class, polling).create();
			// The sleep puts more than one second between the service's creation and the date
			// given to the message.
			Thread.sleep(1100);
			long now = System.currentTimeMillis() / 1000;
			JSONArray sample = new JSONArray(new String(Files.readAllBytes(Paths.get("stubs/messages.json"))));
			// The first sample message is dated with the current time in whole seconds, as a
			// string, before it becomes the whole feed.
			sample.getJSONObject(0).put("date", String.valueOf(now));
			Files.write(messages.toPath(), sample.toString().getBytes());
			// Flags 0 and start id 1; after this command the test waits for the notification that
			// the rewritten feed should produce.
			service.startCommand(0, 1);
			NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
			// Fails after about ten seconds if the notification manager still holds no
			// notification.
			idleUntil(() -> !shadowOf(manager).getAllNotifications().isEmpty());
			Notification notification = shadowOf(manager).getAllNotifications().get(0);
			// Prints the notification's title, text and the activity its content intent opens.
			System.out.println("PollingService notifies: " + notification.extras.getCharSequence(Notification.EXTRA_TITLE)
					+ " / " + notification.extras.getCharSequence(Notification.EXTRA_TEXT) + " -> "
					+ shadowOf(notification.contentIntent).getSavedIntent().getComponent().getShortClassName());
		} finally {
			// stop(0) closes the server at once, without waiting for exchanges still in progress.
			feed.stop(0);
		}
	}
}
