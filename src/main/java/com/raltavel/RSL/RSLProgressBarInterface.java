package com.raltavel.RSL;

/**
 * A progress source: value runs from minValue up to maxValue.
 */
public interface RSLProgressBarInterface {
	public int getMaxValue();

	public int getMinValue();

	public int getValue();

	public void setMaxValue(int value);

	public void setMinValue(int value);

	public void setValue(int value);
}
