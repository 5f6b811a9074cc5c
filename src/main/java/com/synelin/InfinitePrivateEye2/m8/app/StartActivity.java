/*
 * Splash activity that, on first launch, unpacks zip archives shipped in assets into the app's
 * data directory and into external storage, then opens WelcomeActivity. onCreate moves straight on
 * when neither archive is present, or when the saved flag shows an earlier extraction finished.
 * Otherwise it shows a non-cancelable progress dialog and runs the extraction on a worker thread.
 * That thread sends an empty message to mHandler, which records success on the main thread and
 * starts the next screen. The failed field is written by the worker and read by the handler after
 * the message arrives.
 */
package com.synelin.InfinitePrivateEye2.m8.app;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class StartActivity extends Activity {

	private ProgressDialog progressDialog;
	// 保存标记
	private String fileName = "ccdata";
	private String key = "state";
	private String noticeTitle = "游戏提示";
	private String noticeMsg = "第一次进入需要解压数据，请稍后...";
	private boolean once = false;
	// Set by copyfile when an archive could not be unpacked whole.
	private boolean failed = false;
	
	/**
	 * Path placeholders replaced by getPath: $$Da becomes /data/data, $$Sd becomes the external
	 * storage root and $$pack becomes the package name.
	 */
	private String da = "$$Da";
	private String sd = "$$Sd";
	private String pack = "$$pack";
	private String assetsData = "data.cfbe";
	private String assetsObb = "obb.cfbe";

	/**
	 * Runs on the main thread once extraction ends. The flag is written only when every archive
	 * was unpacked, so a failed extraction is tried again at the next launch.
	 */
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// 标记解压完成
			if (!failed) {
				SharedPreferences preferences = getSharedPreferences(fileName, MODE_PRIVATE);
				SharedPreferences.Editor editor = preferences.edit();
				editor.putBoolean(key, true);
				editor.commit();
			}
			startWelcome();
		}

	};

	private void startWelcome() {
		Intent intent = new Intent(StartActivity.this, WelcomeActivity.class);
		startActivity(intent);
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		try {
			// Only the asset root is listed. If listing throws, this check is skipped and the
			// saved flag alone decides.
			String[] files = getAssets().list("");
			List<String> assetNames = Arrays.asList(files);
			if (!assetNames.contains(assetsData)
					&& !assetNames.contains(assetsObb)) {
				startWelcome();
				return;
			}
		} catch (IOException e1) {
			e1.printStackTrace();
		}

		SharedPreferences preferences = getSharedPreferences(fileName, MODE_PRIVATE);
		// With no saved value, the default false leads into extraction.
		once = preferences.getBoolean(key, false);
		if (once) {
			startWelcome();
		} else {
			progressDialog = new ProgressDialog(StartActivity.this);
			progressDialog.setProgress(0);
			progressDialog.setProgress(1);
			progressDialog.setTitle(noticeTitle);
			progressDialog.setMessage(noticeMsg);
			progressDialog.setCancelable(false);
			progressDialog.show();

			// ccplaydata blocks until both archives are handled, so the message is sent only after
			// every entry is written or an error has stopped an archive.
			new Thread() {
				public void run() {
					super.run();
					ccplaydata();
					Message msg = new Message();
					mHandler.sendMessage(msg);
				};
			}.start();
		}
	}

	/**
	 * Example: "$$Da/$$pack/" becomes "/data/data/" followed by the package name and "/".
	 */
	public String getPath(String path) {
		String outPath = path.replace(da, "/data/data");
		outPath = outPath.replace(sd, Environment.getExternalStorageDirectory()
				.toString());
		outPath = outPath.replace(pack, getPackageName());
		return outPath;
	}

	private void ccplaydata() {
		// The data archive goes to the app's own directory and the obb archive to the external
		// storage root. A failure in the first does not stop the second.
		copyfile(da + "/" + pack + "/", assetsData);
		copyfile(sd + "/", assetsObb);
	}

	/**
	 * Callers pass paths ending in a slash, so entry names are appended directly to targetPath.
	 */
	private void copyfile(String filePath, String fiellName) {
		AssetManager assetManager = getAssets();
		String targetPath = getPath(filePath);
		File targetDir = new File(targetPath);
		if (!targetDir.exists()) {
			targetDir.mkdirs();
		}
		InputStream file;
		try {
			file = assetManager.open(fiellName);
			ZipInputStream zipinput = new ZipInputStream(file);
			try {
				// Entries go under targetPath. A target that already exists is never overwritten,
				// so a rerun only adds missing files.
				while (true) {
					ZipEntry ze = zipinput.getNextEntry();
					if (ze == null)
						break;
					// Entry names are appended as stored, including any subfolders they contain.
					File newfile = new File(targetPath + ze.getName());
					if (!newfile.exists()) {
						if (ze.isDirectory()) {
							newfile.mkdirs();
						} else {
							// Files are copied in 2048-byte chunks. read returns -1 at the end of
							// the current entry, not at the end of the archive.
							int BUFFER = 2048;
							byte data[] = new byte[BUFFER];

							// A file entry can come before its directory entry, so the parent
							// directory is created here.
							File parentFile = new File(newfile.getParent());
							if (!parentFile.exists())
								parentFile.mkdirs();

							BufferedOutputStream dest = null;
							FileOutputStream fos = new FileOutputStream(newfile);
							dest = new BufferedOutputStream(fos, BUFFER);
							int count;
							boolean written = false;
							try {
								while ((count = zipinput.read(data, 0, BUFFER)) != -1) {
									dest.write(data, 0, count);
								}
								dest.flush();
								written = true;
							} finally {
								// A partly written file is removed, so that a rerun writes it again.
								if (!written)
									newfile.delete();
								dest.close();
							}
						}
					}
				}
			} catch (Exception e) {
				// Any error ends this archive's loop. Entries already written stay on disk, and
				// failed stops the flag from being saved.
				failed = true;
				e.printStackTrace();
			} finally {
				zipinput.close();
			}
		} catch (Exception e) {
			// Reached when the asset cannot be opened or when closing the zip stream throws.
			failed = true;
			e.printStackTrace();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The dialog is never dismissed elsewhere. finish() after extraction brings control here,
		// so it is removed along with the activity.
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}
}
