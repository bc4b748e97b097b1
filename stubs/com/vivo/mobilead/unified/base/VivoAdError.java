// Stand-in for the vivo ad SDK, which no registry serves.
package com.vivo.mobilead.unified.base;

import com.vivo.ad.model.AdError;

public class VivoAdError extends AdError {
	public VivoAdError(int code, String msg) {
		super(code, msg);
	}

	public int getCode() {
		return getErrorCode();
	}

	public String getMsg() {
		return getErrorMsg();
	}
}
