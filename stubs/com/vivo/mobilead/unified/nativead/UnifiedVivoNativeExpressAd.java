// Stand-in for the vivo ad SDK, which no registry serves.
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoNativeExpressAd {
	private final Activity activity;
	private final AdParams params;
	private final UnifiedVivoNativeExpressAdListener listener;

	public UnifiedVivoNativeExpressAd(Activity activity, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
		this.activity = activity;
		this.params = params;
		this.listener = listener;
	}

	public void loadAd() {
		if (!params.isFilled()) {
			listener.onAdFailed(new VivoAdError(AdParams.NO_FILL, "no fill"));
			return;
		}
		VivoNativeExpressView view = new VivoNativeExpressView(activity);
		// a tap on the ad is its close button
		view.setOnClickListener(v -> listener.onAdClose(view));
		listener.onAdReady(view);
	}
}
