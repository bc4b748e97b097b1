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
}
