/*
 * Hosts the game's surface and acts as a screen switcher: static flags choose which of the splash,
 * play, main page, game over and score screens draws each frame and receives touches. A GameThread
 * started in surfaceCreated calls Draw repeatedly, while touch events arrive on the UI thread, and
 * both read the same flags. The if-else chains give priority in that order, so when several flags
 * are set only the first one's screen runs. Other classes read the static context and display size
 * set here.
 */
package com.ralvirio.bowmasterarchery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class GameCanvas extends SurfaceView implements SurfaceHolder.Callback {

	private static SplashScreen splashobj;
	public static boolean issplashscreen = true;
	public static Context context;
	public static Bitmap bow;
	public static float sw;
	public static float sh;
	Mainpage mainPageObj;
	GamePlay gamePlayObj;
	Gameover gameOverObj;
	GameScore gameScoreObj;
	public static Bitmap topadd;
	public static boolean gamePlayBool;
	public static boolean mainPageBool;
	public static boolean gameOverBool;
	public static boolean gameScoreBool;
	GameThread thread;
	
	public GameCanvas(Context context, AttributeSet attr) {
		super(context, attr);

		// Set before the screens are built, because the GameScore and Gameover constructors decode
		// their bitmaps through GameCanvas.context.
		GameCanvas.context = context;
		getHolder().addCallback(this);
		setFocusable(true);
		DisplayMetrics disp = context.getResources().getDisplayMetrics();
		// These are the full display size in pixels. GameScore tests its touches against these
		// values.
		sw = disp.widthPixels;
		sh = disp.heightPixels;
		splashobj = new SplashScreen(context, sw, sh);
		
		gamePlayObj=new GamePlay();
		mainPageObj=new Mainpage();
		gameOverObj=new Gameover();
		gameScoreObj=new GameScore();

	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
        // A new thread is made each time, since a finished Thread cannot be started again.
        thread = new GameThread(getHolder(), this);
        thread.setRunning(true);
        thread.start();

	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// The render thread stops with its surface; surfaceCreated starts a new one.
		thread.setRunning(false);
		try {
			thread.join();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
	
	/**
	 * GameThread calls this with the locked canvas. Any exception is logged and the frame dropped, so a
	 * failed frame does not end the render loop.
	 */
	public void Draw(Canvas canvas) {
		try {
			super.draw(canvas);
			if(issplashscreen)
			{
				splashobj.SplashCanvas(canvas, sw, sh);
			}
			else if(gamePlayBool){	
				// Every screen except the splash keeps the bottom ad shown.
				MainActivity.adService.isBottomAdVisible(true);
				gamePlayObj.draw(canvas);
			}
			else if(mainPageBool){
				MainActivity.adService.isBottomAdVisible(true);
				mainPageObj.draw(canvas);
			}
			else if(gameOverBool){
				MainActivity.adService.isBottomAdVisible(true);
				gameOverObj.draw(canvas);
			}
			else if(gameScoreBool){
				MainActivity.adService.isBottomAdVisible(true);
				gameScoreObj.draw(canvas);
			}
		}
		catch (Exception e) {
			Log.e("GameCanvas", "Frame failed", e);
		}
	}


	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		
		// getAction is compared whole, so pointer events from a second finger match none of these
		// cases and are ignored. Up and move go only to the play and main page screens; down goes
		// to all four.
		switch(event.getAction()){
		case MotionEvent.ACTION_UP:
		if(gamePlayBool){
			gamePlayObj.touch(event);
		}
		else if(mainPageBool){
			mainPageObj.touch(event);
		}
		break;
		
		case MotionEvent.ACTION_DOWN:			
		if(gamePlayBool){
			gamePlayObj.touch(event);
		}
		else if(mainPageBool){
			mainPageObj.touch(event);
		}
		else if(gameOverBool){
			gameOverObj.touch(event);
		}
		else if(gameScoreBool){
			gameScoreObj.touch(event);
		}
			
		break;
		
		case MotionEvent.ACTION_MOVE:
		if(gamePlayBool){
			gamePlayObj.touch(event);
		}
		else if(mainPageBool){
			mainPageObj.touch(event);
		}
		break;
			
	}
		// Returning true consumes every event, which keeps the rest of the gesture coming to this
		// view.
		return true ;
}
}
