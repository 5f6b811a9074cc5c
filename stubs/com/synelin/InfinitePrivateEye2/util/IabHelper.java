package com.synelin.InfinitePrivateEye2.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the in-app billing helper. There is no store here: setup succeeds, the inventory
 * is empty and every purchase comes back unpaid. Only a test's own call to setPaid(true) makes a
 * purchase succeed; consuming a purchase always succeeds.
 */
public class IabHelper {
	public interface OnIabSetupFinishedListener {
		void onIabSetupFinished(IabResult result);
	}

	public interface QueryInventoryFinishedListener {
		void onQueryInventoryFinished(IabResult result, Inventory inventory);
	}

	public interface OnIabPurchaseFinishedListener {
		void onIabPurchaseFinished(IabResult result, Purchase purchase);
	}

	public interface OnConsumeFinishedListener {
		void onConsumeFinished(Purchase purchase, IabResult result);
	}

	private static boolean paid = false;
	private boolean disposed = false;

	public IabHelper(Context context, String base64PublicKey) {
	}

	/**
	 * For tests only: whether the stand-in store answers a purchase as paid.
	 */
	public static void setPaid(boolean isPaid) {
		paid = isPaid;
	}

	public void startSetup(OnIabSetupFinishedListener listener) {
		listener.onIabSetupFinished(new IabResult(0, "Setup successful."));
	}

	/**
	 * Answers at once on the caller's thread; the library's helper queries on a background thread
	 * and answers on the UI thread.
	 */
	public void queryInventoryAsync(QueryInventoryFinishedListener listener) {
		listener.onQueryInventoryFinished(new IabResult(0, "Inventory refresh successful."), new Inventory());
	}

	public void launchPurchaseFlow(Activity act, String sku, int requestCode,
			OnIabPurchaseFinishedListener listener, String extraData) {
		if (disposed)
			throw new IllegalStateException("IabHelper was disposed of.");
		// Code 1 is the library's user-cancelled code, and the library answers later through
		// handleActivityResult, not here.
		if (paid)
			listener.onIabPurchaseFinished(new IabResult(0, "Success"), new Purchase(sku, extraData));
		else
			listener.onIabPurchaseFinished(new IabResult(1, "Unpaid: " + sku), null);
	}

	/**
	 * The stand-in starts no store activity, so no activity result is ever its own.
	 */
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		return false;
	}

	public void consumeAsync(Purchase purchase, OnConsumeFinishedListener listener) {
		listener.onConsumeFinished(purchase, new IabResult(0, "Successful consume of " + purchase));
	}

	public void dispose() {
		disposed = true;
	}
}
