package com.raltavel.RSL;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A view that animates itself: while it is attached to a window, update() runs every
 * FRAME_DELAY ms and, when it returns true, the view is redrawn through paint().
 */
public abstract class RSLAnimationView extends View {
	public static final int FRAME_DELAY = 50;

	private final Paint paint = new Paint();

	private final Runnable frame = new Runnable() {
		public void run() {
			if (update()) {
				invalidate();
			}
			postDelayed(this, FRAME_DELAY);
		}
	};

	public RSLAnimationView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RSLAnimationView(Context context) {
		super(context);
	}

	/**
	 * Advances the animation by one frame.
	 * @return true if the view should be redrawn
	 */
	public abstract boolean update();

	public abstract void paint(Canvas g, Paint p);

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		post(frame);
	}

	@Override
	protected void onDetachedFromWindow() {
		// Stops the timer, so a closed screen's view is not updated any more.
		removeCallbacks(frame);
		super.onDetachedFromWindow();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		paint(canvas, paint);
	}
}
