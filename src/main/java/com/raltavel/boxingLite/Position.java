package com.raltavel.boxingLite;

/**
 * A point on the screen, in pixels.
 */
public class Position
{
	public int x;
	public int y;
	
	public Position(int inX, int inY)
	{
		x = inX;
		y = inY;
	}
}
