/*
 * Drives the vivo dialogs the game screen shows by clicking their buttons through Robolectric
 * shadows, and checks the toast, follow-up dialog or exit that each choice leads to. Each test
 * starts the game afresh, so the login dialog is the latest dialog when a test begins.
 */
package com.garvolor.army.commando.attack.survival.war;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

// vivo login, real-name check and exit dialog on the game screen the app started; System.exit is trapped so the test JVM goes on.
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
	private UnityPlayerActivity game;

	@Before
	public void startGame() throws Exception {
		game = Launch.game();
		// Every permission check passes except exit, which throws with the status in its message,
		// so a System.exit call in the game reaches the test as a SecurityException instead of
		// stopping the JVM.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
	}

	@After
	public void releaseExit() {
		System.setSecurityManager(null);
	}

	/**
	 * Idling the main looper after the click runs whatever the click posted, such as the next
	 * dialog or a toast, before the test looks.
	 */
	private static void click(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(getMainLooper()).idle();
	}

	private static String message() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	private void assertExits(int button) {
		assertEquals("exit 0", assertThrows(SecurityException.class, () -> click(button)).getMessage());
		assertTrue(game.isFinishing());
	}

	@Test
	public void loginToastsRealNameStatus() {
		click(AlertDialog.BUTTON_POSITIVE);
		assertEquals("非vivo手机不支持", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void cancelledLoginAsksAgainOrExits() {
		click(AlertDialog.BUTTON_NEGATIVE);
		assertEquals("请登录vivo账号，拒绝将退出游戏", message());
		click(AlertDialog.BUTTON_POSITIVE);
		assertTrue(message().startsWith("以游客身份登录"));
		click(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(game.isFinishing());
		// Refusing after the second cancel ends the game with exit status 0.
		assertExits(AlertDialog.BUTTON_NEGATIVE);
	}

	@Test
	public void exitDialogCancelsOrExits() {
		MyVivoSdk.getInstance().doExit();
		click(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(game.isFinishing());
		MyVivoSdk.getInstance().doExit();
		assertExits(AlertDialog.BUTTON_POSITIVE);
	}
}
