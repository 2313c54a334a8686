/*
 * Holds fixed screen-layout data for the game as static values: pixel sizes and offsets, button
 * and panel rectangles, spawn point pairs, zone bounds and fonts. Everything is computed once when
 * the class initializes, and several rectangles are derived from ones declared above them, so
 * those fields depend on their textual order.
 */
package com.raltavel.boxingLite;

import android.graphics.Rect;
import android.graphics.Typeface;

import com.raltavel.RSL.Font;
import com.raltavel.RSL.MathUtils;
import com.raltavel.RSL.RSLMainApp;

public class BoxingLayout {
	public static final int ROW_HEIGHT = 50;
	public static final int PADDING = 10;
	public static final int SMALL_PADDING = 5;
	public static final int MARGIN = 15;
	
	// Negative offsets
	public static final int NEG_TOP = -20;
	protected static final int NEG_OFFSET = -10;
	
	// Zeros
	public static final int ZERO_OFFSET =0;
	
	/**
	 * Not final and not assigned here, so it stays null until other code sets it.
	 */
	public static Rect touchArea;
	public static final int ROUND_TIME = 75;
	public static final int MENU_WIDTH = 80;
	
	public static final Rect backButtonRect = MathUtils.createRect(0, 0, 138, 37);
	/**
	 * Sits at the back button's right edge and top and passes on that button's width and height;
	 * static initializers run top to bottom, so backButtonRect must stay declared above this line
	 * or it would still be null here.
	 */
	public static final Rect backTextRect = MathUtils.createRect(backButtonRect.right, backButtonRect.top, backButtonRect.width(), backButtonRect.height());
	public static final Rect menuButtonRect = MathUtils.createRect(572, 0, 55, 44);

	public static final int[] xPoints = {146, 146, 147, 170, 187};
	public static final int[] yPoints = {180, 194, 178, 185, 194};

	public static final int DESIGN_WIDTH = 320;
	public static final int DESIGN_HEIGHT = 240;
	public static final int FRAME_COUNT = 11;
	
	public static final int[] xSpacing = {
	     77, 90, 84, 105,
		 75, 90, 51, 55, 54
	};
	
	public static final int[] ySpacing = {
			 99, 99, 91, 79,
			 91, 79, 53, 43, 56
		 };
	
	
	public static final Rect iconRect = new Rect(0,0,25,25);
	/**
	 * Starts at iconRect.bottom, which is 25, so the row of icon rects begins just under the
	 * single icon; it relies on iconRect being initialized first.
	 */
	public static final Rect[] iconRects = MathUtils.createRects(0, iconRect.bottom, 20, 20, 3);
	/**
	 * An Android Rect takes left, top, right, bottom, so this one is 35 wide and 30 tall, starting
	 * at the bottom of the first rect in iconRects.
	 */
	public static final Rect iconHighlightRect = new Rect(0, iconRects[0].bottom, 35, iconRects[0].bottom+30);
	
	/**
	 * Read in order and wrapped, the twelve values climb from 0 to 3, fall to -3 and come back
	 * toward 0, a triangle wave whose last step of -1 leads back into the first entry of 0.
	 */
	public static final int WAVE_OFFSETS[] = {0, 1, 2, 3, 2, 1, 0, -1, -2, -3, -2, -1};
	
	/**
	 * Subtracted from every x in spawnPoints while the class initializes; reassigning it later
	 * does not move the points already stored in that array.
	 */
	protected static int originShift = 40;
	/**
	 * Each row holds two {x, y} points; for example the first row becomes {108, 137} and {222,
	 * 131} once originShift, 40, is taken off the x values.
	 */
	protected static int [][][] spawnPoints = {
		{{148-originShift, 137}, {262-originShift, 131}},
		{{148-originShift, 134}, {262-originShift, 128}},
		{{148-originShift, 130}, {262-originShift, 124}},
		{{148-originShift, 133}, {262-originShift, 126}},
		{{148-originShift, 136}, {262-originShift, 130}},
		
		{{133-originShift, 117}, {275-originShift, 118}},
		{{164-originShift, 94}, {252-originShift, 95}},
		{{143-originShift, 91}, {271-originShift, 91}},
		{{149-originShift, 119}, {276-originShift, 128}},
		{{147-originShift, 118}, {263-originShift, 116}},
	
		{{66-originShift, 168}, {162-originShift, 168}},
		{{24-originShift, 184}, {117-originShift, 184}},
		{{87-originShift, 166}, {182-originShift, 166}},
		
		{{149-originShift, 117}, {261-originShift, 117}},
		
		{{232-originShift, 171}, {328-originShift, 171}},
		{{286-originShift, 193}, {383-originShift, 193}},
		{{214-originShift, 172}, {310-originShift, 172}},
		
		{{142-originShift, 125}, {268-originShift, 125}},
		{{124-originShift, 101}, {289-originShift, 101}},
		{{168-originShift, 71}, {241-originShift, 71}},
		{{153-originShift, 106}, {252-originShift, 106}},
		
		{{145-originShift, 148}, {260-originShift, 110}},
		
		{{195-originShift, 138}, {260-originShift, 108}},
		{{165-originShift, 127}, {260-originShift, 112}},
		{{143-originShift, 130}, {260-originShift, 123}},
		{{193-originShift, 77}, {260-originShift, 155}},
		{{155-originShift, 110}, {260-originShift, 140}},
		{{145-originShift, 115}, {260-originShift, 141}},
		{{145-originShift, 108}, {204-originShift, 136}},
		{{145-originShift, 112}, {233-originShift, 127}},
		{{145-originShift, 123}, {258-originShift, 130}},
		{{145-originShift, 155}, {203-originShift, 77}},
		{{145-originShift, 140}, {243-originShift, 110}},
		{{145-originShift, 120}, {260-originShift, 137}},
		{{183-originShift, 64}, {260-originShift, 140}},
		{{136-originShift, 105}, {260-originShift, 137}},
		{{145-originShift, 137}, {260-originShift, 120}},
		{{145-originShift, 150}, {211-originShift, 64}},
		{{145-originShift, 141}, {269-originShift, 105}},
		{{145-originShift, 150}, {260-originShift, 103}},
		{{191-originShift, 91}, {260-originShift, 142}},
		{{175-originShift, 120}, {260-originShift, 135}},
		{{145-originShift, 150}, {260-originShift, 128}},
		{{145-originShift, 103}, {260-originShift, 150}},
		{{145-originShift, 142}, {206-originShift, 91}},
		{{145-originShift, 135}, {225-originShift, 120}},
		{{145-originShift, 128}, {260-originShift, 150}},
		
		{{100-originShift, 66}, {300-originShift, 138}},
		{{111-originShift, 75}, {279-originShift, 133}},
		{{130-originShift, 115}, {272-originShift, 131}},
		{{121-originShift, 84}, {276-originShift, 124}},
		{{75-originShift, 62}, {301-originShift, 157}},
		{{128-originShift, 94}, {276-originShift, 133}},
		{{77-originShift, 18}, {327-originShift, 36}},
		{{108-originShift, 66}, {295-originShift, 86}},
		{{131-originShift, 101}, {278-originShift, 105}},
		{{103-originShift, 59}, {302-originShift, 84}},
		{{66-originShift, 11}, {321-originShift, 35}},
		
		{{145-originShift, 243}, {260-originShift, 243}},
		{{145-originShift, 233}, {260-originShift, 233}},
		{{145-originShift, 248}, {260-originShift, 248}},
		{{145-originShift, 303}, {260-originShift, 303}},
		{{145-originShift, 100}, {260-originShift, 120}},
		{{145-originShift, 110}, {260-originShift, 110}},
		{{145-originShift, 120}, {260-originShift, 100}},
		
		{{140-originShift, 110}, {265-originShift, 110}},
		{{150-originShift, 113}, {250-originShift, 113}},
		{{164-originShift, 114}, {237-originShift, 114}},
		{{107-originShift, 93}, {295-originShift, 93}},
		{{92-originShift, 72}, {302-originShift, 70}},
		{{75-originShift, 57}, {315-originShift, 56}},
			
		{{97-originShift, 230}, {297-originShift, 230}},
		{{97-originShift, 180}, {297-originShift, 180}},
		{{97-originShift, 155}, {297-originShift, 155}},	
		{{97-originShift, 130}, {297-originShift, 130}},
		{{97-originShift, 115}, {297-originShift, 115}},
		{{97-originShift, 110}, {297-originShift, 110}},
	};
	
	public static final ZoneBounds[] slots = {
			new ZoneBounds(118, 78, 362, 78),
			new ZoneBounds(118, 106, 362, 106),
			new ZoneBounds(118, 130, 362, 130),
			new ZoneBounds(118, 160, 362, 160),
			new ZoneBounds(77, 79, 0, 100),
			new ZoneBounds(77, 106, 0, 130),
			new ZoneBounds(77, 139, 0, 167),
			new ZoneBounds(77, 171, 0, 202),
			new ZoneBounds(403, 79, 480, 100),
			new ZoneBounds(403, 106, 480, 130),
			new ZoneBounds(403, 139, 480, 167),
			new ZoneBounds(403, 171, 480, 202),
	};
	
	//Panel Layout
	public static final Rect leftPanelRect = MathUtils.createRect(6, 30, 14, 225);
	/**
	 * Placed 8 pixels right of the left panel's right edge, with the same top and the same width
	 * and height passed on.
	 */
	public static final Rect centerPanelRect = MathUtils.createRect(leftPanelRect.right+8, leftPanelRect.top, leftPanelRect.width(), leftPanelRect.height());
	/**
	 * Its x is SCREEN_WIDTH minus the left panel's width and left inset, which mirrors the left
	 * panel's inset from the opposite edge of the screen.
	 */
	public static final Rect rightPanelRect = MathUtils.createRect(RSLMainApp.SCREEN_WIDTH-leftPanelRect.width()-leftPanelRect.left, leftPanelRect.top, leftPanelRect.width(), leftPanelRect.height());
	/**
	 * Uses left, top, right, bottom: a 120-pixel inset on both sides, running from y 30 to y 50,
	 * so 20 pixels tall.
	 */
	public static final Rect bannerRect = new Rect(120, 30, RSLMainApp.SCREEN_WIDTH-120, 50);
	
	protected static final Font titleFont = new Font(Typeface.SANS_SERIF, Typeface.BOLD, 20);
	protected static final Font bodyFont = new Font(Typeface.SANS_SERIF, Typeface.BOLD, 15);
	protected static final Font smallFont = new Font(Typeface.SANS_SERIF, Typeface.NORMAL, 14);
}
