/*
 * Calls MyVivoSdk's ad entry points on a freshly started game screen and checks their effect on
 * its views: the native ad container, the bottom banner, the floating icon in the content root and
 * any dialog shown. The stub SDK fills every request whose position id is not empty, so emptying
 * an id forces the failure paths.
 */
package com.garvolor.army.commando.attack.survival.war;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import com.qxhc.wjqz.vivo.R;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

// Ads: MyVivoSdk called as the game's Unity scripts would, on the game screen the app started.
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
	/**
	 * The native id as it was before any test, restored after each one because the tests share
	 * Constans and the sdk singleton.
	 */
	private final String nativeId = Constans.SDK_NATIVE_ID;
	private final MyVivoSdk sdk = MyVivoSdk.getInstance();
	private UnityPlayerActivity game;
	private View banner;

	@Before
	public void startGame() throws Exception {
		game = Launch.game();
		banner = game.findViewById(R.id.rl_banner_bottom);
	}

	@After
	public void restore() {
		Constans.SDK_NATIVE_ID = nativeId;
		sdk.IsShowBanner = false;
	}

	private static Dialog shownDialog() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		return dialog != null && dialog.isShowing() ? dialog : null;
	}

	@Test
	public void nativeAdFillsContainerAndItsCloseBringsBanner() {
		sdk.IsShowBanner = true;
		sdk.LoadNativeExpressAd();
		ViewGroup container = game.findViewById(R.id.fl_container);
		assertEquals(1, container.getChildCount());
		assertTrue(container.getChildAt(0) instanceof VivoNativeExpressView);
		container.getChildAt(0).performClick();
		assertEquals(0, container.getChildCount());
		assertEquals(View.VISIBLE, banner.getVisibility());
	}

	@Test
	public void failedNativeAdFallsBackToInterstitial() {
		// An empty id gets no fill; the login dialog is captured first, so a different showing
		// dialog afterwards proves an interstitial opened.
		Constans.SDK_NATIVE_ID = "";
		Dialog login = shownDialog();
		sdk.LoadNativeExpressAd();
		assertEquals(0, ((ViewGroup) game.findViewById(R.id.fl_container)).getChildCount());
		assertNotSame(login, shownDialog());
	}

	@Test
	public void bannerShowsAndHides() {
		sdk.showBannerAd();
		assertEquals(View.VISIBLE, banner.getVisibility());
		sdk.hideBannerAd();
		assertEquals(View.GONE, banner.getVisibility());
	}

	@Test
	public void iconComesBackAfterCloseAndGoesOnHide() {
		ViewGroup content = game.findViewById(android.R.id.content);
		View icon = content.getChildAt(3);
		icon.performClick();
		assertEquals(3, content.getChildCount());
		// Nothing comes back 14999 ms after the close; one more millisecond makes 15000 ms, and a
		// new icon takes index 3.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(14999));
		assertEquals(3, content.getChildCount());
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
		assertNotSame(icon, content.getChildAt(3));
		sdk.hideNativeIcon();
		assertEquals(3, content.getChildCount());
	}

	@Test
	public void closedInterstitialBringsBannerWhenAsked() {
		sdk.IsShowBanner = true;
		sdk.ShowInterstitialAd();
		// Dismissing fires the ad's close callback; idling runs any work it posted before the
		// banner is checked.
		shownDialog().dismiss();
		shadowOf(getMainLooper()).idle();
		assertEquals(View.VISIBLE, banner.getVisibility());
	}

	@Test
	public void rewardVideoCallsTheGameBack() {
		sdk.ShowRewardVideo();
		// The stub video plays to completion at once, and the game reports it through
		// UnitySendMessage, which the Unity stub logs under this tag.
		assertEquals("UIData.VideoCallback()", ShadowLog.getLogsForTag("Unity").get(0).msg);
	}
}
