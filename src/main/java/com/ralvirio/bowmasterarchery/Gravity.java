package com.ralvirio.bowmasterarchery;

import android.graphics.Canvas;

/**
 * Arrow flight. While Mainpage.arrowState is 0, the arrow is drawn on the bow and the throw is set
 * up. After that, each call moves it one 0.07 step, for about 286 steps up to 20.
 */
public class Gravity {

		float ax, ay, arrowVx, arrowVy, angle ,arrowX ,arrowY, deltaTime, endTime,  throwTime,throwSpeed ,lastX, lastY, throwAngle, newangle ,throwspeed;
		int state ;

		public void move(Canvas canvas){

			
			if(Mainpage.arrowState == 0){
			canvas.save();
			canvas.rotate(GamePlay.bowAngle, GamePlay.width * 0.12f, GamePlay.height * 0.6f); 			
			ScreenManager.Draw_Bitmap(GamePlay.arrowLeft,GamePlay.height * 0.595f,GamePlay.arrowRight,GamePlay.height * 0.595f + GamePlay.arrow.getHeight(), canvas, GamePlay.arrow, GamePlay.gamePaint);
			canvas.restore();
			// Initialization of the throw, done while the arrow is still on the bow.
			throwTime = 0.0f;
			throwSpeed =GamePlay.throwspeed;
			deltaTime = 0.07f;
			endTime = 20.0f;
			// Gravity is 5% of the display height, e.g. -100 on a 2000 px screen. It is negative
			// because arrowVy counts upward and is subtracted from arrowY.
			ay= ((- GameCanvas.sh * 0.01f * 5f));
			throwAngle = GamePlay.bowAngle;
			// newangle is the negated bow angle, because a positive canvas rotation turns
			// clockwise, e.g. -30 becomes 30.
			if(throwAngle < 0){			
				newangle = Math.abs(throwAngle);  
				 }
			
			angle = (float)(Math.toDegrees(Math.atan2(arrowY - lastY, arrowX - lastX)));
			if(throwAngle >= 0){		
				newangle = -throwAngle;  
				 }
			
			arrowX=GamePlay.arrowLeft; 
			arrowY=GamePlay.height * 0.595f + GamePlay.arrow.getHeight(); 	
			angle = (float)(Math.toDegrees(Math.atan2(arrowY - lastY, arrowX - lastX)));
			
			// 0.017453292519943295 is pi/180, which turns degrees into radians.
			arrowVx = (float)(throwSpeed * Math.cos(newangle * 0.017453292519943295) );
		    arrowVy = (float)(throwSpeed * Math.sin(newangle * 0.017453292519943295) );
			}
			
			else if(throwTime < endTime){
				
				// While GamePlay.arrowStuck is set, the arrow holds its position and is only
				// redrawn. The velocity below still changes.
				if(!GamePlay.arrowStuck){
				throwTime += deltaTime;
				arrowX += arrowVx * deltaTime;
				arrowY -= arrowVy * deltaTime;			
				angle = (float)(Math.toDegrees(Math.atan2(arrowY - lastY, arrowX - lastX)));
	     		  }
				
				canvas.save();
				canvas.rotate(angle, arrowX + GamePlay.arrow.getWidth() / 2, arrowY + GamePlay.arrow.getHeight() / 2);
				canvas.drawBitmap(GamePlay.arrow, arrowX, arrowY,GamePlay.gamePaint);
				canvas.restore();
				
				// The previous position gives the heading for the next atan2, so the arrow points
				// along its path.
				lastX = arrowX;
				lastY = arrowY;
				
				arrowVx += ax * deltaTime;
				arrowVy += ay * deltaTime;
				
			}
			
		}

		public void move2(Canvas canvas){
			
		}
}
