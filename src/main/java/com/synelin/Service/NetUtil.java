package com.synelin.Service;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.example.newsdk.R;

/**
 * isShown is static, so one flag guards the dialog for the whole process.
 */
public class NetUtil {
	// 对话框是否第一次展示
	public static boolean isShown = true;

	/**
	 * 检测网络是否可用，若不可用弹出对话框进行设置。
	 */
	public static void checkNet(Context context) {
		if (!hasNetwork(context)) {
			setNet(context);
		}
	}

	/**
	 * 系统是否有可用网络
	 * 
	 * @param context
	 * @return true 可用 ，false 不可用
	 */
	private static boolean hasNetwork(Context context) {
		ConnectivityManager connectManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetInfo = connectManager.getActiveNetworkInfo();
		// False when there is no active network, or when it reports unavailable.
		return activeNetInfo != null && activeNetInfo.isAvailable();
	}

	/**
	 * 打开网络设置界面
	 * 
	 * @param context
	 */
	private static void setNet(final Context context) {
		// 提示对话框
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("网络提示");
		builder.setMessage("请进行网络设置");
		builder.setIcon(R.drawable.ic_launcher);
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				isShown = true;
				// 跳转到网络设置页面
				Intent intent = new Intent();
				intent.setAction(android.provider.Settings.ACTION_WIRELESS_SETTINGS);
				// NEW_TASK lets the settings screen start from a context that is not an Activity.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
			}
		});
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				isShown = true;
			}
		});
		// The back key or a touch outside ends the dialog as well.
		builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				isShown = true;
			}
		});
		builder.create();
		// isShown is false while a dialog is open and reset by either button or a cancel, so
		// repeated checks do not stack dialogs.
		if (isShown) {
			builder.show();
			isShown = false;
		}

	}
	
	/**
	 * Version name of this package, sent as the version parameter of each poll.
	 */
	public static String getVersion(Context context) {
		PackageManager pm = context.getPackageManager();
		PackageInfo pi = null;
		try {
			pi = pm.getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return pi.versionName;
	}
}
