/*
 * Checks the game-over leaderboard button, which signs in on its first touch and shows the
 * leaderboards on a later one, and the full-page ad shown on continue, which the first back
 * closes.
 */
package com.ralvirio.bowmasterarchery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.MotionEvent;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

public class ServicesTest extends GameHost {

	@Test
	public void leaderboardButtonSignsInThenShowsSubmittedScore() {
		toPlay();
		lastArrowMisses(0);
		assertTrue(GameCanvas.gameOverBool);
		touch(MotionEvent.ACTION_DOWN, 584, 329);
		assertTrue(activity.isSignedIn());
		// The first touch only signs in; no leaderboard screen is started yet.
		assertNull(shadowOf(activity).getNextStartedActivityForResult());
		touch(MotionEvent.ACTION_DOWN, 392, 329);
		Mainpage.arrownumber = 1;
		shoot(700, 336, 25);
		touch(MotionEvent.ACTION_DOWN, 584, 329);
		IntentForResult shown = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(2, shown.requestCode);
		// The round's 40 points come back as the extra under the leaderboard's id.
		assertEquals(40, shown.intent.getLongExtra(activity.getString(R.string.leaderboard), 0));
	}

	@Test
	public void continueShowsInterstitialThatBackClosesInPlay() {
		toPlay();
		lastArrowMisses(100);
		assertTrue(GameCanvas.gameScoreBool);
		frames(1);
		touch(MotionEvent.ACTION_DOWN, 400, 264);
		assertTrue(GameCanvas.gamePlayBool);
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		// The first back closes the ad and keeps play; the second leaves for the main page.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertTrue(GameCanvas.gamePlayBool);
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertFalse(GameCanvas.gamePlayBool);
		assertTrue(GameCanvas.mainPageBool);
	}
}
