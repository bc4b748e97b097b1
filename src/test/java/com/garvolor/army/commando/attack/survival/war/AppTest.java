/*
 * Checks the app's start-up and its game screen: analytics pre-initialised with its key and
 * channel, the hidden API warning attempt written to stderr, the Unity view and ad containers, the
 * banner refresh, the lifecycle forwarding and the process name lookup.
 */
package com.garvolor.army.commando.attack.survival.war;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Instrumentation;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qxhc.wjqz.vivo.R;
import com.umeng.commonsdk.UMConfigure;
import com.unity3d.player.UnityPlayer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	/**
	 * stderr is redirected before any test and restored after all of them, so the buffer gathers
	 * what every test run in this class writes there, app start-up included.
	 */
	private static final PrintStream stderr = System.err;
	private static final ByteArrayOutputStream err = new ByteArrayOutputStream();

	@BeforeClass
	public static void captureErr() {
		// Autoflush makes each println land in the buffer at once.
		System.setErr(new PrintStream(err, true));
	}

	@AfterClass
	public static void releaseErr() {
		System.setErr(stderr);
	}

	@Test
	public void appStartPreInitialisesAnalyticsAndSuppressesHiddenApiWarning() {
		assertEquals(Constans.umengId, UMConfigure.sAppkey);
		assertEquals("vivo", UMConfigure.sChannel);
		// SDK 35's ActivityThread has no such field left to mark: the attempt is all there is to see
		assertTrue(err.toString().contains("mHiddenApiWarningShown"));
	}

	@Test
	public void gameScreenShowsUnityWithAdContainersAndAnalytics() throws Exception {
		UnityPlayerActivity game = Launch.game();
		ViewGroup content = game.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof UnityPlayer);
		// Focus comes from requestFocus in doInit, which works here because the stub view is
		// focusable.
		assertTrue(content.getChildAt(0).hasFocus());
		View nativeAd = game.findViewById(R.id.fl_container);
		assertEquals(Gravity.CENTER, ((FrameLayout.LayoutParams) ((View) nativeAd.getParent()).getLayoutParams()).gravity);
		ViewGroup banner = game.findViewById(R.id.rl_banner_bottom);
		assertEquals(View.GONE, banner.getVisibility());
		View first = banner.getChildAt(0);
		// Thirty seconds of main-loop time lets the banner reload, which replaces its first child
		// view.
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(30));
		assertNotSame(first, banner.getChildAt(0));
		assertTrue(UMConfigure.getInitStatus());
	}

	@Test
	public void gameFollowsItsScreenLifecycle() throws Exception {
		UnityPlayerActivity game = Launch.game();
		Instrumentation android = new Instrumentation();
		android.callActivityOnPause(game);
		game.onWindowFocusChanged(false);
		android.callActivityOnResume(game);
		android.callActivityOnDestroy(game);
		// The first resume comes from the launch itself; the four entries after it show each
		// lifecycle call forwarded once, in order.
		assertEquals("[resume, pause, focus false, resume, destroy]", ShadowLog.getLogsForTag("UnityPlayer").stream().map(log -> log.msg).toList().toString());
	}

	@Test
	public void processNameIsThePackage() {
		Application app = RuntimeEnvironment.getApplication();
		assertEquals(app.getPackageName(), MyApplication.getProcessName(app));
	}
}
