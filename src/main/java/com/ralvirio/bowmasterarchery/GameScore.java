/*
 * Draws the screen shown before a level and starts play from it. On level 1 it shows a help image,
 * and any touch starts play. On later levels it shows the arrow count, the target and a continue
 * button, and touching that button starts play. It reads and writes static state of GamePlay,
 * Mainpage and GameCanvas. Switching from gameScoreBool to gamePlayBool hands the next frame to
 * the play screen.
 */
package com.ralvirio.bowmasterarchery;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;

public class GameScore extends ScreenManager {

	Bitmap cont;
	Bitmap help;
	float touchX,touchY;

	public GameScore() {
		cont = BitmapFactory.decodeResource(GameCanvas.context.getResources(),
				R.drawable.contibtn);
		help = BitmapFactory.decodeResource(GameCanvas.context.getResources(),
				R.drawable.helppage);
	}

	@Override
	public void draw(Canvas canvas) {
		GamePlay.gamePaint.setTextSize(GamePlay.width * .03f);
		GamePlay.gamePaint.setColor(Color.BLACK);		
		ScreenManager.Draw_Bitmap(0,0, GamePlay.width, GamePlay.height, canvas, GamePlay.bg, null);
		if(Mainpage.levelnumber == 1)
		{			
			ScreenManager.Draw_Bitmap(0,0, width, height, canvas, help, null);
		}
		
		if(Mainpage.levelnumber > 1)
		{
		// Runs on the first frame drawn after nextbool is set, then clears it, so the target and
		// the arrow count are set once per level.
		if(Mainpage.nextbool)
		{
			GamePlay.textdraw = false;
			// The target adds this level's value to the score carried over, e.g. with value[1] =
			// 150 and previousscore 80, level 2 needs 230.
			Mainpage.target = Mainpage.value[Mainpage.levelnumber - 1] + Mainpage.previousscore;
			Mainpage.nextbool = false;
			Mainpage.arrownumber = 10;
		}
		// Each line is centred by starting at half the width minus half the measured text width.
		canvas.drawText("Arrow "+ Mainpage.arrownumber, GamePlay.width * .5f-GamePlay.gamePaint.measureText("Arrow "+ Mainpage.arrownumber)/2, GamePlay.height * 0.15f, GamePlay.gamePaint);
		canvas.drawText("Target "+ Mainpage.target, GamePlay.width * .5f-GamePlay.gamePaint.measureText("Target "+ Mainpage.target)/2, GamePlay.height * 0.25f, GamePlay.gamePaint);		
		ScreenManager.Draw_Bitmap(GamePlay.width * 0.42f ,GamePlay.height * 0.5f, GamePlay.width * 0.58f,GamePlay.height * 0.6f ,canvas ,cont ,GamePlay.gamePaint);
		}
		touchX=0;
		touchY=0;
		
	}

	@Override
	public void touch(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
				
			touchX = event.getX();
			touchY = event.getY();
			// On level 1 a touch anywhere starts play, whatever its position.
			if(Mainpage.levelnumber == 1){
				GamePlay.hitSprite = null;
				GamePlay.drawcounter = 30;
				GamePlay.drawtarget = true;
				GamePlay.textdraw = false;
				GamePlay.throwarrow = false;
				Mainpage.arrownumber = 10;

				GameCanvas.gameScoreBool = false;
				GameCanvas.gamePlayBool = true;
			}
			if (touchX >= GameCanvas.sw * 0.42f && touchX <= GameCanvas.sw * 0.58f && touchY >= GameCanvas.sh * 0.5f && touchY <= GameCanvas.sh * 0.6f) {				
				// Requests an interstitial, then resets the throw state to the same values as on
				// level 1, also clearing GamePlay.arrowStuck.
				MainActivity.adService.isInterstitial();
				GamePlay.hitSprite = null;
				GamePlay.arrowStuck = false;
				GamePlay.drawcounter = 30;
				GamePlay.drawtarget = true;
				GamePlay.textdraw = false;
				GamePlay.throwarrow = false;
				Mainpage.arrownumber = 10;

				GameCanvas.gameScoreBool = false;
				GameCanvas.gamePlayBool = true;
			}
			break;			
			
		case MotionEvent.ACTION_UP:
			
			break;			
		
		case MotionEvent.ACTION_MOVE:
	
			break;
		
		}				
	}

}
