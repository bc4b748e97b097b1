// Stand-in for the vivo ad SDK, which no registry serves.
package com.vivo.mobilead.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.unified.base.AdParams;

public class VivoInterstitialAd {
	private final Activity activity;
	private final AdParams params;
	private final IAdListener listener;

	public VivoInterstitialAd(Activity activity, AdParams params, IAdListener listener) {
		this.activity = activity;
		this.params = params;
		this.listener = listener;
	}

	public void load() {
		if (params.isFilled()) {
			listener.onAdReady();
		} else {
			listener.onAdFailed(new VivoAdError(AdParams.NO_FILL, "no fill"));
		}
	}

	// A blank full-screen dialog, closed by back or a tap.
	public void showAd() {
		Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		View view = new View(activity);
		view.setOnClickListener(v -> dialog.dismiss());
		dialog.setContentView(view);
		dialog.setOnDismissListener(d -> listener.onAdClosed());
		dialog.show();
		listener.onAdShow();
	}
}
