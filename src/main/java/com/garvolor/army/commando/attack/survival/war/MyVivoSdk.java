/*
 * Singleton glue between the Unity game activity and the vivo union and ad SDKs plus Umeng
 * analytics. The splash calls initSDK with the Application; later initAllVivoSDK must be called
 * with the game activity, which it stores in mainActivity for all other methods. It then starts
 * login, adds the native and banner containers, begins the 30-second banner refresh, shows the
 * float icon and initializes analytics. The ad methods build and load a fresh ad object on every
 * call. Native failures and video errors fall back to an interstitial, and closing a native or
 * interstitial ad makes the banner visible again when IsShowBanner is true.
 */
package com.garvolor.army.commando.attack.survival.war;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.qxhc.wjqz.vivo.R;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.unity3d.player.UnityPlayer;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;
import com.vivo.unionsdk.open.FillRealNameCallback;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class MyVivoSdk {
	private static final String TAG = "===InterstitialActivity";
	/**
	 * Created lazily by getInstance; every caller shares this one object and its ad state.
	 */
	private static MyVivoSdk instance;

	private RelativeLayout mRlBannerBottom;
	/**
	 * Set from outside; when true, closing a native or interstitial ad makes the banner visible
	 * again.
	 */
	public boolean IsShowBanner = false;

	private VivoBannerAd mVivoBannerAd;

	private UnifiedVivoNativeExpressAd nativeExpressAd;
	private VivoNativeExpressView nativeExpressView;
	private FrameLayout container;

	private VivoInterstitialAd mVivoInterstitialAd;
	private VivoVideoAd mVivoVideoAd;
	private UnifiedVivoFloatIconAd vivoFloatIconAd;
	private AdParams iconAdParams;


	private UnityPlayerActivity mainActivity;

	public static MyVivoSdk getInstance() {
		if (instance == null) {
			instance = new MyVivoSdk();
		}
		return instance;
	}

	public void initSDK(Application application) {
		VivoUnionSDK.initSdk(application, Constans.APPID, false);
		// The ad config runs in debug mode, and its controller permits location, phone state,
		// Wi-Fi state and external storage while supplying no location or IMEI itself.
		VAdConfig adConfig = new VAdConfig.Builder()
				.setMediaId(Constans.MediaID).setDebug(true)
				.setCustomController(new VCustomController() {
					@Override
					public boolean isCanUseLocation() {
						return true;
					}

					@Override
					public VLocation getLocation() {
						return null;
					}

					@Override
					public boolean isCanUsePhoneState() {
						return true;
					}

					@Override
					public String getImei() {
						return null;
					}

					@Override
					public boolean isCanUseWifiState() {
						return true;
					}

					@Override
					public boolean isCanUseWriteExternal() {
						return true;
					}
				})
				.build();
		// The result is only logged; nothing here waits for success before ads are requested.
		VivoAdManager.getInstance().init(application, adConfig, new VInitCallback() {
			@Override
			public void suceess() {
				Log.d("===SDKInit", "suceess");
			}

			@Override
			public void failed(VivoAdError vivoAdError) {
				Log.e("===SDKInit", "failed: " + vivoAdError.toString());
			}
		});
	}

	private void setLoginListener() {
		// The callback is registered before login starts so that the login result reaches it.
		VivoUnionSDK.registerAccountCallback(mainActivity, new VivoAccountCallback() {
			@Override
			public void onVivoAccountLogin(String userName, String openId, String authToken) {
				// After a login the real-name check runs; each status from 0 to 5 shows its own
				// toast, and any other status shows nothing.
				VivoUnionSDK.fillRealNameInfo(mainActivity, new FillRealNameCallback() {
					@Override
					public void onRealNameStatus(int status) {
						switch (status) {
							case 0:
								Toast.makeText(mainActivity, "用户已实名制", Toast.LENGTH_SHORT).show();
								break;
							case 1:
								Toast.makeText(mainActivity, "实名制成功", Toast.LENGTH_SHORT).show();
								break;
							case 2:
								Toast.makeText(mainActivity, "实名制失败", Toast.LENGTH_SHORT).show();
								break;
							case 5:
								Toast.makeText(mainActivity, "非vivo手机不支持", Toast.LENGTH_SHORT).show();
								break;
							case 4:
								Toast.makeText(mainActivity, "apk版本不支持，请去应用商店更新vivo服务安全插件", Toast.LENGTH_SHORT).show();
								break;
							case 3:
								Toast.makeText(mainActivity, "实名状态未知", Toast.LENGTH_SHORT).show();
								break;
						}
					}
				});

				Log.d("test", "onVivoAccountLogin: " + userName + openId);
			}

			@Override
			public void onVivoAccountLogout(int status) {
				Log.d("test", "onVivoAccountLogout: " + status);
				// Logout and a cancelled login both lead to the login dialog, which can only be
				// left by logging in again or quitting.
				showLoginTips();
			}

			@Override
			public void onVivoAccountLoginCancel() {
				showLoginTips();
			}
		});
		VivoUnionSDK.login(mainActivity);
	}

	private void showLoginTips() {
		// Non-cancelable dialog: the positive button restarts login; the negative one finishes the
		// activity and ends the process with System.exit.
		new AlertDialog.Builder(mainActivity)
				.setIcon(R.mipmap.app_icon)
				.setTitle("提示")
				.setMessage("请登录vivo账号，拒绝将退出游戏")
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						VivoUnionSDK.login(mainActivity);
					}
				}).setNegativeButton("拒绝", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				mainActivity.finish();
				System.exit(0);
			}
		}).setCancelable(false).create().show();
	}
	/**
	 * Must run before the other instance methods except initSDK, since they use mainActivity and
	 * the containers created here.
	 */
	public void initAllVivoSDK(UnityPlayerActivity activity) {
		mainActivity = activity;

		setLoginListener();
		initNativeExpressAd();
		// InitBanner must come before RefreshBanner, because loadBannerAd writes into
		// mRlBannerBottom, which InitBanner looks up.
		InitBanner();
		RefreshBanner();
		showNativeIcon();



		// Consent is submitted as granted before the full Umeng init, which follows the preInit
		// done in MyApplication.
		UMConfigure.submitPolicyGrantResult(this.mainActivity, true);
		UMConfigure.init(this.mainActivity, Constans.umengId, "vivo", UMConfigure.DEVICE_TYPE_PHONE, "");
		MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
	}

	// Reloads the banner and schedules the next refresh every 30 seconds.
	public void RefreshBanner() {
		loadBannerAd();
		// The Handler is bound to the calling thread's looper; the loop never stops, and each
		// further call to RefreshBanner starts another independent loop.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				RefreshBanner();
			}
		}, 30000);
	}
	private void initNativeExpressAd() {
		// Adds a centered wrap-content layer over the activity content and inflates the native ad
		// layout into it; container is looked up afterward, so that layout must contain
		// fl_container.
		LinearLayout ll = new LinearLayout(mainActivity);
		ll.setOrientation(LinearLayout.VERTICAL);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.CENTER;
		mainActivity.addContentView(ll, params);

		ll.addView(mainActivity.getLayoutInflater().inflate(R.layout.activity_native_express, null));
		container = mainActivity.findViewById(R.id.fl_container);
	}

	public void LoadNativeExpressAd()
	{
		AdParams.Builder builder = new AdParams.Builder(Constans.SDK_NATIVE_ID);
		builder.setVideoPolicy(2);
		nativeExpressAd = new UnifiedVivoNativeExpressAd(mainActivity, builder.build(),
			new UnifiedVivoNativeExpressAdListener() {
				@Override
				public void onAdReady(VivoNativeExpressView adView) {
					Log.i("======","onAdReady................" );
					// Only a non-null view is kept and shown.
					if(adView != null)
					{
						nativeExpressView = adView;
						showNativeAD();
					}
				}
				@Override
				public void onAdFailed(VivoAdError error) {
					Log.i("======","onAdFailed................"+error.getMsg() + "---" +error.getCode());
					// A failed native load falls back to requesting an interstitial.
					ShowInterstitialAd();
				}
				@Override
				public void onAdClose(VivoNativeExpressView adView) {
					// Closing clears the shown native view and, if the banner is wanted, makes it
					// visible.
					container.removeAllViews();
					if(IsShowBanner){
						showBannerAd();
					}
				}
				@Override
				public void onAdShow(VivoNativeExpressView adView) {

				}
				@Override
				public void onAdClick(VivoNativeExpressView adView) {

				}
			});
		    nativeExpressAd.loadAd();
	}
	private void showNativeAD()
	{
		// Returns early when no native view has arrived yet.
		if(nativeExpressView == null)
			return;
		nativeExpressView.setMediaListener(new MediaListener() {
			@Override
			public void onVideoStart() {
			}

			@Override
			public void onVideoPause() {

			}

			@Override
			public void onVideoPlay() {

			}

			@Override
			public void onVideoError(VivoAdError vivoAdError) {
				Log.e("=======原生模板", "onVideoError................" + vivoAdError.getMsg());
				// A video error in the native ad also falls back to an interstitial.
				ShowInterstitialAd();
			}

			@Override
			public void onVideoCompletion() {
			}

			@Override
			public void onVideoCached() {

			}
		});
		// Clears any earlier view so only the newest native ad is shown.
		container.removeAllViews();
		container.addView(nativeExpressView,
				new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	private void loadBannerAd() {
		BannerAdParams.Builder builder = new BannerAdParams.Builder(Constans.SDK_BANNER_ID);
		// Each call builds a new banner; its failures are only logged.
		mVivoBannerAd = new VivoBannerAd(mainActivity,builder.build(), new IAdListener(){
			@Override
			public void onAdReady() {
			}

			@Override
			public void onAdFailed(com.vivo.mobilead.model.VivoAdError vivoAdError) {
				Log.i("aa","vivoAdError  "+vivoAdError.getErrorMsg()+"---"+vivoAdError.getErrorCode());
			}

			@Override
			public void onAdShow() {
			}

			@Override
			public void onAdClick() {
			}

			@Override
			public void onAdClosed() {
			}
		});
		// Replaces the previous banner view. The container starts as GONE, so a loaded banner
		// stays hidden until showBannerAd.
		mRlBannerBottom.removeAllViews();
		mRlBannerBottom.addView(mVivoBannerAd.getAdView());
	}
	private void InitBanner() {
		LinearLayout ll = new LinearLayout(mainActivity);
		ll.setOrientation(LinearLayout.VERTICAL);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
		mainActivity.addContentView(ll, params);

		ll.addView(mainActivity.getLayoutInflater().inflate(R.layout.activity_banner_bottom, null));
		mRlBannerBottom = mainActivity.findViewById(R.id.rl_banner_bottom);
		// Hidden at first; after this, only showBannerAd and hideBannerAd change its visibility,
		// independent of the refresh loop.
		mRlBannerBottom.setVisibility(View.GONE);
	}

	public void showBannerAd(){
		// Posts to the UI thread so it can be called from other threads.
		mainActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mRlBannerBottom.setVisibility(View.VISIBLE);
			}
		});
	}
	public void hideBannerAd(){
		Log.e("=======", "hideBannerAd:");
		mainActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mRlBannerBottom.setVisibility(View.GONE);
			}
		});
		Log.e("=======", "hideBannerAd:222222");
	}

	public void showNativeIcon(){
		iconAdParams = new AdParams.Builder(Constans.SDK_ICON_ID).build();
		vivoFloatIconAd = new UnifiedVivoFloatIconAd(mainActivity, iconAdParams, new UnifiedVivoFloatIconAdListener() {
			@Override
			public void onAdReady() {
				// Shows the icon as soon as it has loaded.
				vivoFloatIconAd.showAd(mainActivity);
			}

			@Override
			public void onAdShow() {

			}

			@Override
			public void onAdClick() {

			}

			@Override
			public void onAdClose() {
				// 15 seconds after a close it destroys the old icon ad and requests a new one,
				// whose own listener repeats this cycle.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						hideNativeIcon();
						showNativeIcon();
					}
				}, 15000);
			}

			@Override
			public void onAdFailed(@NonNull VivoAdError vivoAdError) {
				Log.i(TAG, "icon===: " + vivoAdError);
			}
		});
		vivoFloatIconAd.loadAd();
	}
	public void hideNativeIcon(){
		if (vivoFloatIconAd != null) {
			vivoFloatIconAd.destroy();
		}
	}

	public void ShowInterstitialAd()
	{
		InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder(Constans.SDK_INTERSTIAL_ID);
		builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
		// A new interstitial is created on every call and shown from onAdReady; load failures are
		// only logged.
		mVivoInterstitialAd = new VivoInterstitialAd(mainActivity, builder.build(), new IAdListener() {
			@Override
			public void onAdReady() {
				if(mVivoInterstitialAd != null)
				{
					mVivoInterstitialAd.showAd();
				}
			}

			@Override
			public void onAdFailed(com.vivo.mobilead.model.VivoAdError vivoAdError) {
				Log.i(TAG, "reason: " + vivoAdError);
			}

			@Override
			public void onAdShow() {

			}

			@Override
			public void onAdClick() {

			}

			@Override
			public void onAdClosed() {
				// Closing the interstitial brings the banner back only when IsShowBanner is set.
				if(IsShowBanner){
					showBannerAd();
				}
			}
		});
			mVivoInterstitialAd.load();
	}

	public void ShowRewardVideo(){
		VideoAdParams.Builder builder = new VideoAdParams.Builder(Constans.VIDEO_ID);
		// Each call creates a new video ad and shows it as soon as onAdLoad fires; errors, limits
		// and close events do nothing here.
		mVivoVideoAd = new VivoVideoAd(mainActivity, builder.build(), new VideoAdListener() {
			@Override
			public void onVideoCached() {

			}

			@Override
			public void onVideoCompletion() {
			}

			@Override
			public void onVideoError(String message) {
			}

			@Override
			public void onVideoStart() {
			}

			@Override
			public void onVideoClose(int position) {
			}

			@Override
			public void onVideoCloseAfterComplete() {

			}

			@Override
			public void onAdLoad() {
				if(mVivoVideoAd!=null){
					mVivoVideoAd.showAd(mainActivity);
				}
			}

			@Override
			public void onAdFailed(String reason) {
				Log.i("==", "video: " + reason);
			}

			@Override
			public void onFrequency() {

			}

			@Override
			public void onRequestLimit() {

			}

			@Override
			public void onNetError(String message) {

			}

			@Override
			public void onRewardVerify() {
				// Only reward verification reports back, sending an empty message to VideoCallback
				// on the UIData object.
				UnityPlayer.UnitySendMessage("UIData", "VideoCallback", "");
			}
		});
		mVivoVideoAd.loadAd();
	}
	public void doExit(){
		// Confirming exit finishes the activity and ends the process; cancelling only logs.
		VivoUnionSDK.exit(mainActivity, new VivoExitCallback() {

			@Override
			public void onExitConfirm() {
				Log.e("test","onExitConfirm");
				mainActivity.finish();
				System.exit(0);

			}

			@Override
			public void onExitCancel() {
				Log.e("test","onExitCancel");
			}
		});
	}
}
