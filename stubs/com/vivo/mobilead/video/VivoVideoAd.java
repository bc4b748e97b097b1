// Stand-in for the vivo ad SDK, which no registry serves.
package com.vivo.mobilead.video;

import android.app.Activity;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.unified.base.AdParams;

public class VivoVideoAd {
	private final AdParams params;
	private final VideoAdListener listener;

	public VivoVideoAd(Activity activity, AdParams params, VideoAdListener listener) {
		this.params = params;
		this.listener = listener;
	}

	public void loadAd() {
		if (params.isFilled()) {
			listener.onAdLoad();
		} else {
			listener.onAdFailed("no fill");
		}
	}

	// Plays the blank placeholder to its end.
	public void showAd(Activity activity) {
		listener.onVideoStart();
		listener.onVideoCompletion();
		listener.onRewardVerify();
		listener.onVideoCloseAfterComplete();
	}
}
