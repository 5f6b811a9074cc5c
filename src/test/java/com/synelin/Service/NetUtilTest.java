/*
 * Checks under Robolectric that NetUtil.checkNet raises a single dialog leading to the wireless
 * settings when no network is active and shows nothing when one is, and that getVersion returns
 * 1.0 for the test app.
 */
package com.synelin.Service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class NetUtilTest {
	private Activity activity;

	@Before
	public void openScreen() {
		// isShown is static and outlives each test, so it is set before every test to give both
		// tests the same start; the dialog test expects it to be true again after the settings
		// button.
		NetUtil.isShown = true;
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	@Test
	public void withoutANetworkOneDialogOffersTheSettings() {
		ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network is how the shadow ConnectivityManager reports that no connection
		// exists.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		NetUtil.checkNet(activity);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		// A second check while the dialog is still up must reuse it rather than build another.
		NetUtil.checkNet(activity);
		assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());

		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Work posted by the click handler runs only once the main looper is idled, so the started
		// activity can be read only after this.
		shadowOf(Looper.getMainLooper()).idle();
		Intent settings = shadowOf(activity).getNextStartedActivity();
		assertEquals(Settings.ACTION_WIRELESS_SETTINGS, settings.getAction());
		assertTrue(NetUtil.isShown);
	}

	@Test
	public void withANetworkNothingIsShownAndTheVersionIsTheManifests() {
		// The shadow ConnectivityManager reports a connected network by default, so no dialog is
		// built.
		NetUtil.checkNet(activity);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("1.0", NetUtil.getVersion(activity));
	}
}
