// Stand-in for the vivo ad SDK, which no registry serves.
package com.vivo.mobilead.video;

import com.vivo.mobilead.unified.base.AdParams;

public class VideoAdParams {
	public static class Builder extends AdParams.Builder {
		public Builder(String positionId) {
			super(positionId);
		}
	}
}
