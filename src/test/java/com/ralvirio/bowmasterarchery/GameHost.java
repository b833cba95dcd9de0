package com.ralvirio.bowmasterarchery;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import adservice.MyAd;

import java.util.concurrent.locks.LockSupport;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Runs the game as the device would, under Robolectric: launches MainActivity, stands in for the
 * surface by drawing frames through GameCanvas.Draw onto a bitmap, as GameThread does with the
 * locked canvas, and for the touch screen by handing MotionEvents to GameCanvas.onTouchEvent.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class GameHost {

	ActivityController<MainActivity> controller;
	MainActivity activity;
	GameCanvas view;
	Bitmap screen;

	@Before
	public void launch() {
		// A new process starts on the splash, with no screen chosen and no arrow in flight.
		GameCanvas.issplashscreen = true;
		GameCanvas.gamePlayBool = GameCanvas.mainPageBool = GameCanvas.gameOverBool = GameCanvas.gameScoreBool = false;
		Mainpage.arrowState = 0;
		MyAd.getInstance().hideFullPageAd();
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		view = (GameCanvas) ((RelativeLayout) activity.findViewById(R.id.rl)).getChildAt(0);
		screen = Bitmap.createBitmap((int) GameCanvas.sw, (int) GameCanvas.sh, Bitmap.Config.ARGB_8888);
	}

	/** Draws n frames, each 16 ms of real time after the last, as the hit sprite runs on the wall clock. */
	void frames(int n) {
		Canvas canvas = new Canvas(screen);
		for (int f = 0; f < n; f++) {
			view.Draw(canvas);
			LockSupport.parkNanos(16000000L);
		}
	}

	/** Whether anything is drawn in the box other than the colour at its top-left corner. */
	boolean drawnIn(int left, int top, int right, int bottom) {
		for (int x = left; x < right; x++) {
			for (int y = top; y < bottom; y++) {
				if (screen.getPixel(x, y) != screen.getPixel(left, top)) {
					return true;
				}
			}
		}
		return false;
	}

	void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		view.onTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	/** From the splash through the main page's play button and the help page into play. */
	void toPlay() {
		frames(105);
		touch(MotionEvent.ACTION_DOWN, 392, 329);
		frames(1);
		touch(MotionEvent.ACTION_DOWN, 10, 10);
		frames(1);
	}

	/** Aims at (x, y), pulls the string fully, releases and lets the arrow fly for some frames. */
	void shoot(float x, float y, int flight) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_MOVE, x, y);
		frames(40);
		touch(MotionEvent.ACTION_UP, x, y);
		frames(flight);
	}

	/** Ends the round: the last arrow, with the given score, flies up and out past the right edge. */
	void lastArrowMisses(int score) {
		Mainpage.arrownumber = 1;
		GamePlay.score = score;
		shoot(700, 100, 40);
	}
}
