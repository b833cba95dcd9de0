package com.ralvirio.bowmasterarchery;

import android.graphics.Bitmap;
import android.view.MotionEvent;

import java.io.FileOutputStream;

import org.junit.Test;

/**
 * Starts the game (see README): runs the steps given in -Dsteps, separated by spaces, each a number
 * of frames to draw or a touch "down:x,y", "move:x,y" or "up:x,y" in pixels of the 800 x 480
 * screen, and writes the screen to target/screen-N.png after each step that draws frames.
 * Its name keeps it out of the test run.
 */
public class Launcher extends GameHost {

	@Test
	public void run() throws Exception {
		int shot = 0;
		for (String step : System.getProperty("steps", "105").trim().split("\\s+")) {
			String[] parts = step.split("[:,]");
			if (parts.length == 1) {
				frames(Integer.parseInt(step));
				try (FileOutputStream out = new FileOutputStream(String.format("target/screen-%02d.png", ++shot))) {
					screen.compress(Bitmap.CompressFormat.PNG, 100, out);
				}
			}
			else {
				int action = parts[0].equals("down") ? MotionEvent.ACTION_DOWN
						: parts[0].equals("move") ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP;
				touch(action, Float.parseFloat(parts[1]), Float.parseFloat(parts[2]));
			}
		}
	}
}
