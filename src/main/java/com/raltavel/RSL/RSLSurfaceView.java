package com.raltavel.RSL;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * The surface the game loop paints on: a View holding one frame bitmap the size of the view. The
 * loop paints each frame into getFrameCanvas() and invalidates; onDraw shows the last frame.
 */
public class RSLSurfaceView extends View {
	private Bitmap frame;
	private Canvas frameCanvas;

	public RSLSurfaceView(Context context) {
		super(context);
	}

	/**
	 * @return null until the view has a size
	 */
	public Canvas getFrameCanvas() {
		return frameCanvas;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (w > 0 && h > 0) {
			frame = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
			frameCanvas = new Canvas(frame);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (frame != null) {
			canvas.drawBitmap(frame, 0, 0, null);
		}
	}
}
