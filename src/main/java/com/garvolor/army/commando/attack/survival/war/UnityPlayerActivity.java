/*
 * Makes the Unity player view the whole content of this screen, focuses it and starts the vivo
 * SDKs in doInit, then passes each resume, pause, window focus change and destroy on to the
 * player.
 */
package com.garvolor.army.commando.attack.survival.war;

import com.unity3d.player.UnityPlayer;

public class UnityPlayerActivity extends BaseActivity {
	protected UnityPlayer mUnityPlayer;

	@Override
	protected void doInit() {
		mUnityPlayer = new UnityPlayer(this);
		setContentView(mUnityPlayer);
		mUnityPlayer.requestFocus();
		MyVivoSdk.getInstance().initAllVivoSDK(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		mUnityPlayer.resume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mUnityPlayer.pause();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		mUnityPlayer.windowFocusChanged(hasFocus);
	}

	@Override
	protected void onDestroy() {
		mUnityPlayer.destroy();
		super.onDestroy();
	}
}
