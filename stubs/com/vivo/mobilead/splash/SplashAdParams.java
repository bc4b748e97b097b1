// Stand-in for the vivo ad SDK, which no registry serves.
package com.vivo.mobilead.splash;

import com.vivo.mobilead.unified.base.AdParams;

public class SplashAdParams {
	public static class Builder extends AdParams.Builder {
		public Builder(String positionId) {
			super(positionId);
		}

		public void setFetchTimeout(int timeout) {
		}

		public void setAppTitle(String title) {
		}

		public void setAppDesc(String desc) {
		}

		public void setSplashOrientation(int orientation) {
		}
	}
}
