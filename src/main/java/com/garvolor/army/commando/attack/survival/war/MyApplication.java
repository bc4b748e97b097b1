/*
 * Application entry point that, first thing on creation, sets a hidden ActivityThread flag by
 * reflection and then pre-initializes Umeng analytics with the key from Constans and a fixed
 * channel name. It also offers a static helper that finds the current process's name by matching
 * its pid against the running processes.
 */
package com.garvolor.army.commando.attack.survival.war;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public class MyApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		closeAndroidPDialog();
		UMConfigure.preInit(this, Constans.umengId, "vivo");
	}

	// Marks the hidden API warning as already shown so the system dialog is suppressed.
	private void closeAndroidPDialog() {
		try {
			Class cls = Class.forName("android.app.ActivityThread");
			Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
			declaredMethod.setAccessible(true);
			Object activityThread = declaredMethod.invoke(null);
			Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
			mHiddenApiWarningShown.setAccessible(true);
			mHiddenApiWarningShown.setBoolean(activityThread, true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static String getProcessName(Context context) {
		ActivityManager am = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> processInfoList = am.getRunningAppProcesses();
		for (ActivityManager.RunningAppProcessInfo info : processInfoList) {
			if (info.pid == android.os.Process.myPid()) {
				return info.processName;
			}
		}
		// Returns null when no running-process entry matches this pid.
		return null;
	}

}
