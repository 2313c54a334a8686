/*
 * Holds a straight segment that can be drawn as a white line or sampled for random points on it.
 * The constructor orders the ends by X so that getRandomLocation can pick an X within range and
 * map it to a Y between the two ends' Y values.
 */
package com.raltavel.boxingLite;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.raltavel.RSL.RSLUtilities;

public class FlashPath {

	private int startX;
	private int startY;
	private int endX;
	private int endY;
	
	private int minX;
	private int maxX;
	private int yAtMinX;
	private int yAtMaxX;
	
	public FlashPath(int inStartX, int inStartY, int inEndX, int inEndY) {
		this.startX = inStartX;
		this.startY = inStartY;
		this.endX = inEndX;
		this.endY = inEndY;

		// For a vertical path, where startX equals endX, minX and maxX are the same. Every sample
		// then has that X.
		if (this.startX > this.endX) {
			this.minX = this.endX;
			this.maxX = this.startX;
		}
		else {
			this.minX = this.startX;
			this.maxX = this.endX;			
		}
		
		// Each Y is taken at the end with that X, so the point stays on the line.
		if (this.startX < this.endX) {
			this.yAtMinX = this.startY;
			this.yAtMaxX = this.endY;
		}
		else {
			this.yAtMinX = this.endY;
			this.yAtMaxX = this.startY;
		}
	}

	public void draw(Canvas inCanvas, Paint inPaint) {
		// Copies the paint so that turning it white does not change the caller's paint.
		Paint p = new Paint(inPaint);
		p.setColor(Color.WHITE);
		inCanvas.drawLine(this.startX, this.startY, this.endX, this.endY, p);
	}
	
	public Position getRandomLocation() {
		int randX = RSLUtilities.getRand(this.minX, this.maxX);
		
		int randY = RSLUtilities.convertRanges(randX, this.minX, this.maxX, this.yAtMinX, this.yAtMaxX);
		
		return new Position(randX, randY);
	}

}
