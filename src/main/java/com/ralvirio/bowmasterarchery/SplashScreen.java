/*
 * Loading splash drawn frame by frame: SplashCanvas clears to black, centres the logo near the top
 * and reveals the word Loading one letter every 15 calls. After 105 calls it flips GameCanvas
 * flags so the main page takes over. Timing rests entirely on the per-call counter, so
 * SplashCanvas must be called once per frame.
 */
package com.ralvirio.bowmasterarchery;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.ArrayList;

public class SplashScreen {
	private Bitmap comp_logo;
	private Paint paint = new Paint();
	float textOffset, factor;
	private int count = 0;

	private ArrayList<String> text = new ArrayList<String>();
	private ArrayList<Float> x = new ArrayList<Float>();
	private Context ctx;

	public SplashScreen(Context context, float W, float H) {

		ctx = context;
		comp_logo = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.ci);

		// The logo becomes a square half the screen height on a side, for example 540 by 540
		// pixels when H is 1080.
		comp_logo =
			Bitmap.createScaledBitmap(comp_logo, (int) (H * 0.5), (int) (H * 0.5), true);
		paint.setAntiAlias(true);
		paint.setSubpixelText(true);
		paint.setTextSize((float) (H * 0.06));
		paint.setColor(Color.YELLOW);

		textOffset = 0f;
		// The per-frame drift is a fiftieth of the starting offset. With the offset at 0 the drift
		// is 0, so the text stays put.
		factor = (textOffset) / 50f;

		text.add(0, "L");
		text.add(1, "o");
		text.add(2, "a");
		text.add(3, "d");
		text.add(4, "i");
		text.add(5, "n");
		text.add(6, "g");

		float tempx = (W / 2f + textOffset - (paint.measureText("LOADING") / 2f));

		x.add(0, tempx);
		x.add(0, tempx + W * 0.01f);
		x.add(0, tempx + W * 0.02f);
		x.add(0, tempx + W * 0.03f);
		x.add(0, tempx + W * 0.04f);
		x.add(0, tempx + W * 0.05f);
		x.add(0, tempx + W * 0.01f);

	}

	public void SplashCanvas(Canvas canvas, float W, float H) {
		canvas.drawColor(Color.BLACK);
		canvas.drawBitmap(comp_logo, W / 2f - comp_logo.getWidth() / 2, H * 0.2f, null);

		// Each call advances one frame: calls 16 to 30 draw "Lo", and calls 91 to 105 draw the
		// full word.
		++count;
		if(count <= 15) {
			// The x position comes from the width of the full word, so every prefix starts at the
			// same left edge and the word seems to grow in place.
			canvas.drawText("L", W / 2f + textOffset - (paint.measureText("LOADING") / 2f), H * .85f,
				paint);
			textOffset = (int) (textOffset - factor);
		}
		else if(count <= 30) {
			canvas.drawText("Lo", W / 2f + textOffset - (paint.measureText("LOADING") / 2f), H * .85f,
				paint);
			textOffset = (int) (textOffset - factor);
		}
		else if(count <= 45) {
			canvas.drawText("Loa", W / 2f + textOffset - (paint.measureText("LOADING") / 2f), H * .85f,
				paint);
			textOffset = (int) (textOffset - factor);
		}
		else if(count <= 60) {
			canvas.drawText("Load", W / 2f + textOffset - (paint.measureText("LOADING") / 2f),
				H * .85f, paint);
			textOffset = (int) (textOffset - factor);
		}
		else if(count <= 75) {
			canvas.drawText("Loadi", W / 2f + textOffset - (paint.measureText("LOADING") / 2f),
				H * .85f, paint);
			textOffset = (int) (textOffset - factor);
		}
		else if(count <= 90) {
			canvas.drawText("Loadin", W / 2f + textOffset - (paint.measureText("LOADING") / 2f),
				H * .85f, paint);
			textOffset = (int) (textOffset - factor);
		}
		else if(count > 90 && count <= 105) {
			canvas.drawText("Loading", W / 2f + textOffset - (paint.measureText("LOADING") / 2f),
				H * .85f, paint);
			textOffset = (int) (textOffset - factor);
		}
		else {
			canvas.drawText("Loading", W / 2f - (paint.measureText("LOADING") / 2f), H * .85f, paint);
		}

		// On call 105 the full word is drawn once more before the flags switch.
		if(count >= 105) {
			GameCanvas.issplashscreen = false;
			GameCanvas.mainPageBool = true;
		}

	}
}
