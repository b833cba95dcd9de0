/*
 * Runs the render loop: while the run flag is set, it locks the surface canvas, calls
 * GameCanvas.Draw while holding the holder's lock, and posts the frame. It does not sleep between
 * frames. It counts the frames drawn in each one-second window and publishes the count in the
 * static frame.
 */
package com.ralvirio.bowmasterarchery;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.SurfaceHolder;

@SuppressLint("WrongCall")
class GameThread extends Thread {
	private SurfaceHolder surfaceHolder;
	private GameCanvas gameView;
	/**
	 * volatile so that setRunning, called from the UI thread, ends this loop.
	 */
	private volatile boolean run = false;

	public long windowStart, now;
	boolean inWindow, isGet;
	static int timecounter, frame;

	public int FRAME_DELAY = 10;
	public long mLastTime = 10;

	public GameThread(SurfaceHolder surfaceHolder, GameCanvas gameView) {
		this.surfaceHolder = surfaceHolder;
		this.gameView = gameView;
	}

	public void setRunning(boolean run) {
		this.run = run;
	}

	public SurfaceHolder getSurfaceHolder() {
		return surfaceHolder;
	}

	@Override
	public void run() {
		while (run) {
			Canvas c = null;
			if (!isGet) {
				now = SystemClock.currentThreadTimeMillis();
				isGet = true;
			}

			if (SystemClock.currentThreadTimeMillis() >= now + 0) {
				try {
					c = surfaceHolder.lockCanvas(null);
					synchronized (surfaceHolder) {
						gameView.Draw(c);

						// count frames drawn within each one-second window
						if (!inWindow) {
							windowStart = SystemClock.uptimeMillis();
							inWindow = true;
							timecounter = timecounter + 1;
						} else if (inWindow && SystemClock.uptimeMillis() <= windowStart + 1000) {
							timecounter = timecounter + 1;
						} else {
							inWindow = false;
							frame = timecounter;
							timecounter = 0;
							windowStart = 0;
						}

					}
				} finally {
					// Posted in finally so the canvas is released even if drawing throws;
					// lockCanvas can return null, which skips this.
					if (c != null) {
						surfaceHolder.unlockCanvasAndPost(c);
					}
				}
				isGet = false;
			}
		}
	}
}
