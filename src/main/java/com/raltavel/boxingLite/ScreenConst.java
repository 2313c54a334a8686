/*
 * Holds fixed pixel geometry for the boxing screens: sprite clip rectangles, sprite sizes,
 * per-frame glove positions, status-bar bounds and flash paths. Static fields initialize in
 * textual order, so later rectangles are built from the edges of earlier ones. The computer health
 * bar also reads the live screen width at that moment. Every value is fixed once the class loads,
 * except one offset field that is mutable.
 */
package com.raltavel.boxingLite;

import android.graphics.Rect;

import com.raltavel.RSL.RSLMainApp;
import com.raltavel.RSL.RSLUtilities;

public class ScreenConst
{
	// Base resolution for graphic scale translation.
	public static final int QVGA_RES_WIDTH = 320;
	public static final int QVGA_RES_HEIGHT = 240;
	
    /**
     * The 25x25 bell clip sits at the origin, and its bottom edge (25) is where the flash clips
     * start.
     */
    public final static Rect BELL_CLIP = new Rect(0, 0, 25, 25);
    /**
     * Passes a start y of BELL_CLIP.bottom, which is 25, a 20 by 20 size and a count of 3. Element
     * 0 must exist because the get-up clip reads its bottom edge.
     */
    public final static Rect [] FLASH_CLIP_ARRAY = RSLUtilities.createRectArray(0, BELL_CLIP.bottom, 20, 20, 3);
    /**
     * Starts right under the first flash clip and is 35 wide and 30 tall.
     */
    public final static Rect GET_UP_ICON_CLIP = new Rect(0, FLASH_CLIP_ARRAY[0].bottom, 35, FLASH_CLIP_ARRAY[0].bottom + 30);
        
    /**
     * Parallel to BOXER_HEIGHT_ARRAY: the same index picks one sprite's width and height, and both
     * hold five entries.
     */
    public final static int [] BOXER_WIDTH_ARRAY = {146, 146, 147, 170, 187};
    public final static int [] BOXER_HEIGHT_ARRAY = {180, 194, 178, 185, 194};
    /**
     * Parallel to GLOVE_CLIP_HEIGHT_ARRAY, and each holds nine entries, so an index must stay
     * below 9.
     */
    public final static int [] GLOVE_CLIP_WIDTH_ARRAY = {77, 90, 84, 105, 75, 90, 51, 55, 54};
    public final static int [] GLOVE_CLIP_HEIGHT_ARRAY = {99, 99, 91, 79, 91, 79, 53, 43, 56};
    /**
     * Stepping through these twelve values in a loop rises 0 to 3, falls to -3, then climbs back.
     * Each step, including the wrap from -1 to 0, changes by exactly 1 pixel, giving a smooth bob
     * of amplitude 3.
     */
    public final static int [] GLOVE_ICON_VERTICAL_OFFSET_ARRAY = {0, 1, 2, 3, 2, 1, 0, -1, -2, -3, -2, -1};
    public final static int BOXER_HEIGHT_OFFSET = 11;
    
    public final static int UPPERCUT_MESSAGE_Y_OFFSET = 75;
    public final static int GET_UP_MESSAGE_Y_OFFSET = 80;
    public final static int CHAMPIONSHIP_BELT_Y_OFFSET = -20;
    public final static int CHAMPIONSHIP_BELT_X_OFFSET = 0;
    
    /**
     * Must stay declared above GLOVE_LOCATION_ARRAY, because static initializers run in order and
     * the table subtracts this value while it is built. Changing it later does not rewrite the
     * table.
     */
    protected static int QVGA_SCREEN_OFFSET = 40;
    /**
     * Each row holds two {x, y} pairs, and every x has the offset of 40 subtracted. The first row
     * becomes {108, 137} and {222, 131}. Small x values go negative, for example 24 - 40 = -16.
     */
    protected static int [][][] GLOVE_LOCATION_ARRAY = {
        {{148-QVGA_SCREEN_OFFSET, 137}, {262-QVGA_SCREEN_OFFSET, 131}},
		{{148-QVGA_SCREEN_OFFSET, 134}, {262-QVGA_SCREEN_OFFSET, 128}},
		{{148-QVGA_SCREEN_OFFSET, 130}, {262-QVGA_SCREEN_OFFSET, 124}},
		{{148-QVGA_SCREEN_OFFSET, 133}, {262-QVGA_SCREEN_OFFSET, 126}},
		{{148-QVGA_SCREEN_OFFSET, 136}, {262-QVGA_SCREEN_OFFSET, 130}},
		{{133-QVGA_SCREEN_OFFSET, 117}, {275-QVGA_SCREEN_OFFSET, 118}},
		{{164-QVGA_SCREEN_OFFSET, 94}, {252-QVGA_SCREEN_OFFSET, 95}},
		{{143-QVGA_SCREEN_OFFSET, 91}, {271-QVGA_SCREEN_OFFSET, 91}},
		{{149-QVGA_SCREEN_OFFSET, 119}, {276-QVGA_SCREEN_OFFSET, 128}},
		{{147-QVGA_SCREEN_OFFSET, 118}, {263-QVGA_SCREEN_OFFSET, 116}},
		{{66-QVGA_SCREEN_OFFSET, 168}, {162-QVGA_SCREEN_OFFSET, 168}},
		{{24-QVGA_SCREEN_OFFSET, 184}, {117-QVGA_SCREEN_OFFSET, 184}},
		{{87-QVGA_SCREEN_OFFSET, 166}, {182-QVGA_SCREEN_OFFSET, 166}},
		{{149-QVGA_SCREEN_OFFSET, 117}, {261-QVGA_SCREEN_OFFSET, 117}},
		{{232-QVGA_SCREEN_OFFSET, 171}, {328-QVGA_SCREEN_OFFSET, 171}},
		{{286-QVGA_SCREEN_OFFSET, 193}, {383-QVGA_SCREEN_OFFSET, 193}},
		{{214-QVGA_SCREEN_OFFSET, 172}, {310-QVGA_SCREEN_OFFSET, 172}},
		{{142-QVGA_SCREEN_OFFSET, 125}, {268-QVGA_SCREEN_OFFSET, 125}},
		{{124-QVGA_SCREEN_OFFSET, 101}, {289-QVGA_SCREEN_OFFSET, 101}},
		{{168-QVGA_SCREEN_OFFSET, 71}, {241-QVGA_SCREEN_OFFSET, 71}},
		{{153-QVGA_SCREEN_OFFSET, 106}, {252-QVGA_SCREEN_OFFSET, 106}},
		{{145-QVGA_SCREEN_OFFSET, 148}, {260-QVGA_SCREEN_OFFSET, 110}},
		{{195-QVGA_SCREEN_OFFSET, 138}, {260-QVGA_SCREEN_OFFSET, 108}},
		{{165-QVGA_SCREEN_OFFSET, 127}, {260-QVGA_SCREEN_OFFSET, 112}},
		{{143-QVGA_SCREEN_OFFSET, 130}, {260-QVGA_SCREEN_OFFSET, 123}},
		{{193-QVGA_SCREEN_OFFSET, 77}, {260-QVGA_SCREEN_OFFSET, 155}},
		{{155-QVGA_SCREEN_OFFSET, 110}, {260-QVGA_SCREEN_OFFSET, 140}},
		{{145-QVGA_SCREEN_OFFSET, 115}, {260-QVGA_SCREEN_OFFSET, 141}},
		{{145-QVGA_SCREEN_OFFSET, 108}, {204-QVGA_SCREEN_OFFSET, 136}},
		{{145-QVGA_SCREEN_OFFSET, 112}, {233-QVGA_SCREEN_OFFSET, 127}},
		{{145-QVGA_SCREEN_OFFSET, 123}, {258-QVGA_SCREEN_OFFSET, 130}},
		{{145-QVGA_SCREEN_OFFSET, 155}, {203-QVGA_SCREEN_OFFSET, 77}},
		{{145-QVGA_SCREEN_OFFSET, 140}, {243-QVGA_SCREEN_OFFSET, 110}},
		{{145-QVGA_SCREEN_OFFSET, 120}, {260-QVGA_SCREEN_OFFSET, 137}},
		{{183-QVGA_SCREEN_OFFSET, 64}, {260-QVGA_SCREEN_OFFSET, 140}},
		{{136-QVGA_SCREEN_OFFSET, 105}, {260-QVGA_SCREEN_OFFSET, 137}},
		{{145-QVGA_SCREEN_OFFSET, 137}, {260-QVGA_SCREEN_OFFSET, 120}},
		{{145-QVGA_SCREEN_OFFSET, 150}, {211-QVGA_SCREEN_OFFSET, 64}},
		{{145-QVGA_SCREEN_OFFSET, 141}, {269-QVGA_SCREEN_OFFSET, 105}},
		{{145-QVGA_SCREEN_OFFSET, 150}, {260-QVGA_SCREEN_OFFSET, 103}},
		{{191-QVGA_SCREEN_OFFSET, 91}, {260-QVGA_SCREEN_OFFSET, 142}},
		{{175-QVGA_SCREEN_OFFSET, 120}, {260-QVGA_SCREEN_OFFSET, 135}},
		{{145-QVGA_SCREEN_OFFSET, 150}, {260-QVGA_SCREEN_OFFSET, 128}},
		{{145-QVGA_SCREEN_OFFSET, 103}, {260-QVGA_SCREEN_OFFSET, 150}},
		{{145-QVGA_SCREEN_OFFSET, 142}, {206-QVGA_SCREEN_OFFSET, 91}},
		{{145-QVGA_SCREEN_OFFSET, 135}, {225-QVGA_SCREEN_OFFSET, 120}},
		{{145-QVGA_SCREEN_OFFSET, 128}, {260-QVGA_SCREEN_OFFSET, 150}},
		{{100-QVGA_SCREEN_OFFSET, 66}, {300-QVGA_SCREEN_OFFSET, 138}},
		{{111-QVGA_SCREEN_OFFSET, 75}, {279-QVGA_SCREEN_OFFSET, 133}},
		{{130-QVGA_SCREEN_OFFSET, 115}, {272-QVGA_SCREEN_OFFSET, 131}},
		{{121-QVGA_SCREEN_OFFSET, 84}, {276-QVGA_SCREEN_OFFSET, 124}},
		{{75-QVGA_SCREEN_OFFSET, 62}, {301-QVGA_SCREEN_OFFSET, 157}},
		{{128-QVGA_SCREEN_OFFSET, 94}, {276-QVGA_SCREEN_OFFSET, 133}},
		{{77-QVGA_SCREEN_OFFSET, 18}, {327-QVGA_SCREEN_OFFSET, 36}},
		{{108-QVGA_SCREEN_OFFSET, 66}, {295-QVGA_SCREEN_OFFSET, 86}},
		{{131-QVGA_SCREEN_OFFSET, 101}, {278-QVGA_SCREEN_OFFSET, 105}},
		{{103-QVGA_SCREEN_OFFSET, 59}, {302-QVGA_SCREEN_OFFSET, 84}},
		{{66-QVGA_SCREEN_OFFSET, 11}, {321-QVGA_SCREEN_OFFSET, 35}},
		{{145-QVGA_SCREEN_OFFSET, 243}, {260-QVGA_SCREEN_OFFSET, 243}},
		{{145-QVGA_SCREEN_OFFSET, 233}, {260-QVGA_SCREEN_OFFSET, 233}},	
		{{145-QVGA_SCREEN_OFFSET, 248}, {260-QVGA_SCREEN_OFFSET, 248}},
		{{145-QVGA_SCREEN_OFFSET, 303}, {260-QVGA_SCREEN_OFFSET, 303}},
		{{145-QVGA_SCREEN_OFFSET, 100}, {260-QVGA_SCREEN_OFFSET, 120}},
		{{145-QVGA_SCREEN_OFFSET, 110}, {260-QVGA_SCREEN_OFFSET, 110}},
		{{145-QVGA_SCREEN_OFFSET, 120}, {260-QVGA_SCREEN_OFFSET, 100}},
		{{140-QVGA_SCREEN_OFFSET, 110}, {265-QVGA_SCREEN_OFFSET, 110}},
		{{150-QVGA_SCREEN_OFFSET, 113}, {250-QVGA_SCREEN_OFFSET, 113}},
		{{164-QVGA_SCREEN_OFFSET, 114}, {237-QVGA_SCREEN_OFFSET, 114}},
		{{107-QVGA_SCREEN_OFFSET, 93}, {295-QVGA_SCREEN_OFFSET, 93}},
		{{92-QVGA_SCREEN_OFFSET, 72}, {302-QVGA_SCREEN_OFFSET, 70}},
		{{75-QVGA_SCREEN_OFFSET, 57}, {315-QVGA_SCREEN_OFFSET, 56}},
		{{97-QVGA_SCREEN_OFFSET, 230}, {297-QVGA_SCREEN_OFFSET, 230}},
		{{97-QVGA_SCREEN_OFFSET, 180}, {297-QVGA_SCREEN_OFFSET, 180}},
		{{97-QVGA_SCREEN_OFFSET, 155}, {297-QVGA_SCREEN_OFFSET, 155}},
		{{97-QVGA_SCREEN_OFFSET, 130}, {297-QVGA_SCREEN_OFFSET, 130}},
		{{97-QVGA_SCREEN_OFFSET, 115}, {297-QVGA_SCREEN_OFFSET, 115}},
		{{97-QVGA_SCREEN_OFFSET, 110}, {297-QVGA_SCREEN_OFFSET, 110}}
    };
    
    /**
     * The bar is 14 wide (19 - 5) and 140 tall (170 - 30).
     */
    public static final Rect HUMAN_HEALTH_BOUNDS = new Rect(5, 30, 19, 170);
    /**
     * Copies the health bar's size and top and places it 4 pixels to its right. This gives left
     * 23, top 30, right 37 and bottom 170.
     */
    public static final Rect STAMINA_BOUNDS = new Rect(HUMAN_HEALTH_BOUNDS.right + 4, HUMAN_HEALTH_BOUNDS.top, 
    		HUMAN_HEALTH_BOUNDS.right + 4 + HUMAN_HEALTH_BOUNDS.width(), HUMAN_HEALTH_BOUNDS.top + HUMAN_HEALTH_BOUNDS.height());
    
    /**
     * Mirrors the human bar 5 pixels in from the right edge. With a width of 320 it spans x 301 to
     * 315. The width is read once, when the class initializes, so the bar keeps the width seen at
     * that moment.
     */
    public static final Rect COMPUTER_HEALTH_BOUNDS = new Rect((RSLMainApp.getWidth() - HUMAN_HEALTH_BOUNDS.width() - 5), HUMAN_HEALTH_BOUNDS.top, 
    			RSLMainApp.getWidth() - 5, HUMAN_HEALTH_BOUNDS.top + HUMAN_HEALTH_BOUNDS.height());
    
    /**
     * Twelve entries in three groups of four, each group stepping down in y. Center entries keep
     * the same y at both x values, 105 and 375. The left and right groups mirror each other about
     * x 240: 55 pairs with 425 and 0 with 480, each pair summing to 480.
     */
    public static final FlashPath [] FLASH_PATH_ARRAY = 
    {
    	//	Center
		new FlashPath(105, 78, 375, 78),
		new FlashPath(105, 103, 375, 103),
		new FlashPath(105, 130, 375, 130),
		new FlashPath(105, 156, 375, 156),
	
		//	Left Side
		new FlashPath(55, 75, 0, 90),
		new FlashPath(55, 102, 0, 120),
		new FlashPath(55, 135, 0, 157),
		new FlashPath(55, 167, 0, 192),
	
		//	Right Side
		new FlashPath(425, 75, 480, 90),
		new FlashPath(425, 102, 480, 120),
		new FlashPath(425, 135, 480, 157),
		new FlashPath(425, 167, 480, 192),
	
    };
    
}
