// Stand-in for the vivo ad SDK, which no registry serves.
package com.vivo.mobilead.unified.nativead;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoNativeExpressAdListener {
	void onAdReady(VivoNativeExpressView adView);
	void onAdFailed(VivoAdError error);
	void onAdClose(VivoNativeExpressView adView);
	void onAdShow(VivoNativeExpressView adView);
	void onAdClick(VivoNativeExpressView adView);
}
