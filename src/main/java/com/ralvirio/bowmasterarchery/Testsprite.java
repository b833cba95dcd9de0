package com.ralvirio.bowmasterarchery;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

/**
 * Hit animation: plays the frames laid side by side in the bitmap once, at (x, y), one frame per
 * period of the given rate. After the last frame currentFrame drops below 0, and GamePlay drops it.
 */
public class Testsprite {

	private Bitmap bitmap;
	private Rect sourceRect;
	private int frameNr;
	int currentFrame;
	private long frameTicker;
	private int framePeriod;
	private int spriteWidth, spriteHeight;
	private int x, y;

	public Testsprite(Bitmap bitmap, int x, int y, int fps, int frameCount) {
		this.bitmap = bitmap;
		this.x = x;
		this.y = y;
		frameNr = frameCount;
		spriteWidth = bitmap.getWidth() / frameCount;
		spriteHeight = bitmap.getHeight();
		sourceRect = new Rect(0, 0, spriteWidth, spriteHeight);
		framePeriod = 1000 / fps;
	}

	public void update(long gameTime) {
		if (frameTicker == 0L) {
			frameTicker = gameTime;
		}
		else if (gameTime > frameTicker + framePeriod) {
			frameTicker = gameTime;
			currentFrame++;
			if (currentFrame >= frameNr) {
				currentFrame = -1;
			}
		}
		sourceRect.left = currentFrame * spriteWidth;
		sourceRect.right = sourceRect.left + spriteWidth;
	}

	public void draw(Canvas canvas) {
		Rect destRect = new Rect(x, y, x + spriteWidth, y + spriteHeight);
		canvas.drawBitmap(bitmap, sourceRect, destRect, null);
	}
}
