/*
 * Checks aiming, pulling and shooting the bow: the angle taken from a touch, the full pull, an
 * arrow's flight and count, and the bounds within which a touch turns the bow.
 */
package com.ralvirio.bowmasterarchery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Test;

public class ShootingTest extends GameHost {

	@Test
	public void pullShootAndMissUsesAnArrow() {
		toPlay();
		Gravity gravity = view.gamePlayObj.gravity;
		touch(MotionEvent.ACTION_DOWN, 700, 100);
		touch(MotionEvent.ACTION_MOVE, 700, 100);
		// The bow turns about (80, 336); aiming at (700, 100) gives atan2(−236, 620), about
		// −20.8°.
		assertEquals(Math.toDegrees(Math.atan2(100 - 336, 620)), GamePlay.bowAngle, 0.01);
		frames(40);
		assertEquals(56, GamePlay.arrowLeft, 0.01);
		assertEquals(56, GamePlay.stringX, 0.01);
		assertEquals(0.9f * 480, GamePlay.throwspeed, 0.01);
		touch(MotionEvent.ACTION_UP, 700, 100);
		frames(10);
		assertTrue(gravity.arrowX > 300);
		assertTrue(gravity.arrowY < 200);
		assertEquals(GamePlay.bowAngle, gravity.angle, 3);
		assertEquals(10, Mainpage.arrownumber);
		frames(30);
		assertEquals(9, Mainpage.arrownumber);
		assertEquals(0, Mainpage.arrowState);
	}

	@Test
	public void bowTurnsOnlyRightOfAThirdAndBetweenMinusSixtyAndThirty() {
		toPlay();
		touch(MotionEvent.ACTION_DOWN, 100, 300);
		touch(MotionEvent.ACTION_MOVE, 100, 100);
		assertEquals(0, GamePlay.bowAngle, 0);
		frames(5);
		assertEquals(0.105f * 800, GamePlay.stringX, 0.01);
		touch(MotionEvent.ACTION_UP, 100, 300);
		assertEquals(0, Mainpage.arrowState);
		// A touch left of 800/3 ≈ 267 px does not turn the bow; (700, 470) gives about 12.2°,
		// which is inside −60 to 30.
		touch(MotionEvent.ACTION_MOVE, 700, 470);
		float taken = GamePlay.bowAngle;
		assertEquals(Math.toDegrees(Math.atan2(470 - 336, 620)), taken, 0.01);
		// (300, 470) would give about 31.3°, past 30, and (250, 0) lies left of the third, so both
		// keep the angle.
		touch(MotionEvent.ACTION_MOVE, 300, 470);
		touch(MotionEvent.ACTION_MOVE, 250, 0);
		assertEquals(taken, GamePlay.bowAngle, 0);
	}
}
