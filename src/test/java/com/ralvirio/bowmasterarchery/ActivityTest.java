/*
 * Checks behaviour at the activity level. The best score survives a pause and resume, the render
 * thread ends with its surface, and the back key steps from play to the main page and then to a
 * close dialog whose No keeps the game open.
 */
package com.ralvirio.bowmasterarchery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.KeyEvent;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class ActivityTest extends GameHost {

	@Test
	public void bestScoreSavedOnPauseAndReadOnResume() {
		Gameover.highestscore = 70;
		controller.pause();
		// The score is zeroed between pause and resume, so the 70 read back can only come from
		// what pause stored.
		Gameover.highestscore = 0;
		controller.resume();
		assertEquals(70, Gameover.highestscore);
	}

	@Test
	public void renderThreadStopsWithItsSurface() {
		view.surfaceCreated(view.getHolder());
		GameThread thread = view.thread;
		view.surfaceDestroyed(view.getHolder());
		assertFalse(thread.isAlive());
	}

	@Test
	public void backLeavesPlayThenAsksToCloseAndNoStays() {
		toPlay();
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertTrue(GameCanvas.mainPageBool);
		assertFalse(GameCanvas.gamePlayBool);
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Yes", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		assertEquals("Rate It", dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Runs the posted dismissal on the main looper before the dialog and activity are checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
		assertTrue(GameCanvas.mainPageBool);
	}
}
