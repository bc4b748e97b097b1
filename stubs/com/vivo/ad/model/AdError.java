// Stand-in for the vivo ad SDK, which no registry serves.
package com.vivo.ad.model;

public class AdError {
	private final int code;
	private final String msg;

	public AdError(int code, String msg) {
		this.code = code;
		this.msg = msg;
	}

	public int getErrorCode() {
		return code;
	}

	public String getErrorMsg() {
		return msg;
	}

	@Override
	public String toString() {
		return code + ": " + msg;
	}
}
