// Stand-in for the vivo ad SDK, which no registry serves.
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.callback.MediaListener;

// A green native ad marked 广告; it plays no video, so its media listener is never called.
public class VivoNativeExpressView extends TextView {
	public VivoNativeExpressView(Context context) {
		super(context);
		setText("广告");
		setBackgroundColor(0xFFA5D6A7);
		setWidth(300);
		setHeight(200);
	}

	public void setMediaListener(MediaListener listener) {
	}
}
