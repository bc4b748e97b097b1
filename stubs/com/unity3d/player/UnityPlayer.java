// Stand-in for the Unity engine, which no registry serves: a blank view where the game would render.
package com.unity3d.player;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
	public UnityPlayer(Context context) {
		super(context);
		setFocusable(true);
	}

	// Logs what the game's script would receive.
	public static void UnitySendMessage(String gameObject, String method, String message) {
		Log.d("Unity", gameObject + "." + method + "(" + message + ")");
	}

	// The engine's lifecycle: logged where the game would resume, pause, take focus or shut down.
	public void resume() {
		Log.d("UnityPlayer", "resume");
	}

	public void pause() {
		Log.d("UnityPlayer", "pause");
	}

	public void windowFocusChanged(boolean hasFocus) {
		Log.d("UnityPlayer", "focus " + hasFocus);
	}

	public void destroy() {
		Log.d("UnityPlayer", "destroy");
	}
}
