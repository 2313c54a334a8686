/*
 * Fills the inherited soundIds array with fifteen effect resources, so each SLOT_INDEX value is
 * simply the position of its resource in that array.
 */
package com.raltavel.boxingLite;

import com.raltavel.RSL.SoundBank;

public class BoxingBaseWindow extends SoundBank
{
	/**
	 * Array order must stay in step with these constants: callers such as the main menu pass bare
	 * indices (2, 4, 5) to play, so reordering the resources changes which sound they get.
	 */
	protected static final int SLOT_INDEX_0 = 0;
	protected static final int SLOT_INDEX_1 = 1;
	protected static final int SLOT_INDEX_2 = 2;
	protected static final int SLOT_INDEX_3 = 3;
	protected static final int SLOT_INDEX_4 = 4;
	protected static final int SLOT_INDEX_5 = 5;
	protected static final int SLOT_INDEX_6 = 6;
	protected static final int SLOT_INDEX_7 = 7;
	protected static final int SLOT_INDEX_8 = 8;
	protected static final int SLOT_INDEX_9 = 9;
	protected static final int SLOT_INDEX_10 = 10;
	protected static final int SLOT_INDEX_11 = 11;
	protected static final int SLOT_INDEX_12 = 12;
	protected static final int SLOT_INDEX_13 = 13;
	protected static final int SLOT_INDEX_14 = 14;
	
	public BoxingBaseWindow()
	{
		soundIds = new int[]{
			R.raw.sfx_0,
			R.raw.sfx_1,
			R.raw.sfx_2,
			R.raw.sfx_3,
			R.raw.sfx_4,
			R.raw.sfx_5,
			R.raw.sfx_6,
			R.raw.sfx_7,
			R.raw.sfx_8,
			R.raw.sfx_9,
			R.raw.sfx_10,
			R.raw.sfx_11,
			R.raw.sfx_12,
			R.raw.sfx_13,
			R.raw.sfx_14};
	}
}
