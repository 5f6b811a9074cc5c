/*
 * Main game activity that loads the native library and runs a licence check. It sets up in-app
 * billing with a public key obtained from native code. onCreate creates the database folder and
 * copies the bundled database assets into SqliteManager.DB_PATH. A purchase starts in
 * purchaseItem, which stores a random payload; the result returns through onActivityResult to
 * mPurchaseFinishedListener. That listener compares the payload, reports 0 or 1 to native code
 * through receiveResult, and consumes successful purchases so they can be bought again.
 */
package com.synelin.InfinitePrivateEye2;

import android.content.Intent;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import com.android.vending.licensing.AESObfuscator;
import com.android.vending.licensing.LicenseChecker;
import com.android.vending.licensing.LicenseCheckerCallback;
import com.android.vending.licensing.ServerManagedPolicy;
import com.synelin.InfinitePrivateEye2.util.IabHelper;
import com.synelin.InfinitePrivateEye2.util.IabResult;
import com.synelin.InfinitePrivateEye2.util.Inventory;
import com.synelin.InfinitePrivateEye2.util.Purchase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.SecureRandom;

import org.cocos2dx.lib.Cocos2dxActivity;

public class InfinitePrivateEye2 extends Cocos2dxActivity
{
	private static final byte[] SALT = new byte[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
	/**
	 * Request code given to launchPurchaseFlow; handleActivityResult uses it to recognise the
	 * returning purchase result.
	 */
	static final int RC_REQUEST = 10001;
	
	public static String BASE64_PUBLIC_KEY;
	public static String AppID = "";
	private LicenseCheckerCallback mLicenseCheckerCallback;
	private LicenseChecker mChecker;
	private IabHelper mHelper;
	private final SecureRandom mPayloadRandom = new SecureRandom();
	/**
	 * Payload from the most recent purchaseItem call; verifyDeveloperPayload accepts a purchase
	 * only if it carries this exact value.
	 */
	private String mPayload = null;
	
	static
	{
		System.loadLibrary("game");
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// The key is fetched first because both the licence checker and the billing helper take it
		// when they are built.
		BASE64_PUBLIC_KEY = getPublicKey();
		
		String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
		mLicenseCheckerCallback = new MyLicenseCheckerCallback();
		mChecker = new LicenseChecker(this, new ServerManagedPolicy(this, new AESObfuscator(SALT, getPackageName(), deviceId)), BASE64_PUBLIC_KEY);
		mChecker.checkAccess(mLicenseCheckerCallback);
		
		mHelper = new IabHelper(this, BASE64_PUBLIC_KEY);
		mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener()
		{
			public void onIabSetupFinished(IabResult result)
			{
				// Inventory is queried only when setup succeeded, and its listener returns without
				// using the result.
				if(result.isSuccess())
					mHelper.queryInventoryAsync(mGotInventoryListener);
			}
		});
		
		super.onCreate(savedInstanceState);
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		
		// SqliteManager receives the context and activity before any database file is created.
		SqliteManager.setContext(this);
		SqliteManager.setInfinitePrivateEye2(this);
		makeDatabaseFolder();
		// The share and resource copies are refreshed whenever their size differs from the asset,
		// but the save database is copied only if absent, so existing save data is kept.
		makeDatabaseFile(SqliteManager.DB_SHARE, SqliteManager.DB_SHARE, true);
		makeDatabaseFile(SqliteManager.DB_SAVE);
		makeDatabaseFile(SqliteManager.DB_RESOURCE, SqliteManager.DB_RESOURCE, true);
	}
	
	public boolean purchaseItem(String pID)
	{
		// 130 random bits written in base 32 give a payload of at most 26 characters.
		String payload = new BigInteger(130, mPayloadRandom).toString(32);
		mPayload = payload;
		Log.d("PURCHASE ITEM", "PID = " + pID);

		// The return value carries no outcome; only a purchase flow that starts reports back,
		// through receiveResult.
		try
		{
			mHelper.launchPurchaseFlow(this, pID, RC_REQUEST, mPurchaseFinishedListener, payload);
		}
		catch(NullPointerException e)
		{
		}
		catch(IllegalStateException e)
		{
		}
		return true;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		Log.d("InfinitePrivateEye2", "onActivityResult(" + requestCode + "," + resultCode + "," + data);
		
		// Results carrying the billing request code are handled by the helper; all others go to
		// the base activity.
		if(!mHelper.handleActivityResult(requestCode, resultCode, data))
			super.onActivityResult(requestCode, resultCode, data);
		
		else
			Log.d("InfinitePrivateEye2", "onActivityResult handled by IABUtil.");
	}
	
	@Override
	public void onDestroy()
	{
		super.onDestroy();
		
		// Setting the field to null lets the purchase listener detect that the activity has been
		// destroyed.
		if(mHelper != null)
			mHelper.dispose();
		
		mHelper = null;
	}
	
	IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener()
	{
		public void onQueryInventoryFinished(IabResult result, Inventory inventory)
		{
			if(result.isFailure())
				return;
		}
	};
	
	IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener()
	{
		public void onIabPurchaseFinished(IabResult result, Purchase purchase)
		{
			Log.d("InfinitePrivateEye2", "Purchase finished: " + result + ", purchase: " + purchase);
			
			// Native code gets 1 on failure or payload mismatch and 0 only after the payload
			// matches. If the helper is already gone, the listener returns without reporting
			// anything.
			if(result.isFailure())
				receiveResult(1);
			else
			{
				if(mHelper == null)
					return;

				if(result.isFailure())
					receiveResult(1);
				
				else if(!verifyDeveloperPayload(purchase))
					receiveResult(1);
				
				else
				{
					receiveResult(0);
					// Consumption runs after success has been reported, and its listener only
					// logs.
					mHelper.consumeAsync(purchase, mConsumeFinishedListener);
				}
			}
		}
	};
	
	IabHelper.OnConsumeFinishedListener mConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener()
	{
		public void onConsumeFinished(Purchase purchase, IabResult result)
		{
			Log.d("InfinitePrivateEye2", "Consumption finished. Purchase: " + purchase + ", result: " + result);
			
			if(result.isSuccess())
				Log.d("InfinitePrivateEye2", "Consumption successful. Provisioning.");
			
			Log.d("InfinitePrivateEye2", "End consumption flow.");
		}
	};
	
	/**
	 * Returns false when the purchase or the stored payload is missing, so a purchase arriving
	 * before any purchaseItem call is rejected.
	 */
	boolean verifyDeveloperPayload(Purchase p)
	{
		if(p == null || mPayload == null)
			return false;
		
		return mPayload.equals(p.getDeveloperPayload());
	}
	
	//Licence Check
	public native String getPublicKey();
	
	/**
	 * Receives licence outcomes: both failure callbacks show a short toast and close the activity,
	 * and each callback does nothing once the activity is finishing.
	 */
	private class MyLicenseCheckerCallback implements LicenseCheckerCallback
	{
		public void allow() {
			if (isFinishing())
				return;
			
			Log.d("CHECK LICENSE", "COMPLETE CHECK LICENSE");

		}

		public void dontAllow() {
			if (isFinishing())
				return;
			
			String msg = "라이센스 인증에 실패하였습니다.";
			Toast.makeText(InfinitePrivateEye2.this, msg, Toast.LENGTH_SHORT).show();
			finish();

			Log.d("CHECK LICENSE", "FAILED CHECK LICENSE");
		}

		public void applicationError(ApplicationErrorCode errorCode) {
			if (isFinishing())
				return;
			
			Log.d("CHECK LICENSE", "ERROR CHECK LICENSE = " + errorCode);
			String msg = "라이센스 인증에 실패하였습니다.";
			Toast.makeText(InfinitePrivateEye2.this, msg, Toast.LENGTH_SHORT).show();
			finish();
		}
	}
	
	/**
	 * Reports a purchase outcome to native code: 0 for success, 1 for failure.
	 */
	public native String receiveResult(int errorCode);
	
	//Database Control Method
	private void makeDatabaseFolder()
	{
		File folder = new File(SqliteManager.DB_PATH);

		if(folder.exists())
			Log.d("SQLITE", "EXIST FOLDER");
		else
		{
			folder.mkdirs();
			Log.d("SQLITE", "NOT EXIST FOLDER");
		}
	}

	/**
	 * The one-argument form copies the asset of the same name with no size check, so an existing
	 * file is never overwritten.
	 */
	public void makeDatabaseFile(final String DBName)
	{
		makeDatabaseFile(DBName, DBName);
	}

	public void makeDatabaseFile(final String DBName, final String newDBName)
	{
		makeDatabaseFile(DBName, newDBName, false);
	}

	/**
	 * Copies asset newDBName to DB_PATH/DBName when the target is missing or, with isFileCheck,
	 * when its length differs from the asset's available() byte count. The asset is read into one
	 * buffer of that size. An IOException is only logged, leaving the target as it was.
	 */
	public void makeDatabaseFile(final String DBName, final String newDBName, boolean isFileCheck)
	{
		AssetManager assetManager = getResources().getAssets();
		final File outfile = new File(SqliteManager.DB_PATH + DBName);
		InputStream is;
		FileOutputStream os;
		byte[] tempdata;
		long fileSize;
		
		try
		{
			is = assetManager.open(newDBName, AssetManager.ACCESS_BUFFER);
			fileSize = is.available();

			if(!outfile.exists() || (isFileCheck && fileSize != outfile.length()))
			{
				tempdata = new byte[(int) fileSize];
				is.read(tempdata);

				os = new FileOutputStream(outfile);
				os.write(tempdata);
				os.close();
			}
			is.close();
		}
		catch(IOException e)
		{
			Log.d("SQLITE", e.getMessage());
		}
	}
}
