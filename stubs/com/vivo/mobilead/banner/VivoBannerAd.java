// Stand-in for the vivo ad SDK, which no registry serves.
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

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

	// The banner, a purple strip; it stays blank when the request gets no fill.
	public View getAdView() {
		View view = new View(activity);
		if (params.isFilled()) {
			view.setBackgroundColor(0xFFCE93D8);
			view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
			listener.onAdReady();
		} else {
			listener.onAdFailed(new VivoAdError(AdParams.NO_FILL, "no fill"));
		}
		return view;
	}
}
