// Stand-in for the vivo account SDK, which no registry serves.
package com.vivo.unionsdk.open;

public interface VivoAccountCallback {
	void onVivoAccountLogin(String userName, String openId, String authToken);
	void onVivoAccountLogout(int status);
	void onVivoAccountLoginCancel();
}
