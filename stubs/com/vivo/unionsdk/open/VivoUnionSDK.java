// Stand-in for the vivo account SDK, which no registry serves.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import java.util.UUID;

public class VivoUnionSDK {
	private static String appId;
	private static VivoAccountCallback accountCallback;
	// the local guest account of this install
	private static final String openId = UUID.randomUUID().toString();

	public static void initSdk(Context context, String id, boolean debug) {
		appId = id;
	}

	public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
		accountCallback = callback;
	}

	public static void login(Activity activity) {
		new AlertDialog.Builder(activity)
				.setTitle("vivo账号")
				.setMessage("以游客身份登录 " + appId)
				.setPositiveButton("登录", (d, w) -> accountCallback.onVivoAccountLogin("游客", openId, UUID.randomUUID().toString()))
				.setNegativeButton("取消", (d, w) -> accountCallback.onVivoAccountLoginCancel())
				.setCancelable(false).show();
	}

	// This machine is no vivo phone.
	public static void fillRealNameInfo(Activity activity, FillRealNameCallback callback) {
		callback.onRealNameStatus(5);
	}

	public static void exit(Activity activity, VivoExitCallback callback) {
		new AlertDialog.Builder(activity)
				.setMessage("确定退出游戏？")
				.setPositiveButton("退出", (d, w) -> callback.onExitConfirm())
				.setNegativeButton("取消", (d, w) -> callback.onExitCancel())
				.setCancelable(false).show();
	}
}
