/*
 * A short flash effect. It plays the three frames of the flash bitmap centred on a random point of
 * a randomly chosen BoxingLayout slot, with a small vertical jitter, and reports itself done when
 * the animation finishes. Drawing adds the engine's current shake offsets. copy returns a new
 * sprite with its own random position.
 */
package com.raltavel.boxingLite;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.raltavel.RSL.Effect;
import com.raltavel.RSL.MathUtils;
import com.raltavel.RSL.SoundPlayer;
import com.raltavel.util.Copyable;

class ScreenSprite implements Effect {

	public static final int KIND = 2;

	private GridPoint position;

	/**
	 * The flash bitmap is cut into three equal-width frames, a third of its width each, listed as 0,
	 * 1, 2.
	 */
	private SoundPlayer flashAnimation = new SoundPlayer(
					GloveResources.flashBitmap,
					GloveResources.flashBitmap.getWidth() / 3, 
					GloveResources.flashBitmap.getHeight(),
					0, 
					0,
					3, 
					new int[] { 0, 1, 2 }, 
					0, 
					false);

	protected ScreenSprite() {
		reposition();
	}

	public void reposition() {
		// Rewinds to frame 0 so that a repositioned sprite plays its flash again from the start.
		flashAnimation.frame = 0;
		position = BoxingLayout.slots[MathUtils.randomInt(0, BoxingLayout.slots.length - 1)].randomPoint();
		// Subtracts half the frame size so the flash is centred on the point. For a 30x20 frame at
		// column 100, row 50, drawing starts at column 85, row 40, and the row then moves by -2 to
		// 2.
		position.column -= (flashAnimation.getFrameWidth() / 2);
		position.row -= (flashAnimation.getFrameHeight() / 2);
		position.row += MathUtils.randomInt(-2, 2);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.raltavel.RSL.Effect#isDone()
	 */
	@Override
	public boolean isDone() {
		return flashAnimation.isFinished();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.raltavel.RSL.Effect#draw(android.graphics.Canvas,
	 * android.graphics.Paint)
	 */
	@Override
	public void draw(Canvas canvas, Paint paint) {
		flashAnimation.draw(canvas, position.column + GameEngine.shakeX, position.row + GameEngine.shakeY, paint);
	}

	@Override
	public Copyable copy() {
		// Copies none of this sprite's state; the new sprite repositions itself in its
		// constructor.
		return new ScreenSprite();
	}
}
