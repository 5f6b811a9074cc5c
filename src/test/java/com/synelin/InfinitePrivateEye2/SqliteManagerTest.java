/*
 * Robolectric tests for SqliteManager's static helpers, run with a game screen built only as far
 * as onCreate. Each test starts with no save database, and @After closes both databases and resets
 * IabHelper's paid flag, so state kept in statics does not carry from one test into the next. told
 * captures standard output to read the result a purchase reports. The tests cover the save
 * database's queries, batch rollback and version; the common database copied from its asset;
 * replacement of copies by size; purchase id mapping and payload checks; and the small helpers for
 * pages, vibration, date and sound.
 */
package com.synelin.InfinitePrivateEye2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.SoundPool;
import android.os.Vibrator;

import com.synelin.InfinitePrivateEye2.util.IabHelper;
import com.synelin.InfinitePrivateEye2.util.IabResult;
import com.synelin.InfinitePrivateEye2.util.Purchase;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
public class SqliteManagerTest {
	private InfinitePrivateEye2Sub game;

	@Before
	public void createGameScreen() {
		// Deleting the save copy first means onCreate puts a fresh one in place for every test.
		new File(SqliteManager.DB_PATH + SqliteManager.DB_SAVE).delete();
		game = Robolectric.buildActivity(InfinitePrivateEye2Sub.class).create().get();
	}

	@After
	public void closeDatabases() {
		SqliteManager.closeSaveDB();
		SqliteManager.closeCommonDB();
		// setPaid is static, so a test that sets it true would otherwise make later purchases look
		// paid.
		IabHelper.setPaid(false);
	}

	/** What the native side was told, as the native stand-in prints it. */
	private static String told(Runnable purchase) {
		PrintStream out = System.out;
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		// Autoflush makes every println reach the buffer before it is read.
		System.setOut(new PrintStream(captured, true));
		try {
			purchase.run();
		} finally {
			// Restored in finally, so a purchase that throws does not leave later output captured.
			System.setOut(out);
		}
		return captured.toString().trim();
	}

	@Test
	public void saveDatabaseKeepsRowsAndItsVersion() {
		assertTrue(SqliteManager.openSaveDB());
		SqliteManager.nonReturnQueryFromSaveDB("CREATE TABLE item (name TEXT, count INTEGER)");
		SqliteManager.nonReturnQuerysFromSaveDB(new String[] {
				"INSERT INTO item VALUES ('key', 2)", "INSERT INTO item VALUES ('map', NULL)" });
		// Rows come back as arrays of strings in column order, and SQL NULL reads back as an empty
		// string, so ('map', NULL) becomes {"map", ""}.
		String[][] rows = SqliteManager.returnDataFromSaveDB("SELECT name, count FROM item ORDER BY name");
		assertArrayEquals(new String[][] { { "key", "2" }, { "map", "" } }, rows);

		// One bad statement rolls the whole batch back.
		SqliteManager.nonReturnQuerysFromSaveDB(new String[] {
				"INSERT INTO item VALUES ('lamp', 1)", "INSERT INTO missing VALUES (1)" });
		// Still 2 rows, not 3: the insert of 'lamp', which ran before the failing statement, is
		// undone too.
		assertEquals(2, SqliteManager.returnDataFromSaveDB("SELECT * FROM item").length);

		SqliteManager.setSaveDBVersion(3);
		assertEquals(3, SqliteManager.getSaveDBVersion());
		SqliteManager.closeSaveDB();
		assertTrue(SqliteManager.openSaveDB());
		// The version survives a close and reopen, so it is kept in the database file and not only
		// in memory.
		assertEquals(3, SqliteManager.getSaveDBVersion());
	}

	@Test
	public void commonDatabaseIsCopiedFromItsAssetAndAMissingOneDoesNotOpen() {
		File common = new File(SqliteManager.DB_PATH + SqliteManager.DB_RESOURCE);
		common.delete();
		// setCommonDBFileName copies the named asset when its file is missing, which is why the
		// file was deleted first.
		SqliteManager.setCommonDBFileName(SqliteManager.DB_RESOURCE);
		assertTrue(common.isFile());
		assertTrue(SqliteManager.openCommonDB());
		assertEquals("1", SqliteManager.returnDataFromCommonDB("PRAGMA user_version")[0][0]);

		// A name with no file to open makes openCommonDB return false instead of throwing.
		SqliteManager.setCommonDBFileName("Episode99.database");
		assertFalse(SqliteManager.openCommonDB());
	}

	@Test
	public void shareAndResourceCopiesAreReplacedWhenTheirSizeDiffersButTheSaveIsKept() throws Exception {
		byte[] changed = "changed by the game".getBytes();
		for (String name : new String[] { SqliteManager.DB_SHARE, SqliteManager.DB_SAVE, SqliteManager.DB_RESOURCE })
			Files.write(new File(SqliteManager.DB_PATH + name).toPath(), changed);
		// A second onCreate finds the share and resource copies a different size from their assets
		// and replaces them, but keeps the save copy at the overwritten text's length; both
		// replaced copies are compared with the share asset's size.
		Robolectric.buildActivity(InfinitePrivateEye2Sub.class).create();
		long asset = game.getAssets().open(SqliteManager.DB_SHARE).available();
		assertEquals(asset, new File(SqliteManager.DB_PATH + SqliteManager.DB_SHARE).length());
		assertEquals(asset, new File(SqliteManager.DB_PATH + SqliteManager.DB_RESOURCE).length());
		assertEquals(changed.length, new File(SqliteManager.DB_PATH + SqliteManager.DB_SAVE).length());
	}

	@Test
	public void purchaseIsUnpaidUntilTheStoreAnswersPaidThenConsumed() {
		// Before the store reports the item as paid, the purchase reports result 1 and logs the
		// mapped product id: 0910002809 becomes the 100p id.
		String told = told(() -> SqliteManager.purchaseItem("0910002809"));
		assertEquals("receiveResult 1", told);
		assertTrue(ShadowLog.getLogsForTag("PURCHASE ITEM").toString().contains("PID = com.synelin.infiniteprivateeye2.100p"));

		// Once paid, the result is 0 and the item is consumed, as the success log shows.
		IabHelper.setPaid(true);
		assertEquals("receiveResult 0", told(() -> SqliteManager.purchaseItem("0910002809")));
		assertTrue(ShadowLog.getLogsForTag("InfinitePrivateEye2").toString().contains("Consumption successful"));
	}

	@Test
	public void purchaseIdsAreMappedAndOthersPassedOn() {
		// Each numeric id maps to a product suffix; an id not in this table is logged unchanged.
		String[][] ids = { { "0910002809", "100p" }, { "0910002810", "300p" }, { "0910002811", "500p" },
				{ "0910002812", "1000p" }, { "0910002813", "2000p" } };
		for (String[] id : ids)
			told(() -> SqliteManager.purchaseItem(id[0]));
		told(() -> SqliteManager.purchaseItem("other.item"));
		String logged = ShadowLog.getLogsForTag("PURCHASE ITEM").toString();
		for (String[] id : ids)
			assertTrue(id[1], logged.contains("PID = com.synelin.infiniteprivateeye2." + id[1]));
		assertTrue(logged.contains("PID = other.item"));
	}

	@Test
	public void aPurchaseWithAnotherPayloadIsRefused() {
		// The first purchase sets the payload the listener expects; a Purchase carrying "forged"
		// instead gets result 1, even though the store's result code is 0.
		told(() -> game.purchaseItem("com.synelin.infiniteprivateeye2.100p"));
		Purchase forged = new Purchase("com.synelin.infiniteprivateeye2.100p", "forged");
		assertEquals("receiveResult 1",
				told(() -> game.mPurchaseFinishedListener.onIabPurchaseFinished(new IabResult(0, "OK"), forged)));
	}

	/** Robolectric's sound pool, keeping the pools that load a sound and are not released. */
	@Implements(SoundPool.class)
	public static class CountedSoundPool extends ShadowSoundPool {
		/**
		 * Static, so the test can read it without holding the pools the helpers create.
		 */
		static final Set<SoundPool> unreleased = new HashSet<SoundPool>();
		@RealObject
		private SoundPool pool;

		@Implementation
		protected int load(String path, int priority) {
			// A pool is counted from the moment it loads a sound until release removes it.
			unreleased.add(pool);
			return super.load(path, priority);
		}

		@Implementation
		protected void release() {
			unreleased.remove(pool);
		}
	}

	@Test
	@Config(shadows = CountedSoundPool.class)
	public void helpersOpenPagesVibrateAndGiveTheDate() throws Exception {
		SqliteManager.moveReviewPage();
		Intent review = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, review.getAction());
		// The review page address is the fixed prefix with PACKAGE_NAME appended.
		assertEquals("http://api.braronia.com/test/?type=html5&aid=194100" + SqliteManager.PACKAGE_NAME, review.getDataString());
		SqliteManager.moveBannerPage();
		assertEquals(Intent.ACTION_VIEW, shadowOf(game).getNextStartedActivity().getAction());

		SqliteManager.playVibrator();
		assertEquals(200, shadowOf((Vibrator) game.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());

		// getNowDate is today's date as eight digits, year first, in the default time zone.
		assertEquals(new SimpleDateFormat("yyyyMMdd").format(new Date()), SqliteManager.getNowDate());

		// Each effect releases the pool of the one before it.
		File sound = File.createTempFile("effect", ".ogg");
		// The temporary file gives load a real path; after two calls only the second pool is still
		// held, so the count is 1 and not 2.
		SqliteManager.playEffectSound(sound.getPath());
		SqliteManager.playEffectSound(sound.getPath());
		assertEquals(1, CountedSoundPool.unreleased.size());
	}
}
