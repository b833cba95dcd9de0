package com.ralvirio.bowmasterarchery;

import android.graphics.Canvas;

/**
 * Arrow flight. While Mainpage.i is 0, the arrow is drawn on the bow and the throw is set up.
 * After that, each call moves it one 0.07 step, for about 286 steps up to 20.
 */
public class Gravity {

		float ax, ay, ballVx, ballVy, angle ,boardX ,boardY, deltaTime, endTime,  throwTime,throwSpeed ,tempx, tempy, throwAngle, newangle ,throwspeed;
		int state ;

		public void move(Canvas canvas){

			
			if(Mainpage.i == 0){
			canvas.save();
			canvas.rotate(GamePlay.bowAngle, GamePlay.width * 0.12f, GamePlay.height * 0.6f); 			
			ScreenManager.Draw_Bitmap(GamePlay.tempa1,GamePlay.height * 0.595f,GamePlay.tempc1,GamePlay.height * 0.595f + GamePlay.arrow.getHeight(), canvas, GamePlay.arrow, GamePlay.gamePaint);
			canvas.restore();
			// Initialization of the throw, done while the arrow is still on the bow.
			throwTime = 0.0f;
			throwSpeed =GamePlay.throwspeed;
			deltaTime = 0.07f;
			endTime = 20.0f;
			// Gravity is 5% of the display height, e.g. -100 on a 2000 px screen. It is negative
			// because ballVy counts upward and is subtracted from boardY.
			ay= ((- GameCanvas.sh * 0.01f * 5f));
			throwAngle = GamePlay.bowAngle;
			// newangle is the negated bow angle, because a positive canvas rotation turns
			// clockwise, e.g. -30 becomes 30.
			if(throwAngle < 0){			
				newangle = Math.abs(throwAngle);  
				 }
			
			angle = (float)(Math.toDegrees(Math.atan2(boardY - tempy, boardX - tempx)));
			if(throwAngle >= 0){		
				newangle = -throwAngle;  
				 }
			
			boardX=GamePlay.tempa1; 
			boardY=GamePlay.height * 0.595f + GamePlay.arrow.getHeight(); 	
			angle = (float)(Math.toDegrees(Math.atan2(boardY - tempy, boardX - tempx)));
			
			// 0.017453292519943295 is pi/180, which turns degrees into radians.
			ballVx = (float)(throwSpeed * Math.cos(newangle * 0.017453292519943295) );
		    ballVy = (float)(throwSpeed * Math.sin(newangle * 0.017453292519943295) );
			}
			
			else if(throwTime < endTime){
				
				// While GamePlay.bool is set, the arrow holds its position and is only redrawn.
				// The velocity below still changes.
				if(!GamePlay.bool){
				throwTime += deltaTime;
				boardX += ballVx * deltaTime;
				boardY -= ballVy * deltaTime;			
				angle = (float)(Math.toDegrees(Math.atan2(boardY - tempy, boardX - tempx)));
	     		  }
				
				canvas.save();
				canvas.rotate(angle, boardX + GamePlay.arrow.getWidth() / 2, boardY + GamePlay.arrow.getHeight() / 2);
				canvas.drawBitmap(GamePlay.arrow, boardX, boardY,GamePlay.gamePaint);
				canvas.restore();
				
				// The previous position gives the heading for the next atan2, so the arrow points
				// along its path.
				tempx = boardX;
				tempy = boardY;
				
				ballVx += ax * deltaTime;
				ballVy += ay * deltaTime;
				
			}
			
		}

		public void move2(Canvas canvas){
			
		}
}
