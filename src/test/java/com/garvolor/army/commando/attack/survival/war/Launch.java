/*
 * Starts the app the way the launcher would, by resolving the package's launch intent and building
 * its activity through Robolectric, and offers the same path to the other tests through launch,
 * start and game. Its own test runs that path and prints the resulting view tree, plus any dialog
 * showing on top.
 */
package com.garvolor.army.commando.attack.survival.war;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

// The start command (README): starts the app as Android would and prints its log and the screen it ends on.
@RunWith(RobolectricTestRunner.class)
public class Launch {
	public static ActivityController<? extends Activity> launch() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
	}

	public static ActivityController<? extends Activity> start(Intent intent) throws Exception {
		// The class name comes from the intent's component; asSubclass throws ClassCastException
		// if it names no Activity.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup drives the activity through create, start, postCreate, resume and visible, so it
		// is on screen when returned.
		return Robolectric.buildActivity(type, intent).setup();
	}

	// The launcher's splash ad runs its course, then the screen it opens.
	public static UnityPlayerActivity game() throws Exception {
		Activity splash = launch().get();
		// Five seconds of main-loop time matches the splash ad's timed dismissal; Robolectric
		// records the game's intent instead of starting it, so it is started here by hand.
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
		return (UnityPlayerActivity) start(shadowOf(splash).getNextStartedActivity()).get();
	}

	@Test
	public void start() throws Exception {
		ShadowLog.stream = System.out;
		UnityPlayerActivity game = game();
		System.out.println("\n== Screen: " + game.getClass().getSimpleName());
		print(game.getWindow().getDecorView(), "");
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing()) {
			System.out.println("== Dialog on top:");
			print(dialog.getWindow().getDecorView(), "");
		}
	}

	private static void print(View view, String indent) {
		// Only a positive id has a resource entry name to look up; NO_ID, which is -1, is skipped.
		String id = view.getId() > 0 ? " @" + view.getResources().getResourceEntryName(view.getId()) : "";
		String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
		String shown = view.getVisibility() == View.VISIBLE ? "" : view.getVisibility() == View.GONE ? " (gone)" : " (invisible)";
		System.out.println(indent + view.getClass().getSimpleName() + id + text + shown);
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}
