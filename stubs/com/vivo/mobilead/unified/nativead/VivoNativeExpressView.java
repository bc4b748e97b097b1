// Stand-in for the vivo ad SDK, which no registry serves.
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.callback.MediaListener;

// A blank native ad; it plays no video, so its media listener is never called.
public class VivoNativeExpressView extends FrameLayout {
	public VivoNativeExpressView(Context context) {
		super(context);
	}

	public void setMediaListener(MediaListener listener) {
	}
}
