/*
 * Holds one line segment moved by the screen offset of a 480x295 layout, draws it in white and
 * returns random points on it. The constructor sorts the x range once, so randomPoint only has to
 * pick an x in [minX, maxX] and interpolate y from it.
 */
package com.raltavel.boxingLite;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.raltavel.RSL.MathUtils;
import com.raltavel.RSL.RSLMainApp;
import com.raltavel.RSL.ScreenScale;

/*
 * BoudaryLine
 * Simple class for managing a line
 */
public class BoundaryLine {

	private int startX;
	private int startY;
	private int endX;
	private int endY;
	private int minX;
	private int maxX;
	private int yFrom;
	private int yTo;

	public BoundaryLine(int x, int y, int x2, int y2) {
		// The offsets are computed once per line and added to both ends, so the whole segment
		// moves together.
		int xAdjust = ScreenScale.offsetX(0, RSLMainApp.SCREEN_WIDTH, 480, 0, 0);
		int yAdjust = ScreenScale.offsetY(0, RSLMainApp.SCREEN_HEIGHT, 295, 0, 0);
		startX = x + xAdjust;
		startY = y + yAdjust;
		endX = x2 + xAdjust;
		endY = y2 + yAdjust;

		if (startX > endX) {
			minX = endX;
			maxX = startX;
		} else {
			minX = startX;
			maxX = endX;
		}

		// Each y is taken at the end with that x, so the point stays on the line.
		if (startX < endX) {
			yFrom = startY;
			yTo = endY;
		} else {
			yFrom = endY;
			yTo = startY;
		}
	}

	public void draw(Canvas canvas, Paint paint) {
		// The paint is copied so that setting white does not change the caller's paint.
		Paint linePaint = new Paint(paint);
		linePaint.setColor(Color.WHITE);
		canvas.drawLine(startX, startY, endX, endY, linePaint);
	}

	public GridPoint randomPoint() {
		int x = MathUtils.randomInt(minX, maxX);
		int y = MathUtils.interpolate(x, minX, maxX, yFrom, yTo);
		return new GridPoint(x, y);
	}
}
