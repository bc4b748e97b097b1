// Stand-in for the vivo ad SDK, which no registry serves.
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.unified.base.AdParams;

// A blue full-screen view over the activity, dismissed 5 s after it shows.
public class VivoSplashAd {
	private final Activity activity;
	private final SplashAdListener listener;
	private final AdParams params;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable dismissal = this::dismiss;
	private View view;

	public VivoSplashAd(Activity activity, SplashAdListener listener, AdParams params) {
		this.activity = activity;
		this.listener = listener;
		this.params = params;
	}

	public void loadAd() {
		if (!params.isFilled()) {
			listener.onNoAD(new AdError(AdParams.NO_FILL, "no fill"));
			return;
		}
		view = new View(activity);
		view.setBackgroundColor(0xFF42A5F5);
		view.setOnClickListener(v -> listener.onADClicked());
		activity.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		listener.onADPresent();
		handler.postDelayed(dismissal, 5000);
	}

	private void dismiss() {
		close();
		listener.onADDismissed();
	}

	public void close() {
		handler.removeCallbacks(dismissal);
		if (view != null && view.getParent() != null) {
			((ViewGroup) view.getParent()).removeView(view);
		}
	}
}
