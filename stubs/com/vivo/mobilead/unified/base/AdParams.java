// Stand-in for the vivo ad SDK, which no registry serves.
// The params of every ad request: only the position id counts; an empty one gets no fill.
package com.vivo.mobilead.unified.base;

import android.text.TextUtils;

import com.vivo.mobilead.model.BackUrlInfo;

public class AdParams {
	public static final int NO_FILL = 1;
	private final String positionId;

	protected AdParams(String positionId) {
		this.positionId = positionId;
	}

	public boolean isFilled() {
		return !TextUtils.isEmpty(positionId);
	}

	public static class Builder {
		private final String positionId;

		public Builder(String positionId) {
			this.positionId = positionId;
		}

		public void setVideoPolicy(int policy) {
		}

		public void setBackUrlInfo(BackUrlInfo info) {
		}

		public AdParams build() {
			return new AdParams(positionId);
		}
	}
}
