/*
 * Checks the moves between screens: the main page's play and policy buttons, the help page shown
 * before the first target screen, the choice of next level or game over after the last arrow, and
 * the best score kept across replay and home.
 */
package com.ralvirio.bowmasterarchery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;

import org.junit.Test;

public class ScreensTest extends GameHost {

	@Test
	public void playResetsTheRoundAndATouchElsewhereDoesNothing() {
		frames(105);
		GamePlay.score = 70;
		Mainpage.levelnumber = 3;
		Mainpage.target = 500;
		Mainpage.arrownumber = 2;
		// A touch beside the play button keeps the main page and leaves the round's values as they
		// were.
		touch(MotionEvent.ACTION_DOWN, 300, 329);
		assertTrue(GameCanvas.mainPageBool);
		assertEquals(3, Mainpage.levelnumber);
		touch(MotionEvent.ACTION_DOWN, 392, 329);
		assertTrue(GameCanvas.gameScoreBool);
		assertFalse(GameCanvas.mainPageBool);
		assertEquals(1, Mainpage.levelnumber);
		assertEquals(10, Mainpage.arrownumber);
		assertEquals(0, GamePlay.score);
		assertEquals(100, Mainpage.target);
	}

	@Test
	public void policyButtonOpensThePolicyPage() {
		frames(105);
		touch(MotionEvent.ACTION_DOWN, 560, 336);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://privacy-policy.example/", intent.getDataString());
	}

	@Test
	public void levelScreenShowsHelpFirstThenTargetAndContinue() {
		frames(105);
		touch(MotionEvent.ACTION_DOWN, 392, 329);
		frames(1);
		// One frame after play, the help page is drawn in place of the target screen.
		assertEquals(0xFFC8E6C9, screen.getPixel(400, 100));
		touch(MotionEvent.ACTION_DOWN, 10, 10);
		assertTrue(GameCanvas.gamePlayBool);
		GameCanvas.gamePlayBool = false;
		GameCanvas.gameScoreBool = true;
		Mainpage.levelnumber = 2;
		Mainpage.nextbool = true;
		Mainpage.previousscore = 120;
		Mainpage.arrownumber = 0;
		frames(1);
		// A previous score of 120 at level 2 gives a target of 320, just as 100 carried into level
		// 2 gives 300 in the test below.
		assertEquals(320, Mainpage.target);
		assertEquals(10, Mainpage.arrownumber);
		assertTrue(drawnIn(340, 50, 460, 75));
		assertTrue(drawnIn(340, 100, 460, 125));
		// A touch away from the continue button leaves the target screen up, while the one at
		// (400, 264) starts play.
		touch(MotionEvent.ACTION_DOWN, 10, 10);
		assertTrue(GameCanvas.gameScoreBool);
		touch(MotionEvent.ACTION_DOWN, 400, 264);
		assertTrue(GameCanvas.gamePlayBool);
	}

	@Test
	public void lastArrowOpensNextLevelAtTargetElseGameOver() {
		toPlay();
		// 100 meets level 1's target of 100, so the round goes on to level 2; 299 then falls short
		// of 300 and ends the game.
		lastArrowMisses(100);
		assertTrue(GameCanvas.gameScoreBool);
		assertEquals(2, Mainpage.levelnumber);
		frames(1);
		assertEquals(300, Mainpage.target);
		touch(MotionEvent.ACTION_DOWN, 400, 264);
		lastArrowMisses(299);
		assertTrue(GameCanvas.gameOverBool);
		assertFalse(GameCanvas.gameScoreBool);
	}

	@Test
	public void gameOverKeepsBestScoreOnReplayAndHome() {
		toPlay();
		Gameover.highestscore = 50;
		// 30 is below the best of 50, so the best stays; the later round of 80 beats it and is
		// kept on going home.
		lastArrowMisses(30);
		assertTrue(GameCanvas.gameOverBool);
		assertEquals(0xFFFFE0B2, screen.getPixel(5, 5));
		assertTrue(drawnIn(580, 180, 620, 205));
		assertTrue(drawnIn(196, 180, 236, 205));
		touch(MotionEvent.ACTION_DOWN, 392, 329);
		assertTrue(GameCanvas.gamePlayBool);
		assertEquals(50, Gameover.highestscore);
		assertEquals(1, Mainpage.levelnumber);
		assertEquals(100, Mainpage.target);
		assertEquals(0, GamePlay.score);
		assertEquals(10, Mainpage.arrownumber);
		lastArrowMisses(80);
		touch(MotionEvent.ACTION_DOWN, 216, 329);
		assertTrue(GameCanvas.mainPageBool);
		assertEquals(80, Gameover.highestscore);
	}
}
