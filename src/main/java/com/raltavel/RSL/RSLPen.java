package com.raltavel.RSL;

import android.graphics.Canvas;
import android.graphics.Paint;

public class RSLPen {
	/**
	 * Fills width by height at (x, y) in the paint's colour, whatever style the paint has; the
	 * paint's style is left as it was.
	 */
	public static void fillRect(Canvas canvas, Paint paint, int x, int y, int width, int height) {
		Paint.Style style = paint.getStyle();
		paint.setStyle(Paint.Style.FILL);
		canvas.drawRect(x, y, x + width, y + height, paint);
		paint.setStyle(style);
	}
}
