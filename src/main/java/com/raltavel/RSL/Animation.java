package com.raltavel.RSL;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;

/**
 * Shows one frame of a sheet bitmap by clipping the canvas to clipRect. Subclasses map a frame
 * number to its source rect through setClip.
 */
public abstract class Animation{
	public Bitmap bmp;  //a reference

	//this is the upper left corner from which the animations are taken
	public int startX;
	public int startY;
	
	//this describes the size of a frame.
	public int frameWidth;
	public int frameHeight;
	
	/**
	 * Alignment flags are combined with OR. LEFT and TOP are 0, so they apply whenever no
	 * horizontal or vertical flag is set.
	 */
	public static final int LEFT 		= 0;
	public static final int TOP	 		= 0;
	public static final int HCENTER 	= 1;
	public static final int RIGHT 		= 2;
	public static final int BOTTOM 		= 4;
	public static final int VCENTER 	= 8;

	public int animationSequenceIndex;
	public int animationDelay;//update ticks until the next animation frame
	public int animationDelayCounter;//update ticks until the next animation frame
	public int[] animationSequence;
	public int numFrames;//the TOTAL number of frames
	
	public boolean looping;
	public boolean animating;
	
	public Rect clipRect = new Rect();//describes the clipping region where the bitmap resides
	private Rect canvasRect = new Rect();//temp storage
	
	private Paint blankPaint = new Paint();
	public Paint paint = new Paint();

	public Animation(Bitmap _bmp, int _frameWidth, int _frameHeight, 
					int _startX, int _startY, int _numFrames, 
					int[] _animationSequence, int _animationDelay, boolean _looping){
		bmp = _bmp;
		
		frameWidth = _frameWidth;
		frameHeight = _frameHeight;
		
		startX = _startX;
		startY = _startY;
		
		clipRect = new Rect(startX, startY, startX + frameWidth, startY + frameHeight);
				
		numFrames = _numFrames;
		animationSequence = _animationSequence;
		
		//a safeguard incase no animation sequence is explicitly given
		if(animationSequence == null){
			//create an animation sequence that is just all frames in order
			animationSequence = new int[numFrames];
			for(int i = 0;i < animationSequence.length;i++){
				animationSequence[i] = i;
			}
		}else{
			// This calls the abstract setClip from the constructor, so a subclass setClip must not
			// depend on the subclass's own fields.
			updateClip();
		}
		
		animationDelay = _animationDelay;
		// The counter starts equal to the delay, so animateThisUpdate is true on the first tick.
		animationDelayCounter = animationDelay;

		looping = _looping;
		
		//always start out playing the animation.
		play();
	}
	
	//returns true when an animation frame is scheduled to be updated this tick
	public boolean animateThisUpdate(){
		if(animationDelayCounter == animationDelay){
			return true;
		}else{
			return false;
		}
	}
	
	public void changeClipRect(int _startX, int _startY, int _frameWidth, int _frameHeight){
		startX = _startX;
		startY = _startY;
		frameWidth = _frameWidth;
		frameHeight = _frameHeight;
		clipRect.set(startX, startY, startX + frameWidth, startY + frameHeight);
		
		updateClip();
	}
	
	public void changeClipRect(Rect _clipRect){
		clipRect.set(_clipRect);
		updateClip();
	}
	
	public abstract Animation cloneAnimation();
	
	public abstract Animation cloneAnimation(Bitmap _bmp);
	
	public Animation cloneAnimationFlippedHorizontal(Bitmap _bmp){
		return null;
	}
	
	public Animation cloneAnimationFlippedVertical(Bitmap _bmp){
		return null;
	}
	
	public void copyStateFrom(Animation _anim){
		looping = _anim.looping;
		animating = _anim.animating;

		// Setting the index resets the counter, so the counter is copied after it.
		setAnimationSequenceIndex(_anim.animationSequenceIndex);
		animationDelayCounter = _anim.animationDelayCounter;
	}
	
	/**
	 * this is where the rendering for an animation takes place.
	 * 
	 * @param canvas the canvas to draw to
	 * @param destX
	 * @param destY
	 */
	public void draw(Canvas canvas, int destX, int destY){
		// save and restore limit the clip to this one draw.
		canvas.save();
		
		// The bitmap is shifted so clipRect's corner lands on dest. With clip left 64, top 32 and
		// dest (10,20), the bitmap is drawn at (-54,-12).
		canvasRect.set(destX, destY, clipRect.width() + destX, clipRect.height() + destY);
		
		/**Clip the canvas so I can only draw the animation frame.*/
		canvas.clipRect(canvasRect, Region.Op.INTERSECT);
		
		/**This is what I must origin at 0,0 of the canvas to depict the image properly.*/
		int drawOriginX = destX - clipRect.left;
		int drawOriginY = destY - clipRect.top;

		canvas.drawBitmap(bmp, drawOriginX, drawOriginY, blankPaint);
		
		canvas.restore();
	}
	
	public void draw(Canvas canvas, int destX, int destY, int alpha){
		canvas.save();

		paint.setAlpha(alpha);
		
		canvas.clipRect(new Rect(destX, destY, clipRect.width() + destX, clipRect.height() + destY), Region.Op.INTERSECT);

		int drawOriginX = destX - clipRect.left;
		int drawOriginY = destY - clipRect.top;
		
		canvas.drawBitmap(bmp, drawOriginX, drawOriginY, paint);
		
		canvas.restore();
	}
	
	public void draw(Canvas canvas, int destX, int destY, int alpha, Bitmap bmpFrame){
		canvas.save();
					
		paint.setAlpha(alpha);
		canvas.clipRect(new Rect(destX, destY, clipRect.width() + destX, clipRect.height() + destY), Region.Op.INTERSECT);

		// Here bmpFrame is offset like the sheet, so it must share the sheet's layout.
		int drawOriginX = destX - clipRect.left;
		int drawOriginY = destY - clipRect.top;
		
		canvas.drawBitmap(bmpFrame, drawOriginX, drawOriginY, paint);
		
		canvas.restore();
	}
	
	public void draw(Canvas canvas, int destX, int destY, Bitmap bmpFrame){
		canvas.save();
		canvas.clipRect(new Rect(destX, destY, clipRect.width() + destX, clipRect.height() + destY), Region.Op.INTERSECT);
		
		// bmpFrame is drawn unshifted, so it must hold the frame at its own origin. clipRect gives
		// only the size.
		canvas.drawBitmap(bmpFrame, destX, destY, null);
		
		canvas.restore();
	}
	
	//draws the animation at the given position, shifted according to the alignment flags
	public void drawAligned(Canvas canvas, int xPosition, int yPosition, int alignment){
		// RIGHT is tested before HCENTER, so RIGHT|HCENTER aligns right. Integer halving means a
		// width of 33 shifts by 16.
		if((alignment & RIGHT) == RIGHT){
			xPosition -= getWidth();
		}else if((alignment & HCENTER) == HCENTER){
			xPosition -= getWidth()/2;
		}
		//handle vertical positioning
		if((alignment & BOTTOM) == BOTTOM){
			yPosition -= getHeight();
		}else if((alignment & VCENTER) == VCENTER){
			yPosition -= getHeight()/2;
		}
		
		draw(canvas, xPosition, yPosition);
	}
	
	public void drawAligned(Canvas canvas, int xPosition, int yPosition, int alignment, int alpha){
		if((alignment & RIGHT) == RIGHT){
			xPosition -= getWidth();
		}else if((alignment & HCENTER) == HCENTER){
			xPosition -= getWidth()/2;
		}
		//handle vertical positioning
		if((alignment & BOTTOM) == BOTTOM){
			yPosition -= getHeight();
		}else if((alignment & VCENTER) == VCENTER){
			yPosition -= getHeight()/2;
		}
		
		draw(canvas, xPosition, yPosition, alpha);
	}
	
	public void drawFrame(Canvas canvas, int x, int y, int frame){
		canvas.save();
		
		// A local rect gets the requested frame, so clipRect and the current animation state are
		// left alone.
		Rect frameClip = new Rect(0, 0, clipRect.width(), clipRect.height());
		setClip(frameClip, frame);//sets the input rect to the clip associated with frame and returns
		
		/**This is what I must origin at 0,0 of the canvas to depict the image properly.*/
		int drawOriginX = x - frameClip.left;
		int drawOriginY = y - frameClip.top;
		
		canvas.clipRect(new Rect(x, y, frameClip.width() + x, frameClip.height() + y), Region.Op.INTERSECT);

		canvas.drawBitmap(bmp, drawOriginX, drawOriginY, null);
		
		canvas.restore();
	}
	
	public void drawFrame(Canvas canvas, int x, int y, int frame, int alpha){
		canvas.save();
		
		Rect frameClip = new Rect(0, 0, clipRect.width(), clipRect.height());
		setClip(frameClip, frame);//sets the input rect to the clip associated with frame and returns
		
		/**This is what I must origin at 0,0 of the canvas to depict the image properly.*/
		int drawOriginX = x - frameClip.left;
		int drawOriginY = y - frameClip.top;
		
		canvas.clipRect(new Rect(x, y, frameClip.width() + x, frameClip.height() + y), Region.Op.INTERSECT);

		paint.setAlpha(alpha);
		canvas.drawBitmap(bmp, drawOriginX, drawOriginY, paint);
		
		canvas.restore();
	}
	
	/**
	 * This function draws the given Bitmap at the destination, clipped to the size of the given frame
	 * 
	 * @param canvas
	 * @param destX
	 * @param destY
	 * @param _frame only really used so I can image->setClip(clipRect, frame)
	 * @param bmpFrame
	 */
	public void drawFrame(Canvas canvas, int destX, int destY, int _frame, Bitmap bmpFrame){
		canvas.save();

		Rect frameClip = new Rect(0, 0, clipRect.width(), clipRect.height());
		
		setClip(frameClip, _frame);//sets the input rect to the clip associated with frame and returns
		
		canvas.clipRect(new Rect(destX, destY, frameClip.width() + destX, frameClip.height() + destY), Region.Op.INTERSECT);

		canvas.drawBitmap(bmpFrame, destX, destY, null);

		canvas.restore();
	}
	
	public int getAnimationDelay(){
		return animationDelay;
	}
		
	public int getAnimationFrame(){
		return animationSequence[animationSequenceIndex];
	}

	public int getAnimationSequenceIndex(){
		return animationSequenceIndex;
	}

	/**
	 * returns the height of the clip
	 * @return
	 */
	public int getHeight(){
		return clipRect.height();
	}

	/**
	 * Reads the point relative to the current clip, so make sure the
	 * animation is clipped to the frame from which you seek the point.
	 * 
	 * @param x
	 * @param y
	 * @return
	 */
	public int getPoint(int x, int y){
		// x and y are relative to the current frame's corner, not to the bitmap.
		return bmp.getPixel(clipRect.left + x, clipRect.top + y);
	}

	/**
	 * returns the width of the clip
	 * @return
	 */
	public int getWidth(){
		return clipRect.width();
	}

	public boolean isAnimating(){
		return animating;
	}
	
	public boolean isFinalFrame(){
		// True only on the last tick of the last entry, so the next update will run past the end.
		if(animationDelayCounter == 1 && animationSequenceIndex == animationSequence.length - 1){
			return true;
		}else{
			return false;
		}
	}
	
	public boolean onFinalFrame(){
		if(animationSequenceIndex == animationSequence.length - 1){
			return true;
		}else{
			return false;
		}
	}
	
	public void overwriteThis(Animation anim){
		//overwrite the frame info
		bmp = anim.bmp;
		frameWidth = anim.frameWidth;
		frameHeight = anim.frameHeight;
		startX = anim.startX;
		startY = anim.startY;
		clipRect = new Rect(startX, startY, startX + frameWidth, startY + frameHeight);
		numFrames = anim.numFrames;
		// The sequence array is shared with anim, not copied.
		animationSequence = anim.animationSequence;
		
		updateClip();
		
		//overwrite my control info
		copyStateFrom(anim);
	}

	public void pause(){
		animating = false;
	}

	public void play(){
		animating = true;
	}
	
	public void recycle(){
		bmp.recycle();
		// After this, any draw of the sheet bitmap or getPoint has no bitmap to use.
		bmp = null;
	}
	
	
	public void replaceBmp(Bitmap _bmp){
		bmp = _bmp;
	}
	
	public void setAnimationDelay(int ticks){
		// The counter is not reset. The new delay applies once the current count runs out.
		animationDelay = ticks;
	}
	
	/**
	 * this function simply updates the animation sequence, and resets the animation sequence index.
	 * @param _animationSequence
	 */
	public void setAnimationSequence(int[] _animationSequence){
		animationSequence = _animationSequence;
		setAnimationSequenceIndex(0);
	}

	public void setAnimationSequenceIndex(int index){
		animationSequenceIndex = index;
		animationDelayCounter = animationDelay;
		
		updateClip();
	}
	
	final public void setAnimationSequenceIndexFirst(){
		setAnimationSequenceIndex(0);
	}

	final public void setAnimationSequenceIndexLast(){
		setAnimationSequenceIndex(animationSequence.length -1);
	}

	public abstract void setClip(Rect _clipRect, int _frame);

	public void setLooping(boolean value){
		looping = value;
	}
	
	public void setRandomAnimationFrame(){
		// Only the index changes here. clipRect keeps the previous frame until updateClip or the
		// next advance.
		animationSequenceIndex = RSLUtilities.getRand(0, animationSequence.length - 1);
	}
	
	/**
	 * Returns false only on the tick the index runs past the end, true otherwise. With delay 3 and
	 * two entries, the index goes 0 to 1 on tick 3, and tick 6 wraps or stalls and returns false.
	 */
	public boolean update(){
		if(animating){
			animationDelayCounter--;
			// A delay of 0 or less advances on every tick.
			if(animationDelayCounter <= 0){
				//reset the animation frame delay counter
				animationDelayCounter = animationDelay;
				//advance animationFrame
				animationSequenceIndex += 1;
				
				//if the index BEYOND the last element of the array?
				if(animationSequenceIndex >= animationSequence.length){
					if(looping){
						animationSequenceIndex = 0;//loop to the beginning
					}else{
						// When stalled, every later delay period steps past the end again and
						// returns false again.
						animationSequenceIndex = animationSequence.length -1;//stall on the last frame
					}
					updateClip();
					return false;
				}
				updateClip();
			}
		}
		return true;
	}

	public void updateClip(){
		// The clip follows the frame number stored in the sequence, not the index itself.
		setClip(clipRect, getAnimationFrame());
	}
}
