/*
 * Gives a progress-bar type whose drawing, update and lifecycle hooks do nothing, keeping only a
 * value between a minimum and maximum that advanceState raises by one step at a time.
 */
package com.raltavel.RSL;

import android.graphics.Canvas;
import android.graphics.Paint;

public class IntroSequence implements RSLProgressBarInterface{
	public int minValue = 0;
	public int maxValue = -1;
	public int value = 0;
	public int valueOffset = 0;
	
	public void advanceState(){
		// Capped at the maximum: with maxValue still at -1, value 0 becomes min(-1, 1) = -1, so
		// setMaxValue must come first; at value 3 with max 3 it stays 3.
		setValue(Math.min(getMaxValue(), getValue() + 1));
		
		if(RSLDebug.debugging){
			RSLDebug.println(getValue() + " of " + getMaxValue() + (RSLSplashWindow.state == RSLSplashWindow.LAUNCH_THREAD ? " LAUNCHING":" RESUMING"));
		}
	}

	//do nothing by default
	public void draw(Canvas canvas, Paint paint){}
	
	public int getMaxValue(){
		return maxValue;
	}

	public int getMinValue(){
		return minValue;
	}

	public int getValue(){
		return value;
	}
	
	public void onResume(){}

	public void onSuspend(){}

	public void setAlpha(int _alpha){}

	public void setMaxValue(int value){
		this.maxValue = value;
	}
	public void setMinValue(int value){
		this.minValue = value;
	}
	public void setValue(int value){
		this.value = value;
	}
	public void skip(){}
	
	public boolean update(){
		return true;
	}
}
