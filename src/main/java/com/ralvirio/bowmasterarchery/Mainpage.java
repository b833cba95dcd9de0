/*
 * Title screen: each frame draws the background, a play button and a policy button. A touch-down
 * inside the play button resets the round state held in static fields of GamePlay and this class,
 * then clears GameCanvas.mainPageBool and sets gameScoreBool. A touch on the policy button instead
 * opens a web page through an ACTION_VIEW intent.
 */
package com.ralvirio.bowmasterarchery;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.MotionEvent;

public class Mainpage extends ScreenManager {

	public static int[] value = { 100, 200, 300, 400, 500, 600, 700, 800, 900, 1000,
		1200, 1400, 1600, 1800, 2000, 2300, 2600, 3000, 3400, 3800, 4200, 4500, 5000, 5500, 6000 };
	
	static int arrowState, target, levelnumber, arrownumber, previousscore;
	float pressX, pressY;
	public static boolean playbool, nextbool;
	static int pullFrames;
	

	/**
	 * These bitmaps are decoded when the screen is constructed, so GameCanvas.context must already
	 * be set; the ScreenManager constructor reads it too.
	 */
	Bitmap play = BitmapFactory.decodeResource(GameCanvas.context.getResources(), R.drawable.play_button);
	Bitmap mainbg = BitmapFactory.decodeResource(GameCanvas.context.getResources(), R.drawable.mainbg);
	Bitmap policy = BitmapFactory.decodeResource(GameCanvas.context.getResources(), R.drawable.policy);

	public Mainpage() {

	}

	@Override
	public void draw(Canvas canvas) {

		// bg
		Draw_Bitmap(0, 0, GamePlay.width, GameCanvas.sh, canvas, mainbg, GamePlay.gamePaint);

		// play button
		Draw_Bitmap(GamePlay.width * 0.44f, GamePlay.height * 0.6f, GamePlay.width * 0.54f, GamePlay.height
			* 0.77f, canvas, play, GamePlay.gamePaint);

		// privacy policy button
		Draw_Bitmap(GamePlay.width * 0.67f, GamePlay.height * 0.65f, GamePlay.width * 0.73f, GamePlay.height
			* 0.65f + GamePlay.width * 0.06f, canvas, policy, GamePlay.gamePaint);

		// The press coordinates are cleared after every frame, and touch() sets them again on each
		// touch-down before testing them.
		pressX = 0;
		pressY = 0;
	}

	@Override
	public void touch(MotionEvent event) {
		switch(event.getAction()) {
			case MotionEvent.ACTION_DOWN:

				pressX = event.getX();
				pressY = event.getY();
				// ---touch-play to start game
				// play button spans 0.44-0.54 of the width and 0.6-0.77 of the height
				if(pressX >= GameCanvas.sw * 0.44f && pressX <= GameCanvas.sw * 0.54f) {

					if(pressY >= GameCanvas.sh * 0.6f && pressY <= GameCanvas.sh * 0.77f) {
						// A fresh round starts at level 1 with 10 arrows, zero score and a target
						// of 100. The hit and text state of GamePlay is cleared so nothing from an
						// earlier round is drawn.
						GamePlay.drawcounter = 30;
						GamePlay.drawtarget = true;
						GamePlay.hitSprite = null;
						GamePlay.textdraw = false;
						GamePlay.alpha = 255;
						GamePlay.throwarrow = false;
						levelnumber = 1;
						previousscore = 0;
						target = 100;
						GamePlay.score = 0;
						arrownumber = 10;
						GameCanvas.mainPageBool = false;
						GameCanvas.gameScoreBool = true;
					}

				}
				// touch on the privacy policy button opens the policy page
				if(pressX >= GameCanvas.sw * 0.67f && pressX <= GameCanvas.sw * 0.73f) {
					// The lower bound adds a share of the screen width, so the hit area is the
					// same 0.06-width square the button is drawn in. With sw 1920 and sh 1080 it
					// spans y from 702 to about 817.
					if(pressY >= GameCanvas.sh * 0.65f && pressY <= GameCanvas.sh * 0.65f + GameCanvas.sw * 0.06f) {
						Intent viewIntent =
							new Intent(Intent.ACTION_VIEW, Uri
								.parse("http://privacy-policy.example/"));
						GameCanvas.context.startActivity(viewIntent);
					}
				}
				break;

			default:
				break;
		}
	}
}
