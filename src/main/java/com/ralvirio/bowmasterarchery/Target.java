/*
 * A bubble target drawn at (x, y) that bobs around the height it was created at.
 */
package com.ralvirio.bowmasterarchery;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;

public class Target {

	float x, y;
	float originX, originY;
	RectF dest;
	Rect src;
	int phase;

	public Target(float pos, float posy) {
		x = pos;
		y = posy;
		originX = pos;
		originY = posy;
		src = new Rect(0, 0, GamePlay.bubble.getWidth(), GamePlay.bubble.getHeight());
		dest = new RectF(0, 0, 0, 0);
	}

	public void draw(Canvas canvas) {
		dest.set(x, y, x + GameCanvas.sw * 0.033f, y + GameCanvas.sh * 0.2f);
		canvas.drawBitmap(GamePlay.bubble, src, dest, GamePlay.gamePaint);

	}

	// bobs up first, then down, around the starting height
	public void move() {
		// In phase 0 the target climbs 0.001 of the screen height per call until it is 0.04 above
		// its origin. It then descends until it passes 0.05 below, where phase resets. With sh
		// 1000 it swings from 40 pixels up to 50 down.
		if(y > originY - GameCanvas.sh * 0.04f && phase == 0) {
			y -= GameCanvas.sh * 0.001f;
		}
		else if(y <= originY + GameCanvas.sh * 0.05f) {
			phase++;
			y += GameCanvas.sh * 0.001f;
		}
		else {
			phase = 0;
		}
	}
}
