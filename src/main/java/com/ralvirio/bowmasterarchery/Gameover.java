/*
 * Draws the game-over screen with the last score, the best score and three buttons, and handles
 * taps on them. Each touch test uses the same rectangle, as fractions of GamePlay.width and
 * height, that draw used for that button. The leaderboard button opens the leaderboards when
 * signed in and starts sign-in otherwise. Restart and home first raise highestscore to the current
 * score, request an interstitial and reset the throw state, then switch the screen flag.
 */
package com.ralvirio.bowmasterarchery;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.MotionEvent;

import com.google.android.gms.games.Games;

public class Gameover extends ScreenManager {

	static Bitmap home;
	static Bitmap reload;
	static Bitmap scoreButton;
	static Bitmap bg;
	/**
	 * Loaded from and saved to preferences by MainActivity; raised here only by the restart and
	 * home buttons.
	 */
	static int highestscore;
	float touchX,touchY;
	public Gameover() {
		bg = BitmapFactory.decodeResource(GameCanvas.context.getResources(),
				R.drawable.gameovrbg);
		home = BitmapFactory.decodeResource(GameCanvas.context.getResources(),
				R.drawable.homebtn);
		reload = BitmapFactory.decodeResource(GameCanvas.context.getResources(),
				R.drawable.reloadbtn);
		scoreButton = BitmapFactory.decodeResource(GameCanvas.context.getResources(),
				R.drawable.scorebtn);
	}

	@Override
	public void draw(Canvas canvas) {
		ScreenManager.Draw_Bitmap(0, 0, GamePlay.width, GamePlay.height, canvas, bg, GamePlay.gamePaint);		
		GamePlay.gamePaint.setTextSize(GamePlay.width * .03f);
		// Centred at 75% of the width for the score and at 27% for the best, e.g. text 60 px wide
		// on a 1000 px screen starts at 720.
		canvas.drawText("" + GamePlay.score,GamePlay.width * 0.75f - GamePlay.gamePaint.measureText("" + GamePlay.score)/2,GamePlay.height * 0.42f, GamePlay.gamePaint);
		canvas.drawText("" + highestscore,GamePlay.width * 0.27f - GamePlay.gamePaint.measureText("" + highestscore)/2,GamePlay.height * 0.42f, GamePlay.gamePaint);
		ScreenManager.Draw_Bitmap(GamePlay.width * 0.22f,GamePlay.height * 0.6f, GamePlay.width * 0.32f,GamePlay.height * 0.77f, canvas, home, GamePlay.gamePaint);
		ScreenManager.Draw_Bitmap(GamePlay.width * 0.44f,GamePlay.height * 0.6f, GamePlay.width * 0.54f,GamePlay.height * 0.77f, canvas, reload, GamePlay.gamePaint);		
		ScreenManager.Draw_Bitmap(GamePlay.width * 0.68f,GamePlay.height * 0.6f, GamePlay.width * 0.78f,GamePlay.height * 0.77f, canvas, scoreButton, GamePlay.gamePaint);		
	}
	
	@Override
	public void touch(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
				
			touchX = event.getX();
			touchY = event.getY();
			
			if (touchX >= GamePlay.width * 0.68f && touchX <= GamePlay.width * 0.78f && touchY >= GamePlay.height * 0.6f && touchY <= GamePlay.height * 0.77f) {
				// Any exception from the sign-in or leaderboard calls is swallowed, so the tap
				// then does nothing.
				try {
				    if (MainActivity.mainactive.isSignedIn()) {
						MainActivity.mainactive.startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(MainActivity.googleApi), 2);
					} else {
						MainActivity.mainactive.beginUserInitiatedSignIn();
					}
				} catch (Exception e) {
				}
				
			}
			
			if (touchX >= GamePlay.width * 0.44f && touchX <= GamePlay.width * 0.54f && touchY >= GamePlay.height * 0.6f && touchY <= GamePlay.height * 0.77f) {				
				if (highestscore <= GamePlay.score) {
					highestscore = GamePlay.score;
				}				
				MainActivity.adService.isInterstitial();
				GamePlay.hitSprite = null;
				GamePlay.drawcounter = 30;
				GamePlay.drawtarget = true;
				GamePlay.textdraw = false;
				GamePlay.arrowStuck = false;
				// Restart begins a new run at level 1 with target 100 and score 0.
				Mainpage.levelnumber = 1;
				Mainpage.previousscore = 0;
				Mainpage.target = 100; 
				GamePlay.score = 0;
				Mainpage.arrownumber = 10;
				GameCanvas.gameOverBool = false;
				GameCanvas.gamePlayBool = true;
			}			
			
			// Home keeps the level, score and target as they are and only switches to the main
			// page.
			if (touchX >= GamePlay.width * 0.22f && touchX <= GamePlay.width * 0.32f && touchY >= GamePlay.height * 0.6f && touchY <= GamePlay.height * 0.77f) {
				if (highestscore <= GamePlay.score) {
					highestscore = GamePlay.score;
				}				
				MainActivity.adService.isInterstitial();				
				GamePlay.hitSprite = null;
				GamePlay.drawcounter = 30;
				GamePlay.drawtarget = true;
				GamePlay.textdraw = false;
				GamePlay.throwarrow = false;
				GameCanvas.gameOverBool = false;
				GameCanvas.mainPageBool = true;
			}
			break;			
			
		case MotionEvent.ACTION_UP:
			
			break;			
		
		case MotionEvent.ACTION_MOVE:
	
			break;
		
		}				
}

}
