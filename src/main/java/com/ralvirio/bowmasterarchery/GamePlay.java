/*
 * Runs one level of the archery game: the constructor loads and sizes the images and places the
 * first target, draw renders and advances one frame, and touch turns presses into pulling, aiming
 * and release. A press right of 30% of the width arms a pull, dragging there aims the bow, and
 * lifting an armed press sets Mainpage.arrowState to 1 and resets the string. Each draw call
 * paints the HUD, the bow and the target when shown, settles an ended shot, pulls the string while
 * held, then tests the arrow tip against nine bands of the target. State is shared through static
 * fields here and in GameCanvas and Mainpage.
 */
package com.ralvirio.bowmasterarchery;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.MotionEvent;

import com.google.android.gms.games.Games;

public class GamePlay {

	/**
	 * throwarrow is set by a press right of 30% of the width and read on release to decide whether
	 * to fire. pulling drives the per-frame pull in draw. arrowStuck is true while the arrow sits
	 * in a scoring band.
	 */
	static boolean throwbool, arrowStuck, targetStopped, pulling, throwarrow;
	static float stringX, tmpline2;
	static float bowAngle, tempbowangle;
	private Matrix matrix,matrix1;
	static float height;
	/**
	 * counter counts frames the arrow has spent inside a scoring band across the current target;
	 * past five, draw spawns a new target.
	 */
	static int counter;
	static float width;
	static boolean shotEnded;
	float lastheight, startheight;
	static Paint rectPaint, gamePaint;
	float gameDownX, gameDownY, gameMoveX, gameMoveY;
	static Testsprite hitSprite;
	float spritex, spritey;
	public static Typeface typeface = Typeface.createFromAsset(
			GameCanvas.context.getAssets(), "ARLRDBD.TTF");
	static boolean drawsprite;
	Paint newpaint;
	float k1;
	float posx1, posy1;
	/**
	 * hitFrames counts frames spent inside any band during the current shot.
	 */
	static int hitFrames;
	static int score;
	static float tempa,arrowLeft,arrowRight, tempb, tempb1;
	/**
	 * throwspeed grows by 2% of the height per pulled frame, is fixed at 90% of it at full draw
	 * and is zeroed when a shot ends.
	 */
	static float throwspeed;
	static float r;
	Gravity gravity;
	int number;
	float textY, textX;
	static boolean textdraw;
	static boolean drawtarget = true;
	/**
	 * drawcounter starts above 30 so the target shows on the first frame.
	 */
	static int drawcounter = 60;
	float arrowx;
	Target target;
	static Bitmap sprite, bg, blod, target1, bow, arrow, smallarrow, quiver,bubble,hole;
	/**
	 * alpha is the opacity of the floating score text, reset to 255 on each scoring hit.
	 */
	static int alpha = 255;

	/**
	 * Decodes the bitmaps into static fields, so each new GamePlay replaces the shared images.
	 * Paints and rest positions are then sized from the screen size in GameCanvas.sw and
	 * GameCanvas.sh.
	 */
	public GamePlay() {

		sprite = BitmapFactory.decodeResource(GameCanvas.context
				.getResources(), R.drawable.sprite1);
		quiver = BitmapFactory.decodeResource(GameCanvas.context
				.getResources(), R.drawable.quiver);

		blod = BitmapFactory.decodeResource(GameCanvas.context
				.getResources(), R.drawable.blod);

		target1 = BitmapFactory.decodeResource(GameCanvas.context
				.getResources(), R.drawable.target1);
		
		smallarrow = BitmapFactory.decodeResource(GameCanvas.context
				.getResources(), R.drawable.smallarrow);
		
		arrow = BitmapFactory.decodeResource(GameCanvas.context
				.getResources(), R.drawable.arrow);

		bg = BitmapFactory.decodeResource(GameCanvas.context
				.getResources(), R.drawable.play_background);

		bow = BitmapFactory.decodeResource(GameCanvas.context
				.getResources(), R.drawable.huntingbow);

		bubble = BitmapFactory.decodeResource(GameCanvas.context
				.getResources(), R.drawable.bubble_blue);
		

		gravity = new Gravity();

		rectPaint = new Paint();
		rectPaint.setColor(Color.BLACK);
		rectPaint.setAlpha(150);

		throwspeed = 0.5f * height;
		r = 2700f;

		width = GameCanvas.sw;
		height = GameCanvas.sh;

		newpaint = new Paint();
		newpaint.setTextSize(width * 0.03f);
		newpaint.setTypeface(typeface);
		newpaint.setColor(Color.RED);

		gamePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		gamePaint.setTextSize(width * 0.02f);
		gamePaint.setColor(Color.BLUE);
		gamePaint.setTypeface(typeface);

		// The arrow is scaled to 9% by 1.5% of the screen. The hit tests treat arrowX plus this
		// width as the arrow tip.
		arrow = Bitmap.createScaledBitmap(arrow, (int) (width * 0.09f),
				(int) (height * 0.015f), true);
		
		smallarrow=Bitmap.createScaledBitmap(smallarrow, (int)(GameCanvas.sw*0.02f),
				(int)(GameCanvas.sh*0.06f), false);
		
		matrix=new Matrix();
		matrix1=new Matrix();

		tempa = 0.1f * width;
		tempb = 0.6f * height;

		arrowLeft = 0.105f * width;
		// arrowRight is the arrow's other end: its rest x plus the scaled arrow width.
		arrowRight = 0.105f * width+arrow.getWidth();
		tempb1 = 0.6f * height;

		// stringX starts at the bow's x, so the string is drawn straight until a pull moves it
		// left.
		stringX = 0.105f * width;
		tmpline2 = 0.8f * height;

		bowAngle = 0;
		tempbowangle = 0;
		
		// The first target sits at 60% of the width and half the height; later ones are placed at
		// random by the hit tests.
		target=new Target(width*0.6f,height*0.5f);
		
		startheight=bubble.getHeight();
		
		
		gamePaint.setAntiAlias(true);
		gamePaint.setFilterBitmap(true);

	}

	/**
	 * Draws one frame and advances the game. Order matters: flags set late in this method, such as
	 * drawsprite and shotEnded, are only acted on by earlier blocks on the next call.
	 */
	public void draw(Canvas canvas) {

		canvas.drawColor(Color.WHITE);

		ScreenManager.Draw_Bitmap(0, 0, width, height, canvas, bg, null);

		gamePaint.setColor(Color.WHITE);
		gamePaint.setTextSize(width * 0.02f);
		// Two translucent rounded boxes at the top left hold the arrow count and the score.
		RectF r = new RectF(GameCanvas.sw * 0.03f, GameCanvas.sh * 0.05f,
				GameCanvas.sw * 0.2f, GameCanvas.sh * 0.12f);// set the rect
		canvas.drawRoundRect(r, 10f, 10f, rectPaint);

		RectF r1 = new RectF(GameCanvas.sw * 0.03f, GameCanvas.sh * 0.15f,
				GameCanvas.sw * 0.2f, GameCanvas.sh * 0.22f);// set the rect
		canvas.drawRoundRect(r1, 10f, 10f, rectPaint);

		ScreenManager.Draw_Bitmap(GameCanvas.sw * 0.04f, GameCanvas.sh * 0.04f,
				GameCanvas.sw * 0.08f, GameCanvas.sh * 0.13f, canvas, quiver,
				gamePaint);
		ScreenManager.Draw_Bitmap(GameCanvas.sw * 0.04f, GameCanvas.sh * 0.14f,
				GameCanvas.sw * 0.08f, GameCanvas.sh * 0.23f, canvas, target1,
				gamePaint);
		// Each label is centred on 14% of the width by subtracting half its measured width. With
		// width 1000 and a 60 px label it starts at x = 140 - 30 = 110.
		canvas.drawText(
				Mainpage.arrownumber + " /10",
				width * 0.14f
						- gamePaint
								.measureText(Mainpage.arrownumber + " /10")
						/ 2, height * 0.1f, gamePaint);
		canvas.drawText(score + " /" + Mainpage.target,
				width * 0.14f
						- gamePaint
								.measureText(score + " /" + Mainpage.target)
						/ 2, height * 0.2f, gamePaint);

		// floating score text fades out while rising
		if (textdraw) {
			newpaint.setAlpha(alpha);
			if(alpha>0){
			canvas.drawText("+ " + number, textX, textY, newpaint);}
			textY = textY - 1;
			alpha = alpha - 5;
			// Alpha falls by 5 per frame from 255, so the text is drawn 41 times (255 down to 55).
			// The step to 50 then snaps it to 0 and drawing stops, while textY keeps rising.
			if (alpha <= 50) {
				alpha = 0;
			}
		}

		canvas.save();

		// The bow and string rotate by bowAngle about (12% width, 60% height), and restore undoes
		// the rotation for everything drawn after.
		canvas.rotate(bowAngle, width * 0.12f, height * 0.6f);

		ScreenManager.Draw_Bitmap(width * 0.1f, height * 0.48f, width * 0.14f,
				height * 0.72f, canvas, bow, gamePaint);

		gamePaint.setColor(Color.BLACK);
		gamePaint.setStrokeWidth(2);
		// The string runs from the bow's top tip (0.51h) to the nock at stringX and back to the
		// bottom tip (0.69h). Moving stringX left pulls the string.
		canvas.drawLine(0.105f * width, 0.51f * height, stringX, 0.6f * height,
				gamePaint);
		canvas.drawLine(stringX, 0.6f * height, 0.105f * width, 0.69f * height,
				gamePaint);

		canvas.restore();

		if (drawtarget) {

			// drawcounter is pinned at 70 once the target shows. After a hit sets it to 0, the
			// target stays hidden until the count passes 30, which takes 30 frames.
			drawcounter++;

			if (drawcounter > 30) {

				target.draw(canvas);

				drawcounter = 70;
			}
			// The target only starts moving once fewer than 5 arrows remain. It stops after any
			// hit, which sets targetStopped.
			if (Mainpage.arrownumber < 5 && targetStopped != true) {
				target.move();
			}
		}
		// gravity.move gets the canvas every frame; its arrowX and arrowY fields are the position
		// read by the off-screen and hit tests below.
		gravity.move(canvas);

		// A hit only sets drawsprite and the sprite position, so the sprite is built here on the
		// next frame at the target's top-left corner.
		if (drawsprite) {
			hitSprite = new Testsprite(sprite, (int) spritex, (int) spritey, 10,
					10);
			drawsprite = false;
		}

		if (hitSprite != null) {
			// The sprite is dropped once its currentFrame goes negative. Until then it is drawn
			// and then advanced with the current time.
			if (hitSprite.currentFrame < 0) {
				hitSprite = null;
			} else {
			hitSprite.draw(canvas);
			hitSprite.update(System.currentTimeMillis());
			}
		}

		// An arrow reaching the right or bottom edge of the screen ends the shot as a miss.
		if (gravity.arrowX >= GameCanvas.sw || gravity.arrowY >= GameCanvas.sh) {
			Mainpage.arrowState = 0;
			shotEnded = true;
			throwspeed = 0;
		}

		// This runs once per ended shot, whether a miss or a hit that respawned the target, and it
		// clears shotEnded itself.
		if (shotEnded == true) {
			// The score is sent to the leaderboard only when signed in, and any exception from the
			// submit is swallowed so the frame still finishes.
			try {
				if (MainActivity.mainactive.isSignedIn()) {
					Games.Leaderboards.submitScore(MainActivity.googleApi,
							MainActivity.mainactive
							.getString(R.string.leaderboard), score);
				}
			} catch (Exception ex) {
			}
			  // The level is decided before the arrow count drops. With one arrow or fewer left
			  // this was the last shot, so the score is kept. Reaching Mainpage.target moves to
			  // the score screen and the next level; falling short switches to game over.
			  if(Mainpage.arrownumber <= 1){				   
				 Mainpage.previousscore=score;
				 if (score >= Mainpage.target) {
				        hitSprite=null;
					    Mainpage.levelnumber++;
					    Mainpage.nextbool=true;
					    GameCanvas.gamePlayBool = false;
					    GameCanvas.gameScoreBool = true;
					    
			}else {
				hitSprite=null;
			    GameCanvas.gamePlayBool = false;
			    GameCanvas.gameOverBool = true;
			}
			  }
		// Every settled shot costs one arrow, taken after the check above.
		Mainpage.arrownumber--;
		shotEnded = false;
		}

		// While held with no arrow in flight, each frame pulls the string and arrow left by 0.1%
		// of the width. From the rest x of 10.5% to the 7% stop takes 35 frames. After that,
		// throwspeed is fixed at 90% of the height whatever it had reached.
		if (Mainpage.arrowState == 0 && pulling == true) {

			Mainpage.pullFrames += 1;

			arrowLeft -= width * 0.001f;

			stringX -= width * 0.001f;

			throwspeed += 0.02f * height;

			if (arrowLeft <= 0.07f * width) {
				arrowLeft = 0.07f * width;
				throwspeed = 0.9f * height;
			} else {
				// arrowRight stops with arrowLeft, so the arrow keeps its length at full draw.
				arrowRight -= width * 0.001f;
			}
			if (stringX <= 0.07f * width) {
				stringX = 0.07f * width;
			}

		}

		// The tip must lie in a strip 4% of the screen wide starting at the target's left edge,
		// and each block checks one ninth of the target's height. The middle ninth scores 50, and
		// moving outward the pairs score 40, 30, 20 and 10.
		if (gravity.arrowX + arrow.getWidth() >= target.x && gravity.arrowX + arrow.getWidth() <= target.x + GameCanvas.sw * 0.04f
				&& gravity.arrowY >= target.y + target.dest.height() * 0.44444444 &&
				gravity.arrowY <= target.y + target.dest.height() * 0.55555555) {

			// The arrow can stay inside a band for several frames. hitFrames makes only the first
			// frame of a shot score, and ACTION_UP resets it. Band edges are inclusive, so on a
			// shared edge the block checked first scores.
			if (hitFrames == 0) {
				drawcounter = 0;
				spritex = target.x;
				spritey = target.y;
				drawsprite = true;

				gameDownX = 0;
				gameDownY = 0;
				gameMoveX = 0;
				gameMoveY = 0;

				textY = target.y - 0.03f * height;
				textX = target.x;
				alpha = 255;
				newpaint.setColor(Color.RED);
				newpaint.setAlpha(alpha);
				number = 50;
				textdraw = true;
				score = score + 50;
				// Only a centre hit also gives back an arrow, which offsets the decrement when the
				// shot ends.
				Mainpage.arrownumber++;

			}
			hitFrames++;
			// With fewer than five arrows the target moves, so a hit freezes it until a respawn
			// clears targetStopped.
			if (Mainpage.arrownumber < 5) {
				targetStopped = true;
			}
			// With counter at 0 the arrow is held stuck for five frames. On the sixth, the else
			// branch moves the target to a random spot, zeroes the arrow position and ends the
			// shot. The trailing increment leaves counter at 1, so later shots respawn after four
			// stuck frames.
			if (counter < 5) {
				arrowStuck = true;
			} else {
				// x is 50% of the width plus a whole number up to 30% of it: with a width of 1000,
				// 500 plus 0 to 300. y is 15% of the height plus up to 65%, which is 90 to 480 for
				// a height of 600.
				float posx1 = 0.5f * GameCanvas.sw + (int) (Math.random()
						* ((0.8f * GameCanvas.sw - 0.5f * GameCanvas.sw) + 1));
				float posy1 = 0.15f * GameCanvas.sh + (int) (Math.random()
						* ((0.8f * GameCanvas.sh - 0.15f * GameCanvas.sh) + 1));
				target.x=0;
				target.y=0;
				target = null;
				gravity.arrowX=0;
				gravity.arrowY = 0;
				target = new Target(posx1, posy1);
				drawtarget = true;
				// Setting arrowState to 0 and shotEnded lets the next frame's end-of-shot block
				// take an arrow and check the level.
				Mainpage.arrowState = 0;
				shotEnded = true;
				counter = 0;
				targetStopped = false;
				throwspeed = 0;
			}
			counter++;
		}
		
		if (gravity.arrowX + arrow.getWidth() >= target.x && gravity.arrowX + arrow.getWidth() <= target.x + GameCanvas.sw * 0.04f
				&& gravity.arrowY >= target.y + target.dest.height() * 0.33333333 &&
				gravity.arrowY <= target.y + target.dest.height() * 0.44444444) {

			// Same sequence as the centre band, for the ninth just above it, worth 40 and shown in
			// blue.
			if (hitFrames == 0) {
				drawcounter = 0;
				spritex = target.x;
				spritey = target.y;
				drawsprite = true;
				gameDownX = 0;
				gameDownY = 0;
				gameMoveX = 0;
				gameMoveY = 0;

				textY = target.y - 0.03f * height;
				textX = target.x;
				alpha = 255;
				newpaint.setColor(Color.BLUE);
				newpaint.setAlpha(alpha);
				number = 40;
				textdraw = true;
				score = score + 40;

			}
			hitFrames++;
			if (Mainpage.arrownumber < 5) {
				targetStopped = true;
			}
			if (counter < 5) {
				arrowStuck = true;
			} else {
				float posx1 = 0.5f * GameCanvas.sw + (int) (Math.random()
						* ((0.8f * GameCanvas.sw - 0.5f * GameCanvas.sw) + 1));
				float posy1 = 0.15f * GameCanvas.sh + (int) (Math.random()
						* ((0.8f * GameCanvas.sh - 0.15f * GameCanvas.sh) + 1));
				target.x=0;
				target.y=0;
				target = null;
				gravity.arrowX=0;
				gravity.arrowY = 0;
				target = new Target(posx1, posy1);
				drawtarget = true;
				Mainpage.arrowState = 0;
				shotEnded = true;
				counter = 0;
				targetStopped = false;
				throwspeed = 0;
			}
			counter++;
		}
		
		if (gravity.arrowX + arrow.getWidth() >= target.x && gravity.arrowX + arrow.getWidth() <= target.x + GameCanvas.sw * 0.04f
				&& gravity.arrowY >= target.y + target.dest.height() * 0.55555555 &&
				gravity.arrowY <= target.y + target.dest.height() * 0.66666666) {

			// The ninth just below the centre, also worth 40, shown in red.
			if (hitFrames == 0) {
				drawcounter = 0;
				spritex = target.x;
				spritey = target.y;
				drawsprite = true;
				gameDownX = 0;
				gameDownY = 0;
				gameMoveX = 0;
				gameMoveY = 0;

				textY = target.y - 0.03f * height;
				textX = target.x;
				alpha = 255;
				newpaint.setAlpha(alpha);
				newpaint.setColor(Color.RED);
				number = 40;
				textdraw = true;
				score = score + 40;

			}
			hitFrames++;
			if (Mainpage.arrownumber < 5) {
				targetStopped = true;
			}
			if (counter < 5) {
				arrowStuck = true;
			} else {
				float posx1 = 0.5f * GameCanvas.sw + (int) (Math.random()
						* ((0.8f * GameCanvas.sw - 0.5f * GameCanvas.sw) + 1));
				float posy1 = 0.15f * GameCanvas.sh + (int) (Math.random()
						* ((0.8f * GameCanvas.sh - 0.15f * GameCanvas.sh) + 1));
				target.x=0;
				target.y=0;
				target = null;
				gravity.arrowX=0;
				gravity.arrowY = 0;
				target = new Target(posx1, posy1);
				drawtarget = true;
				Mainpage.arrowState = 0;
				shotEnded = true;
				counter = 0;
				targetStopped = false;
				throwspeed = 0;
			}
			counter++;
		}
		
		if (gravity.arrowX + arrow.getWidth() >= target.x && gravity.arrowX + arrow.getWidth() <= target.x + GameCanvas.sw * 0.04f
				&& gravity.arrowY >= target.y + target.dest.height() * 0.22222222 &&
				gravity.arrowY <= target.y + target.dest.height() * 0.33333333) {

			// Third ninth from the top, worth 30.
			if (hitFrames == 0) {
				drawcounter = 0;
				spritex = target.x;
				spritey = target.y;
				drawsprite = true;

				gameDownX = 0;
				gameDownY = 0;
				gameMoveX = 0;
				gameMoveY = 0;

				textY = target.y - 0.03f * height;
				textX = target.x;
				alpha = 255;
				newpaint.setAlpha(alpha);
				newpaint.setColor(Color.BLUE);
				number = 30;
				textdraw = true;
				score = score + 30;

			}
			hitFrames++;
			if (Mainpage.arrownumber < 5) {
				targetStopped = true;
			}
			if (counter < 5) {
				arrowStuck = true;
			} else {
				float posx1 = 0.5f * GameCanvas.sw + (int) (Math.random()
						* ((0.8f * GameCanvas.sw - 0.5f * GameCanvas.sw) + 1));
				float posy1 = 0.15f * GameCanvas.sh + (int) (Math.random()
						* ((0.8f * GameCanvas.sh - 0.15f * GameCanvas.sh) + 1));
				target.x=0;
				target.y=0;
				target = null;
				gravity.arrowX=0;
				gravity.arrowY = 0;
				target = new Target(posx1, posy1);
				newpaint.setAlpha(alpha);
				drawtarget = true;
				Mainpage.arrowState = 0;
				shotEnded = true;
				counter = 0;
				targetStopped = false;
				throwspeed = 0;
			}
			counter++;
		}
		
		if (gravity.arrowX + arrow.getWidth() >= target.x && gravity.arrowX + arrow.getWidth() <= target.x + GameCanvas.sw * 0.04f
				&& gravity.arrowY >= target.y + target.dest.height() * 0.66666666 &&
				gravity.arrowY <= target.y + target.dest.height() * 0.77777777) {

			// Seventh ninth from the top, worth 30.
			if (hitFrames == 0) {
				drawcounter = 0;
				spritex = target.x;
				spritey = target.y;
				drawsprite = true;
				gameDownX = 0;
				gameDownY = 0;
				gameMoveX = 0;
				gameMoveY = 0;

				textY = target.y - 0.03f * height;
				textX = target.x;
				alpha = 255;
				newpaint.setAlpha(alpha);
				number = 30;
				newpaint.setColor(Color.RED);
				textdraw = true;
				score = score + 30;

			}
			hitFrames++;
			if (Mainpage.arrownumber < 5) {
				targetStopped = true;
			}
			if (counter < 5) {
				arrowStuck = true;
			} else {
				float posx1 = 0.5f * GameCanvas.sw + (int) (Math.random()
						* ((0.8f * GameCanvas.sw - 0.5f * GameCanvas.sw) + 1));
				float posy1 = 0.15f * GameCanvas.sh + (int) (Math.random()
						* ((0.8f * GameCanvas.sh - 0.15f * GameCanvas.sh) + 1));
				target.x=0;
				target.y=0;
				target = null;
				gravity.arrowX=0;
				gravity.arrowY = 0;
				target = new Target(posx1, posy1);
				drawtarget = true;
				Mainpage.arrowState = 0;
				shotEnded = true;
				counter = 0;
				targetStopped = false;
				throwspeed = 0;
			}
			counter++;
		}
		
		if (gravity.arrowX + arrow.getWidth() >= target.x && gravity.arrowX + arrow.getWidth() <= target.x + GameCanvas.sw * 0.04f
				&& gravity.arrowY >= target.y + target.dest.height() * 0.11111111 &&
				gravity.arrowY <= target.y + target.dest.height() * 0.22222222) {

			// Second ninth from the top, worth 20.
			if (hitFrames == 0) {
				drawcounter = 0;
				spritex = target.x;
				spritey = target.y;
				drawsprite = true;

				gameDownX = 0;
				gameDownY = 0;
				gameMoveX = 0;
				gameMoveY = 0;

				textY = target.y - 0.03f * height;
				textX = target.x;
				alpha = 255;
				newpaint.setAlpha(alpha);
				newpaint.setColor(Color.BLUE);
				number = 20;
				textdraw = true;
				score = score + 20;

			}
			hitFrames++;
			if (Mainpage.arrownumber < 5) {
				targetStopped = true;
			}
			if (counter < 5) {
				arrowStuck = true;
			} else {
				float posx1 = 0.5f * GameCanvas.sw + (int) (Math.random()
						* ((0.8f * GameCanvas.sw - 0.5f * GameCanvas.sw) + 1));
				float posy1 = 0.15f * GameCanvas.sh + (int) (Math.random()
						* ((0.8f * GameCanvas.sh - 0.15f * GameCanvas.sh) + 1));
				target.x=0;
				target.y=0;
				gravity.arrowX=0;
				gravity.arrowY = 0;
				target = null;
				target = new Target(posx1, posy1);
				newpaint.setAlpha(alpha);
				drawtarget = true;
				Mainpage.arrowState = 0;
				shotEnded = true;
				counter = 0;
				targetStopped = false;
				throwspeed = 0;
			}
			counter++;
		}
		
		if (gravity.arrowX + arrow.getWidth() >= target.x && gravity.arrowX + arrow.getWidth() <= target.x + GameCanvas.sw * 0.04f
				&& gravity.arrowY >= target.y + target.dest.height() * 0.77777777 &&
				gravity.arrowY <= target.y + target.dest.height() * 0.88888888) {

			// Eighth ninth from the top, worth 20.
			if (hitFrames == 0) {
				drawcounter = 0;
				spritex = target.x;
				spritey = target.y;
				drawsprite = true;
				gameDownX = 0;
				gameDownY = 0;
				gameMoveX = 0;
				gameMoveY = 0;

				textY = target.y - 0.03f * height;
				textX = target.x;
				alpha = 255;
				newpaint.setAlpha(alpha);
				newpaint.setColor(Color.RED);
				number = 20;
				textdraw = true;
				score = score + 20;

			}
			hitFrames++;
			if (Mainpage.arrownumber < 5) {
				targetStopped = true;
			}
			if (counter < 5) {
				arrowStuck = true;
			} else {
				float posx1 = 0.5f * GameCanvas.sw + (int) (Math.random()
						* ((0.8f * GameCanvas.sw - 0.5f * GameCanvas.sw) + 1));
				float posy1 = 0.15f * GameCanvas.sh + (int) (Math.random()
						* ((0.8f * GameCanvas.sh - 0.15f * GameCanvas.sh) + 1));
				target.x=0;
				target.y=0;
				target = null;
				gravity.arrowX=0;
				gravity.arrowY = 0;
				target = new Target(posx1, posy1);
				newpaint.setAlpha(alpha);
				drawtarget = true;
				Mainpage.arrowState = 0;
				shotEnded = true;
				counter = 0;
				targetStopped = false;
				throwspeed = 0;
			}
			counter++;
		}
		
		
		if (gravity.arrowX + arrow.getWidth() >= target.x && gravity.arrowX + arrow.getWidth() <= target.x + GameCanvas.sw * 0.04f
				&& gravity.arrowY >= target.y &&
				gravity.arrowY <= target.y + target.dest.height() * 0.11111111) {

			// The top ninth, measured from target.y itself, worth 10.
			if (hitFrames == 0) {
				drawcounter = 0;
				spritex = target.x;
				spritey = target.y;
				drawsprite = true;
				gameDownX = 0;
				gameDownY = 0;
				gameMoveX = 0;
				gameMoveY = 0;

				textY = target.y - 0.03f * height;
				textX = target.x;
				alpha = 255;
				newpaint.setAlpha(alpha);
				newpaint.setColor(Color.BLUE);
				number = 10;
				textdraw = true;
				score = score + 10;

			}
			hitFrames++;
			if (Mainpage.arrownumber < 5) {
				targetStopped = true;
			}
			if (counter < 5) {
				arrowStuck = true;
			} else {
				float posx1 = 0.5f * GameCanvas.sw + (int) (Math.random()
						* ((0.8f * GameCanvas.sw - 0.5f * GameCanvas.sw) + 1));
				float posy1 = 0.15f * GameCanvas.sh + (int) (Math.random()
						* ((0.8f * GameCanvas.sh - 0.15f * GameCanvas.sh) + 1));
				target.x=0;
				target.y=0;
				target = null;
				gravity.arrowX=0;
				gravity.arrowY = 0;
				target = new Target(posx1, posy1);
				newpaint.setAlpha(alpha);
				drawtarget = true;
				Mainpage.arrowState = 0;
				shotEnded = true;
				counter = 0;
				targetStopped = false;
				throwspeed = 0;
			}
			counter++;
		}
	
		
		if (gravity.arrowX + arrow.getWidth() >= target.x && gravity.arrowX + arrow.getWidth() <= target.x + GameCanvas.sw * 0.04f
				&& gravity.arrowY >= target.y + target.dest.height() * 0.88888888 &&
				gravity.arrowY <= target.y + target.dest.height() * 0.99999999) {

			// The bottom ninth, worth 10; its upper bound stops just short of the full height.
			if (hitFrames == 0) {
				drawcounter = 0;
				spritex = target.x;
				spritey = target.y;
				drawsprite = true;

				gameDownX = 0;
				gameDownY = 0;
				gameMoveX = 0;
				gameMoveY = 0;

				textY = target.y - 0.03f * height;
				textX = target.x;
				alpha = 255;
				newpaint.setAlpha(alpha);
				newpaint.setColor(Color.RED);
				number = 10;
				textdraw = true;
				score = score + 10;

			}
			hitFrames++;
			if (Mainpage.arrownumber < 5) {
				targetStopped = true;
			}
			if (counter < 5) {
				arrowStuck = true;
			} else {
				float posx1 = 0.5f * GameCanvas.sw + (int) (Math.random()
						* ((0.8f * GameCanvas.sw - 0.5f * GameCanvas.sw) + 1));
				float posy1 = 0.15f * GameCanvas.sh + (int) (Math.random()
						* ((0.8f * GameCanvas.sh - 0.15f * GameCanvas.sh) + 1));
				target.x=0;
				target.y=0;
				target = null;
				gravity.arrowX=0;
				gravity.arrowY = 0;
				target = new Target(posx1, posy1);
				newpaint.setAlpha(alpha);
				newpaint.setColor(Color.BLUE);
				drawtarget = true;
				Mainpage.arrowState = 0;
				shotEnded = true;
				counter = 0;
				targetStopped = false;
				throwspeed = 0;
			}
			counter++;
		}
	}
	
	/**
	 * Handles the touch events for aiming and shooting. Presses and drags at or left of 30% of the
	 * width neither arm a shot nor aim the bow.
	 */
	public void touch(MotionEvent ev) {

		switch (ev.getAction()) {

		case MotionEvent.ACTION_DOWN:

			gameDownX = ev.getX();
			gameDownY = ev.getY();
			if (gameDownX > width * 0.3f) {
				pulling = true;
				throwarrow = true;
			}

			break;
		case MotionEvent.ACTION_MOVE:
			gameMoveX = ev.getX();
			gameMoveY = ev.getY();
			if (gameMoveX > width * 0.3f) {

				// The angle runs from (10% width, 70% height) to the finger, in degrees with y
				// pointing down. A touch level with that point gives 0, and one above it gives a
				// negative angle. Only angles strictly between -60 and 30 are kept; outside that
				// range the bow keeps its last angle.
				tempbowangle = (float) Math.toDegrees(Math.atan2(gameMoveY - 0.7f*height,
						gameMoveX - 0.1f*width));
				if (tempbowangle < 30 && tempbowangle > -60) {
					bowAngle = tempbowangle;
				}

			}
			break;
		case MotionEvent.ACTION_UP:
			// A release only fires if the press was armed. Setting Mainpage.arrowState to 1 also
			// stops the pull-back block, which runs only while arrowState is 0.
			if (throwarrow) {

				Mainpage.arrowState = 1;
			}
			// Disarming here means a second release without a fresh press does not fire again.
			throwarrow = false;
			throwbool = false;

			// The arrow and string return to their rest positions for the next shot. The rest gap
			// for arrowRight here is 1% of width wider than in the constructor.
			arrowLeft = 0.105f * width;
			arrowRight = 0.105f * width+(arrow.getWidth()+GameCanvas.sw*0.01f);
			tempb1 = 0.6f * height;
			stringX = 0.105f * width;
			throwbool = true;
			// Clearing arrowStuck and hitFrames lets the next shot stick and score again.
			arrowStuck = false;
			hitFrames = 0;
			pulling = false;
			break;

		}

	}

}
