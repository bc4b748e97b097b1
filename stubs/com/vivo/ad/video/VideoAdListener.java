// Stand-in for the vivo ad SDK, which no registry serves.
package com.vivo.ad.video;

public interface VideoAdListener {
	void onVideoCached();
	void onVideoCompletion();
	void onVideoError(String message);
	void onVideoStart();
	void onVideoClose(int position);
	void onVideoCloseAfterComplete();
	void onAdLoad();
	void onAdFailed(String reason);
	void onFrequency();
	void onRequestLimit();
	void onNetError(String message);
	void onRewardVerify();
}
