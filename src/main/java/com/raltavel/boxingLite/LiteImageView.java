/*
 * Animation view whose paint draws nothing and whose update always returns true; it carries static
 * counter and opponent fields shared by every instance.
 */
package com.raltavel.boxingLite;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.raltavel.RSL.RSLAnimationView;

public class LiteImageView extends RSLAnimationView 
{
	public final static int MAX_COUNTER = 25;
	/**
	 * Starts at MAX_COUNTER, 25; no code in this class changes it.
	 */
	public static int counter = MAX_COUNTER;
	/**
	 * Both indices start at -1 and opponentBmp starts null; this class never reassigns them.
	 */
	public static int opponentFrameIndex = -1;
	public static int opponentIndex = -1;
	public static Bitmap opponentBmp = null;
	public LiteImageView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public LiteImageView(Context context)
	{
		super(context);
	}

	@Override
	public void paint(Canvas g, Paint p)
	{
		
	}

	@Override
	public boolean update() 
	{
		return true;
	}

}
