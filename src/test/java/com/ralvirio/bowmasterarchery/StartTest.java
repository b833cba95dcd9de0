/*
 * Checks the start: the splash stays on black for 104 frames, gives way to the main page on the
 * 105th, and the main page is drawn on the frame after.
 */
package com.ralvirio.bowmasterarchery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import org.junit.Test;

public class StartTest extends GameHost {

	@Test
	public void splashThenMainPage() {
		assertEquals("https://play.google.com/store/apps/details?id=com.ralvirio.bowmasterarchery", Defaultdata.RateUrl);
		assertNotNull(MainActivity.adService);
		frames(104);
		assertTrue(GameCanvas.issplashscreen);
		assertEquals(Color.BLACK, screen.getPixel(5, 5));
		frames(1);
		assertFalse(GameCanvas.issplashscreen);
		assertTrue(GameCanvas.mainPageBool);
		frames(1);
		assertEquals(0xFF1B5E20, screen.getPixel(5, 5));
	}
}
