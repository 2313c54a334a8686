package com.raltavel.RSL;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * An Animation whose frames sit side by side in one row of the sheet, frame 0 at (startX, startY).
 */
public class SpriteAnimation extends Animation {

	public SpriteAnimation(Bitmap _bmp, int _frameWidth, int _frameHeight,
					int _startX, int _startY, int _numFrames,
					int[] _animationSequence, int _animationDelay, boolean _looping) {
		super(_bmp, _frameWidth, _frameHeight, _startX, _startY, _numFrames, _animationSequence, _animationDelay, _looping);
	}

	@Override
	public Animation cloneAnimation() {
		return cloneAnimation(bmp);
	}

	/**
	 * The clone shares the sequence array and starts where this one is.
	 */
	@Override
	public Animation cloneAnimation(Bitmap _bmp) {
		SpriteAnimation clone = new SpriteAnimation(_bmp, frameWidth, frameHeight, startX, startY, numFrames, animationSequence, animationDelay, looping);
		clone.copyStateFrom(this);
		return clone;
	}

	@Override
	public void setClip(Rect _clipRect, int _frame) {
		// Uses only Animation's fields, which are set before its constructor calls this.
		_clipRect.set(startX + _frame * frameWidth, startY, startX + (_frame + 1) * frameWidth, startY + frameHeight);
	}
}
