package com.raltavel.RSL;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;

public class RSLUtilities {
	/**
	 * @return a random int from min to max, both included
	 */
	public static int getRand(int min, int max) {
		return min + (int) (Math.random() * (max - min + 1));
	}

	/**
	 * Maps value linearly from fromMin..fromMax onto toMin..toMax in int arithmetic. Values
	 * outside the first range map outside the second; nothing is clamped.
	 */
	public static int convertRanges(int value, int fromMin, int fromMax, int toMin, int toMax) {
		return toMin + (value - fromMin) * (toMax - toMin) / (fromMax - fromMin);
	}

	/**
	 * The length of (dx, dy) without a square root: the longer side plus 3/8 of the shorter,
	 * within about 7% of the true length.
	 */
	public static int approximateDistance(int dx, int dy) {
		dx = Math.abs(dx);
		dy = Math.abs(dy);
		return Math.max(dx, dy) + Math.min(dx, dy) * 3 / 8;
	}

	public static Rect newXYWH(int x, int y, int width, int height) {
		return new Rect(x, y, x + width, y + height);
	}

	/**
	 * @return count rects of width by height side by side in a row, the first at (x, y)
	 */
	public static Rect[] createRectArray(int x, int y, int width, int height, int count) {
		Rect[] rects = new Rect[count];
		for (int i = 0; i < count; i++) {
			rects[i] = newXYWH(x + i * width, y, width, height);
		}
		return rects;
	}

	/**
	 * @return a new mirrored copy; the source bitmap is left as it is
	 */
	public static Bitmap flipBitmapHorizontal(Bitmap bitmap) {
		Matrix mirror = new Matrix();
		mirror.preScale(-1.0f, 1.0f);
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), mirror, false);
	}
}
