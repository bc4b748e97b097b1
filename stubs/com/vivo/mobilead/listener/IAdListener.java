// Stand-in for the vivo ad SDK, which no registry serves.
package com.vivo.mobilead.listener;

import com.vivo.mobilead.model.VivoAdError;

public interface IAdListener {
	void onAdReady();
	void onAdFailed(VivoAdError vivoAdError);
	void onAdShow();
	void onAdClick();
	void onAdClosed();
}
