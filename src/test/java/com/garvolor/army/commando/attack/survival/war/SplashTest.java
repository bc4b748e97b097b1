/*
 * Checks when the launcher's splash screen moves on to the game: after its ad is dismissed, at
 * once when no ad fills, or after a click, where it waits for a resume or a short delay. Each
 * check reads the intent the splash started and whether the splash is finishing.
 */
package com.garvolor.army.commando.attack.survival.war;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
	/**
	 * The tests empty the shared splash id, so its value is kept here and restored after each
	 * test.
	 */
	private final String splashId = Constans.SPLASH_POSITION_ID;

	@After
	public void restoreId() {
		Constans.SPLASH_POSITION_ID = splashId;
	}

	private static void assertGoesToGame(Activity splash) {
		assertEquals(UnityPlayerActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void dismissedAdGoesOnToTheGame() throws Exception {
		BaseSplashActivity splash = (BaseSplashActivity) Launch.launch().get();
		assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertFalse(splash.needStatistics(true));
		assertTrue(splash.needStatistics(false));
		// 4900 ms in, nothing has started; the next 100 ms reach 5000 ms, when the stub ad
		// dismisses itself.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(4900));
		assertNull(shadowOf(splash).getNextStartedActivity());
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
		assertGoesToGame(splash);
	}

	@Test
	public void noAdGoesOnAtOnce() throws Exception {
		Constans.SPLASH_POSITION_ID = "";
		assertGoesToGame(Launch.launch().get());
	}

	@Test
	public void clickedAdGoesOnLaterOrOnResume() throws Exception {
		ActivityController<? extends Activity> controller = Launch.launch();
		Activity splash = controller.get();
		ViewGroup content = splash.findViewById(android.R.id.content);
		// The splash ad view was added to content last, so it is the last child.
		content.getChildAt(content.getChildCount() - 1).performClick();
		// While paused, 200 ms pass without a start; resuming moves on at once.
		controller.pause();
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
		assertNull(shadowOf(splash).getNextStartedActivity());
		controller.resume();
		assertGoesToGame(splash);

		controller = Launch.launch();
		content = controller.get().findViewById(android.R.id.content);
		content.getChildAt(content.getChildCount() - 1).performClick();
		// Without a pause the splash moves on exactly 200 ms after the click: nothing at 199 ms,
		// the start at 200 ms.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(199));
		assertNull(shadowOf(controller.get()).getNextStartedActivity());
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
		assertGoesToGame(controller.get());
	}
}
