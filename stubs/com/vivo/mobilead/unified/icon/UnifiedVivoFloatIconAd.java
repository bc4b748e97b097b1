// Stand-in for the vivo ad SDK, which no registry serves.
package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoFloatIconAd {
	private final AdParams params;
	private final UnifiedVivoFloatIconAdListener listener;
	private TextView view;

	public UnifiedVivoFloatIconAd(Activity activity, AdParams params, UnifiedVivoFloatIconAdListener listener) {
		this.params = params;
		this.listener = listener;
	}

	public void loadAd() {
		if (params.isFilled()) {
			listener.onAdReady();
		} else {
			listener.onAdFailed(new VivoAdError(AdParams.NO_FILL, "no fill"));
		}
	}

	// A small amber icon marked 广告; a tap on it closes it.
	public void showAd(Activity activity) {
		view = new TextView(activity);
		view.setText("广告");
		view.setBackgroundColor(0xFFFFCA28);
		view.setOnClickListener(v -> {
			destroy();
			listener.onAdClose();
		});
		activity.addContentView(view, new ViewGroup.LayoutParams(96, 96));
		listener.onAdShow();
	}

	public void destroy() {
		if (view != null && view.getParent() != null) {
			((ViewGroup) view.getParent()).removeView(view);
		}
	}
}
