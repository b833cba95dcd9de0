/*
 * Base for the game's screens: each subclass supplies draw and touch. The constructor reads the
 * display size in pixels and sets up anti-aliased paints, one of them a 2-pixel stroke for
 * outlining text.
 */
package com.ralvirio.bowmasterarchery;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

public abstract class ScreenManager {
	DisplayMetrics displayMetrics = new DisplayMetrics();
	protected float width, height; // screen width & height
	protected float touchx, touchy; // touch detection
	protected Paint paint = new Paint();
	protected Paint text_paint = new Paint();
	protected Paint text_stroke = new Paint();

	public ScreenManager() {
		displayMetrics = GameCanvas.context.getResources().getDisplayMetrics();
		width = displayMetrics.widthPixels;
		height = displayMetrics.heightPixels;

		paint.setAntiAlias(true);
		paint.setFilterBitmap(true);
		text_paint.setAntiAlias(true);
		text_stroke.setAntiAlias(true);
		text_stroke.setStyle(Paint.Style.STROKE);
		text_stroke.setStrokeWidth(2);
	}

	public abstract void draw(Canvas canvas);

	public abstract void touch(MotionEvent e);

	/**
	 * Scales the whole bitmap into the box from (x1, y1) to (x2, y2), so the image is stretched to
	 * fit regardless of its own aspect ratio.
	 */
	public static void Draw_Bitmap(float x1, float y1, float x2, float y2, Canvas canvas, Bitmap image, Paint p) {
		Rect src = new Rect(0, 0, image.getWidth(), image.getHeight());
		RectF dst = new RectF(x1, y1, x2, y2);
		canvas.drawBitmap(image, src, dst, p);

	}

}
