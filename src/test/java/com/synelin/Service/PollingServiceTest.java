/*
 * Drives PollingService end to end: a local FeedServer serves whatever JSON array post writes into
 * a temporary file, the service's poll goes out as an AsyncTask on a paused executor that the test
 * runs by hand, and the resulting notifications and their PendingIntents are read from the shadow
 * NotificationManager. The preference pertime/currenttime is both the poll's starting point, set
 * by lastPollAt, and what the service stores after a poll. Other tests check which screen each
 * message class opens and that the game screen starts the service only when it is not already
 * running.
 */
package com.synelin.Service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.synelin.InfinitePrivateEye2.CommentActivity;
import com.synelin.InfinitePrivateEye2.InfinitePrivateEye2Sub;
import com.synelin.net.BaseRespone;
import com.synelin.net.PushData;

import example.newsfeed.FeedServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class PollingServiceTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	/**
	 * AsyncTasks queue here instead of running, so poll can wait for the timer's request and then
	 * run it on the test thread.
	 */
	private final PausedExecutorService requests = new PausedExecutorService();
	private Application app;
	private File messages;
	private HttpServer feed;

	@Before
	public void startFeed() throws Exception {
		app = RuntimeEnvironment.getApplication();
		// This has to happen before any service starts, so that the poll's AsyncTask is queued on
		// requests.
		ShadowPausedAsyncTask.overrideExecutor(requests);
		messages = folder.newFile("messages.json");
		feed = FeedServer.start(messages);
	}

	@After
	public void stopFeed() {
		feed.stop(0);
	}

	/**
	 * Seconds rather than milliseconds, the unit of both the stored poll time and a message's
	 * date.
	 */
	private static long now() {
		return System.currentTimeMillis() / 1000;
	}

	private void post(String classType) throws Exception {
		JSONObject message = new JSONObject();
		// Each text field of a message is filled with its own name, so none is missing; only the
		// fields set below carry real values.
		for (String key : new String[] { "gamename", "gamepath", "gametype", "litpic", "download", "host", "url", "wapurl" })
			message.put(key, key);
		message.put("id", "77").put("dtid", "2001").put("class", classType).put("title", "New case")
				.put("gamebody", "  A case waits.  ").put("date", String.valueOf(now() - 60));
		// The file is rewritten whole, so each post replaces any earlier message.
		Files.write(messages.toPath(), new JSONArray().put(message).toString().getBytes(StandardCharsets.UTF_8));
	}

	private void lastPollAt(long seconds) {
		// commit writes synchronously, so the value is in place before the service reads it.
		app.getSharedPreferences("pertime", Context.MODE_PRIVATE).edit().putLong("currenttime", seconds).commit();
	}

	/** Starts the service and runs the poll that its timer hands to BaseRequest. */
	private void poll(Intent intent) throws Exception {
		// startCommand passes flags 0 and start id 1. The timer hands the request over off the
		// test thread, so the loop below waits up to about five seconds (500 passes of 10 ms) for
		// it to be queued.
		Robolectric.buildService(PollingService.class, intent).create().startCommand(0, 1);
		for (int i = 0; i < 500 && !requests.hasQueuedTasks(); i++)
			Thread.sleep(10);
		// runAll returns how many tasks ran, so zero means the timer never sent a request; idling
		// the main looper then delivers the result and posts the notification.
		assertTrue(requests.runAll() > 0);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private List<Notification> notifications() {
		return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
	}

	private Intent lastNotificationIntent() {
		List<Notification> all = notifications();
		// The most recent notification is taken, and getSavedIntent gives the Intent its
		// PendingIntent was built with.
		return shadowOf(all.get(all.size() - 1).contentIntent).getSavedIntent();
	}

	@Test
	public void gameScreenStartsPollingAndANewGameMessageIsNotified() throws Exception {
		lastPollAt(now() - 3600);
		post("game");
		// Creating the game screen is what starts the service; the Intent it started with is
		// reused for both polls.
		InfinitePrivateEye2Sub game = Robolectric.buildActivity(InfinitePrivateEye2Sub.class).create().get();
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(PollingService.class.getName(), started.getComponent().getClassName());

		long before = now();
		poll(started);
		Notification shown = notifications().get(0);
		assertEquals("New case", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals("A case waits.", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		Intent open = lastNotificationIntent();
		assertEquals(CommentActivity.class.getName(), open.getComponent().getClassName());
		assertEquals("2001", open.getStringExtra("gameId"));
		assertEquals("New case", open.getStringExtra("title"));
		assertEquals("tomain", open.getStringExtra("tomain"));

		long kept = app.getSharedPreferences("pertime", Context.MODE_PRIVATE).getLong("currenttime", 0);
		// The kept time is taken during the poll, so it lies between before and the current time.
		assertTrue(kept >= before && kept <= now());
		// The next poll sends the kept time, so the same message is not new any more.
		poll(started);
		assertEquals(1, notifications().size());
	}

	@Test
	public void pageMessagesOpenTheArticleAndOtherClassesTheGame() throws Exception {
		// Here the service is started directly, with no game screen.
		Intent service = new Intent(app, PollingService.class);
		lastPollAt(now() - 3600);
		post("page");
		poll(service);
		Intent open = lastNotificationIntent();
		assertEquals(CommentActivity.class.getName(), open.getComponent().getClassName());
		// A page message opens CommentActivity with its id, 77, and no gameId, whereas the game
		// message above passed its dtid, 2001, as gameId.
		assertEquals("77", open.getStringExtra("id"));
		assertNull(open.getStringExtra("gameId"));

		// The last poll time is moved an hour back again; otherwise the time kept by the previous
		// poll would make the news message old.
		lastPollAt(now() - 3600);
		post("news");
		poll(service);
		open = lastNotificationIntent();
		// A class that is neither game nor page opens the game screen.
		assertEquals(InfinitePrivateEye2Sub.class.getName(), open.getComponent().getClassName());
		assertEquals("tomain", open.getStringExtra("tomain"));
	}

	@Test
	public void aLaterNotificationLeavesTheEarlierOneItsIntent() {
		// ResponeData is called directly with replies built by hand, so neither the feed nor the
		// executor takes part; 51 is the push request type that DataParseUtilTest parses.
		PollingService service = Robolectric.buildService(PollingService.class).create().get();
		for (String dtid : new String[] { "2001", "2002" }) {
			PushDateItem item = new PushDateItem();
			item.classType = "game";
			item.dtid = dtid;
			PushData feed = new PushData();
			feed.pushDataList = new ArrayList<PushDateItem>(Collections.singletonList(item));
			BaseRespone reply = new BaseRespone();
			reply.baseresponedata = feed;
			service.ResponeData(reply, 51);
		}
		NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		// Ids 1001 and 1002 must each still hold a live PendingIntent with its own gameId (1001
		// gives 2001, 1002 gives 2002), so the second notification neither cancels nor overwrites
		// the first one's intent.
		for (int id = 1001; id <= 1002; id++) {
			Notification shown = shadowOf(manager).getNotification(id);
			assertFalse(shadowOf(shown.contentIntent).isCanceled());
			assertEquals("" + (id + 1000), shadowOf(shown.contentIntent).getSavedIntent().getStringExtra("gameId"));
		}
	}

	@Test
	public void gameScreenDoesNotStartPollingAgainWhileItRuns() {
		ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
		running.service = new ComponentName(app, PollingService.class);
		ActivityManager manager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
		// Listing PollingService as running makes the screen's running check find it, so creating
		// the screen must start no service.
		shadowOf(manager).setServices(Collections.singletonList(running));

		Robolectric.buildActivity(InfinitePrivateEye2Sub.class).create();
		assertNull(shadowOf(app).getNextStartedService());
	}
}
