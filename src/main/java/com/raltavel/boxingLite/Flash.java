/*
 * Creates a three-frame flash effect at a random point on one of the screen's flash paths. The
 * constructor picks a path and a point on it, centres the sprite on that point and jitters it
 * vertically. draw adds the engine's current screen-shake offset.
 */
package com.raltavel.boxingLite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.raltavel.RSL.EasyRsrc;
import com.raltavel.RSL.RSLUtilities;
import com.raltavel.RSL.SpriteAnimation;

class Flash {
	public static final int FLASH_RAND_OFFSET = 2;
	
	private SpriteAnimation flashSA;
	
	private Position pos;

	public static final Bitmap FLASH_BMP;
	
	static {
	    FLASH_BMP = EasyRsrc.getBitmap(R.drawable.flash);
	}	
	
	protected Flash() {		
		// The bitmap is a strip of three equal frames, so each frame is one third of its width.
		flashSA = new SpriteAnimation(FLASH_BMP, (FLASH_BMP.getWidth() / 3), FLASH_BMP.getHeight(), 0, 0, 3, new int[] {0,1,2}, 0, false);
		
		pos = ScreenConst.FLASH_PATH_ARRAY[RSLUtilities.getRand(0, (ScreenConst.FLASH_PATH_ARRAY.length - 1))].getRandomLocation();
		
		pos.x -= (flashSA.getWidth() / 2);
		pos.y -= (flashSA.getHeight() / 2);
		
		pos.y += RSLUtilities.getRand(-FLASH_RAND_OFFSET, FLASH_RAND_OFFSET);
	}

	protected boolean update() {
		return flashSA.update();			
	}
	
	protected void draw(Canvas inCanvas, Paint inPaint) {
		flashSA.draw(inCanvas, pos.x + GameEngine.screenShakeOffsetX, pos.y + GameEngine.screenShakeOffsetY);
	}
}
