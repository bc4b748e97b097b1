// Stand-in for the vivo ad SDK, which no registry serves.
package com.vivo.mobilead.manager;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface VInitCallback {
	void suceess();
	void failed(VivoAdError vivoAdError);
}
