// Stand-in for the vivo ad SDK, which no registry serves.
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.view.View;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.unified.base.AdParams;

public class VivoBannerAd {
	private final Activity activity;
	private final AdParams params;
	private final IAdListener listener;

	public VivoBannerAd(Activity activity, AdParams params, IAdListener listener) {
		this.activity = activity;
		this.params = params;
		this.listener = listener;
	}

	// The blank banner view; it stays empty when the request gets no fill.
	public View getAdView() {
		if (params.isFilled()) {
			listener.onAdReady();
		} else {
			listener.onAdFailed(new VivoAdError(AdParams.NO_FILL, "no fill"));
		}
		return new View(activity);
	}
}
