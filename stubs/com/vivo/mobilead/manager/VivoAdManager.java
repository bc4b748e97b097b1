// Stand-in for the vivo ad SDK, which no registry serves.
package com.vivo.mobilead.manager;

import android.app.Application;
import android.text.TextUtils;

import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoAdManager {
	private static final VivoAdManager instance = new VivoAdManager();

	public static VivoAdManager getInstance() {
		return instance;
	}

	public void init(Application application, VAdConfig config, VInitCallback callback) {
		if (TextUtils.isEmpty(config.getMediaId())) {
			callback.failed(new VivoAdError(2, "media id not set"));
		} else {
			callback.suceess();
		}
	}
}
