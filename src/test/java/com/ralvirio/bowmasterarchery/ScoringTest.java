/*
 * Checks how hits are scored: the points each band of the target gives, the hit sprite and fading
 * text after a hit, the frame in which the sprite ends, and the target's bobbing near the end of a
 * round.
 */
package com.ralvirio.bowmasterarchery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Test;

public class ScoringTest extends GameHost {

	@Test
	public void hitScoresShowsSpriteAndPlacesTargetAnew() {
		toPlay();
		Target target = view.gamePlayObj.target;
		// A level shot reaches the band just below the centre on its 12th frame.
		shoot(700, 336, 13);
		assertEquals(40, GamePlay.score);
		assertTrue(GamePlay.textdraw);
		assertEquals(40, view.gamePlayObj.number);
		assertNotNull(GamePlay.hitSprite);
		frames(10);
		// The hit text loses 5 of alpha per frame, so after 10 frames it is 255 − 50 = 205.
		assertEquals(255 - 10 * 5, view.gamePlayObj.newpaint.getAlpha());
		frames(80);
		assertNull(GamePlay.hitSprite);
		assertNotSame(target, view.gamePlayObj.target);
		assertEquals(9, Mainpage.arrownumber);
	}

	@Test
	public void frameGoesOnAsTheHitSpriteEnds() {
		toPlay();
		shoot(700, 336, 23);
		// The next pull begins in the frame in which the sprite has played its last frame.
		GamePlay.hitSprite.currentFrame = -1;
		touch(MotionEvent.ACTION_DOWN, 700, 336);
		frames(1);
		assertNull(GamePlay.hitSprite);
		// The arrow is back at 0.104 of the width, 83.2 px, so that same frame went on to the new
		// pull after the sprite was dropped.
		assertEquals(0.104f * 800, GamePlay.arrowLeft, 0.01);
	}

	@Test
	public void bandsScoreTenToFiftyAndTheCentreGivesTheArrowBack() {
		toPlay();
		GamePlay play = view.gamePlayObj;
		Mainpage.arrowState = 1;
		GamePlay.arrowStuck = true;
		int[] points = { 10, 20, 30, 40, 50, 40, 30, 20, 10 };
		for (int band = 0; band < 9; band++) {
			int score = GamePlay.score, arrows = Mainpage.arrownumber;
			// Cleared before each placement so that one frame scores each band as a fresh hit.
			GamePlay.hitFrames = 0;
			GamePlay.counter = 0;
			// Puts the arrow's right end 5 px past the target's left edge and its y at the middle
			// of the band; band 4 gives 4.5/9 of the height, the centre.
			play.gravity.arrowX = play.target.x - GamePlay.arrow.getWidth() + 5;
			play.gravity.arrowY = play.target.y + play.target.dest.height() * (band + 0.5f) / 9;
			frames(1);
			assertEquals(points[band], GamePlay.score - score);
			assertEquals(band == 4 ? arrows + 1 : arrows, Mainpage.arrownumber);
		}
	}

	@Test
	public void targetBobsOnceFewerThanFiveArrowsAreLeft() {
		toPlay();
		float y = view.gamePlayObj.target.y;
		Mainpage.arrownumber = 5;
		frames(10);
		// With 5 arrows left the target holds still; at 4 it has moved by more than 0.1 px within
		// 10 frames.
		assertEquals(y, view.gamePlayObj.target.y, 0);
		Mainpage.arrownumber = 4;
		frames(10);
		assertNotEquals(y, view.gamePlayObj.target.y, 0.1);
	}
}
