/*
 * Tells whether a service is running by matching its class name against the system's list of
 * running services.
 */
package com.synelin.Service;

import android.app.ActivityManager;
import android.content.Context;

public class ServiceStatusUtils {
	/**
	 * Whether a service of the given class name is among the running services.
	 */
	public static boolean isServiceRunning(Context context, String className) {
		ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		// Integer.MAX_VALUE asks for every running service, so no size limit can drop the one
		// looked for.
		for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
			if (className.equals(info.service.getClassName()))
				return true;
		}
		return false;
	}
}
