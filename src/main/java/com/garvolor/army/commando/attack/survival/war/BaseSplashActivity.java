/*
 * Shows a splash ad and then moves on to UnityPlayerActivity: doInit initializes the SDK
 * singleton, fills the ad builder, then loads the ad with a listener that decides when to leave.
 * Dismissal or a missing ad leads straight on, but a click sets clicked so that leaving waits for
 * a 200 ms delayed check or for the next onResume. The listener and the lifecycle callbacks share
 * the clicked and paused flags. fetchSplashAd must run before loadAd, because loadAd builds from
 * the builder that fetchSplashAd fills.
 */
package com.garvolor.army.commando.attack.survival.war;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;

public class BaseSplashActivity extends BaseActivity {
    private static final String TAG = "===SplashActivity";
    protected VivoSplashAd vivoSplashAd;
    protected SplashAdParams.Builder builder;
    public boolean clicked = false;
    public boolean paused = false;

    /**
     * Counts onStart calls; needStatistics compares it with 1 or 2.
     */
    private int mStartedCount = 0;

    private Handler handler = new Handler();

    @Override
    protected void doInit() {
        MyVivoSdk.getInstance().initSDK(getApplication());
        fetchSplashAd();
        // builder is null until fetchSplashAd has run, so loadAd has to come second.
        loadAd(this, mSplashAdListener);
    }

    protected void onStart() {
        super.onStart();
        ++mStartedCount;
    }

    protected void fetchSplashAd() {
        builder = new SplashAdParams.Builder(Constans.SPLASH_POSITION_ID);
        builder.setFetchTimeout(5000);
        builder.setAppTitle("");
        builder.setAppDesc("");
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test"));
        builder.setSplashOrientation(1);
    }

    protected void loadAd(final Activity splashActivity, final SplashAdListener listener) {
        vivoSplashAd = new VivoSplashAd(splashActivity, listener, builder.build());
        vivoSplashAd.loadAd();
    }

    private void next() {
        // After a click, leaving is left to onResume or the delayed runnable, so a dismissal does
        // not close the splash on its own.
        if (!clicked) {
            toNextActivity();
        }
    }

    private void toNextActivity() {
        Intent intent = new Intent();
        intent.setClass(BaseSplashActivity.this, UnityPlayerActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Set on the first pause and never reset here, so after any pause the delayed click
        // runnable does nothing and onResume does the navigation instead.
        paused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back after an ad click goes straight on to the game activity.
        if (clicked) {
            toNextActivity();
        }
    }

    private SplashAdListener mSplashAdListener = new SplashAdListener() {
        @Override
        public void onADDismissed() {
            Log.d(TAG, "onADDismissed");
            showTip("广告消失");
            next();
        }

        @Override
        public void onNoAD(AdError adError) {
            Log.d(TAG, "onNoAD:" + adError.getErrorMsg());
            showTip("没有广告：" + adError.toString());
            // Unlike dismissal, a missing ad navigates without checking clicked, after closing any
            // splash ad object already created.
            if (null != vivoSplashAd) {
                vivoSplashAd.close();
            }
            toNextActivity();
        }

        @Override
        public void onADPresent() {
            Log.d(TAG, "onADPresent");
            showTip("广告展示成功");
        }

        @Override
        public void onADClicked() {
            Log.d(TAG, "onADClicked");
            showTip("广告被点击");
            clicked = true;
            // After 200 ms it navigates only if the activity has not been paused by then;
            // otherwise the move waits for onResume.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!paused) {
                        toNextActivity();
                    }
                }
            }, 200);
        }
    };

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and home key events are consumed, so these keys cannot leave the splash.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public boolean needStatistics(boolean onCreate) {
        // Example: before the first onStart the count is 0, so both kinds of call get true; after
        // one start, only non-create calls (1 < 2) still get true.
        if (onCreate) {
            return mStartedCount < 1;
        } else {
            return mStartedCount < 2;
        }
    }
}
