// Stand-in for the vivo ad SDK, which no registry serves.
package com.vivo.mobilead.unified.icon;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoFloatIconAdListener {
	void onAdReady();
	void onAdShow();
	void onAdClick();
	void onAdClose();
	void onAdFailed(VivoAdError vivoAdError);
}
