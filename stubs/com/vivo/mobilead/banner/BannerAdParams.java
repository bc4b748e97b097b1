// Stand-in for the vivo ad SDK, which no registry serves.
package com.vivo.mobilead.banner;

import com.vivo.mobilead.unified.base.AdParams;

public class BannerAdParams {
	public static class Builder extends AdParams.Builder {
		public Builder(String positionId) {
			super(positionId);
		}
	}
}
