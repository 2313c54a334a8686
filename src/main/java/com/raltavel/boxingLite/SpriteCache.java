/*
 * Loads one glove sprite sheet into per-player frame bitmaps and draws sprites by ID. loadSprites
 * cuts the sheet into frames, mirrors each frame for the second player, adds two enlarged copies
 * of frame 1, and loads three belt images. drawSprite maps a sprite ID and player through
 * spriteSlots to a frame and through BoxingLayout.spawnPoints to a centre point, then records the
 * drawn bounds in hitRects. The per-action arrays list sprite IDs frame by frame for callers such
 * as MeterBar, which passes fallSprites. All state is static and shared, and the static loaded
 * flag gates drawing.
 */
package com.raltavel.boxingLite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.raltavel.RSL.MathUtils;

class SpriteCache
{
	// -----------------------------------------------------------------------
	// class static variables
	// -----------------------------------------------------------------------
	protected static Bitmap[][] spriteFrames;
	/**
	 * Half the width and half the height of each slot's row-0 frame; drawSprite subtracts them so
	 * a frame is centred on its spawn point, for both rows.
	 */
	protected static int[] frameOffsetX;
	protected static int[] frameOffsetY;
	/**
	 * One rectangle per player. loadSprites replaces the rectangles, and each drawSprite call
	 * overwrites its player's rectangle.
	 */
	protected static Rect[] hitRects = new Rect[2];
	
	protected static Bitmap[] beltImages;
	/**
	 * Selects which entry of GloveResources.gloveDrawables the next loadSprites call slices.
	 */
	protected static int spriteIndex;
	/**
	 * Only loadSprites sets this true and releaseSprites sets it false; drawSprite does nothing
	 * while it is false.
	 */
	protected static boolean loaded = false;

	// -----------------------------------------------------------------------
	// flag mnemonics (literal values)
	// -----------------------------------------------------------------------
	protected static final int FLAG_ONE = 1;
	protected static final int FLAG_ZERO = 0;

	// -----------------------------------------------------------------------
	// sprite code mnemonics (literal values)
	// -----------------------------------------------------------------------
	protected static final int SPRITE_ID_0 = 0;

	protected static final int SPRITE_ID_1 = 1;
	protected static final int SPRITE_ID_2 = 2;
	protected static final int SPRITE_ID_3 = 3;
	protected static final int SPRITE_ID_4 = 4;
	protected static final int SPRITE_ID_5 = 5;
	protected static final int SPRITE_ID_6 = 6;
	protected static final int SPRITE_ID_7 = 7;
	protected static final int SPRITE_ID_8 = 8;
	protected static final int SPRITE_ID_9 = 9;
	protected static final int SPRITE_ID_10 = 10;

	protected static final int SPRITE_ID_11 = 11;
	protected static final int SPRITE_ID_12 = 12;
	protected static final int SPRITE_ID_13 = 13;
	protected static final int SPRITE_ID_14 = 14;
	protected static final int SPRITE_ID_15 = 15;
	protected static final int SPRITE_ID_16 = 16;
	protected static final int SPRITE_ID_17 = 17;
	protected static final int SPRITE_ID_18 = 18;
	protected static final int SPRITE_ID_19 = 19;
	protected static final int SPRITE_ID_20 = 20;

	protected static final int SPRITE_ID_21 = 21;
	protected static final int SPRITE_ID_22 = 22;
	protected static final int SPRITE_ID_23 = 23;
	protected static final int SPRITE_ID_24 = 24;
	protected static final int SPRITE_ID_25 = 25;
	protected static final int SPRITE_ID_26 = 26;
	protected static final int SPRITE_ID_27 = 27;
	protected static final int SPRITE_ID_28 = 28;
	protected static final int SPRITE_ID_29 = 29;
	protected static final int SPRITE_ID_30 = 30;

	protected static final int SPRITE_ID_31 = 31;
	protected static final int SPRITE_ID_32 = 32;
	protected static final int SPRITE_ID_33 = 33;
	protected static final int SPRITE_ID_34 = 34;
	protected static final int SPRITE_ID_35 = 35;
	protected static final int SPRITE_ID_36 = 36;
	protected static final int SPRITE_ID_37 = 37;
	protected static final int SPRITE_ID_38 = 38;
	protected static final int SPRITE_ID_39 = 39;
	protected static final int SPRITE_ID_40 = 40;

	protected static final int SPRITE_ID_41 = 41;
	protected static final int SPRITE_ID_42 = 42;
	protected static final int SPRITE_ID_43 = 43;
	protected static final int SPRITE_ID_44 = 44;
	protected static final int SPRITE_ID_45 = 45;
	protected static final int SPRITE_ID_46 = 46;
	protected static final int SPRITE_ID_47 = 47;
	protected static final int SPRITE_ID_48 = 48;
	protected static final int SPRITE_ID_49 = 49;
	protected static final int SPRITE_ID_50 = 50;

	protected static final int SPRITE_ID_51 = 51;
	protected static final int SPRITE_ID_52 = 52;
	protected static final int SPRITE_ID_53 = 53;
	protected static final int SPRITE_ID_54 = 54;
	protected static final int SPRITE_ID_55 = 55;
	protected static final int SPRITE_ID_56 = 56;
	protected static final int SPRITE_ID_57 = 57;
	protected static final int SPRITE_ID_58 = 58;
	protected static final int SPRITE_ID_59 = 59;
	protected static final int SPRITE_ID_60 = 60;

	protected static final int SPRITE_ID_61 = 61;
	protected static final int SPRITE_ID_62 = 62;
	protected static final int SPRITE_ID_63 = 63;
	protected static final int SPRITE_ID_64 = 64;
	protected static final int SPRITE_ID_65 = 65;
	protected static final int SPRITE_ID_66 = 66;
	protected static final int SPRITE_ID_67 = 67;
	protected static final int SPRITE_ID_68 = 68;
	protected static final int SPRITE_ID_69 = 69;
	protected static final int SPRITE_ID_70 = 70;

	protected static final int SPRITE_ID_71 = 71;
	protected static final int SPRITE_ID_72 = 72;
	protected static final int SPRITE_ID_73 = 73;
	protected static final int SPRITE_ID_74 = 74;
	protected static final int SPRITE_ID_75 = 75;
	protected static final int SPRITE_ID_76 = 76;

	// -----------------------------------------------------------------------
	// slot mnemonics (literal values)
	// -----------------------------------------------------------------------
	protected static final int SLOT_0 = 0;
	protected static final int SLOT_1 = 1;
	protected static final int SLOT_2 = 2;
	protected static final int SLOT_3 = 3;
	protected static final int SLOT_4 = 4;

	protected static final int SLOT_5 = 5;
	protected static final int SLOT_6 = 6;
	protected static final int SLOT_7 = 7;
	protected static final int SLOT_8 = 8;
	protected static final int SLOT_9 = 9;

	protected static final int SLOT_10 = 10;

	// -----------------------------------------------------------------------
	// multi-dimensional arrays
	// -----------------------------------------------------------------------

	// frame index per sprite id, one column per player
	protected static int[][] spriteSlots =
	{
		{ 1, 1 },// ID_0
		{ 1, 1 },// ID_1
		{ 1, 1 },// ID_2
		{ 1, 1 },// ID_3
		{ 1, 1 },// ID_4

		{ 1, 1 },// ID_5
		{ 5, 5 },// ID_6
		{ 3, 3 },// ID_7
		{ 0, 1 },// ID_8
		{ 1, 1 },// ID_9

		{ 1, 1 },// ID_10
		{ 1, 1 },// ID_11
		{ 1, 1 },// ID_12
		{ 1, 1 },// ID_13
		{ 1, 1 },// ID_14

		{ 1, 1 },// ID_15
		{ 1, 1 },// ID_16
		{ 1, 1 },// ID_17
		{ 1, 1 },// ID_18
		{ 4, 4 },// ID_19

		{ 0, 0 },// ID_20
		{ 1, 1 },// ID_21
		{ 6, 0 },// ID_22
		{ 6, 0 },// ID_23
		{ 1, 1 },// ID_24

		{ 6, 1 },// ID_25
		{ 6, 1 },// ID_26
		{ 1, 1 },// ID_27
		{ 0, 6 },// ID_28
		{ 0, 6 },// ID_29

		{ 1, 1 },// ID_30
		{ 1, 6 },// ID_31
		{ 1, 6 },// ID_32
		{ 1, 1 },// ID_33
		{ 7, 1 },// ID_34

		{ 6, 1 },// ID_35
		{ 1, 1 },// ID_36
		{ 1, 7 },// ID_37
		{ 1, 6 },// ID_38
		{ 0, 1 },// ID_39

		{ 8, 1 },// ID_40
		{ 8, 1 },// ID_41
		{ 0, 1 },// ID_42
		{ 1, 0 },// ID_43
		{ 1, 8 },// ID_44

		{ 1, 8 },// ID_45
		{ 1, 0 },// ID_46
		{ 0, 1 },// ID_47
		{ 1, 0 },// ID_48
		{ 1, 1 },// ID_49

		{ 9, 9 },// ID_50
		{ 1, 0 },// ID_51
		{ 1, 0 },// ID_52
		{ 10, 10 },// ID_53
		{ 1, 1 },// ID_54

		{ 1, 1 },// ID_55
		{ 9, 9 },// ID_56
		{ 10, 10 },// ID_57
		{ 1, 1 },// ID_58
		{ 1, 1 },// ID_59

		{ 1, 1 },// ID_60
		{ 1, 1 },// ID_61
		{ 2, 2 },// ID_62
		{ 2, 2 },// ID_63
		{ 2, 2 },// ID_64

		{ 2, 2 },// ID_65
		{ 2, 2 },// ID_66
		{ 4, 4 },// ID_67
		{ 1, 1 },// ID_68
		{ 0, 0 },// ID_69

		{ 0, 0 },// ID_70
		{ 0, 0 },// ID_71
		{ 0, 0 },// ID_72
		{ 0, 0 },// ID_73
		{ 0, 0 },// ID_74

		{ 0, 0 },// ID_75
		{ 0, 0 },// ID_76
	};

	// per-frame grouping
	protected static int[] frameGroups =
	{
		0, 0, 0,
		1, 1, 1,
		2, 2, 2,
		3, 3, 3,
		4, 4, 4,
	};
	
	// per-action arrays

	protected static int[] jabSprites = { 9, 10, 11, 11, 11, 12 };
	protected static int[] hookSprites = { 13, 14, 15, 15, 15, 16 };
	protected static int[] uppercutSprites = { 17, 18, 19 };
	protected static int[] hitSprites = { 20 };
	protected static int[] weaveSprites = { 5, 6 };
	protected static int[] bobSprites = { 7, 8 };
	protected static int[] stanceSprites = { 21, 22, 23, 24, SPRITE_ID_0 };
	
	protected static int[] leftHitSprites = { 27, 28, 29, 30, SPRITE_ID_0 };
	protected static int[] rightHitSprites = { 25, 25, 26, 26, SPRITE_ID_0 };
	
	protected static int[] lowBlockSprites = { 31, 31, 32, 32, SPRITE_ID_0 };
	protected static int[] highBlockSprites = { 33, 34, 34, 35, 35, SPRITE_ID_0 };
	protected static int[] guardSprites = { 36, 37, 37, 38, 38, SPRITE_ID_0 };
	protected static int[] dodgeLeftSprites = { 39, 39, 40, 40, 41, 41, 42, 42, SPRITE_ID_0 };
	protected static int[] dodgeRightSprites = { 43, 43, 44, 44, 45, 45, 46, 46, SPRITE_ID_0 };

	protected static int[] celebrateSprites = { 47, 47, 48, 48, 49, 49 };
	protected static int[] winSprites = { 50, 50, 51, 51, 52, 52 };
	protected static int[] loseSprites = { 53, 53, 54, 54, 55, 55 };
	/**
	 * MeterBar passes this array to setAction when the player's meter empties.
	 */
	protected static int[] fallSprites = { 56, 56, 56, 56, 57, 57, 57, 57, 61, 61, 61, 61 };
	protected static int[] fallEndSprites = { 61 };
	protected static int[] getUpSprites = { 68, 68, 68, 69, 69, 69, 70, 70, 70, 70, 70 };
	protected static int[] getUpEndSprites = { 70 };

	/**
	 * IDs 71 to 76 here are the same set that drawSprite checks before adding the belt.
	 */
	protected static int[] beltSprites = { 71, 71, 72, 72, 73, 73, 74, 74, 75, 75, 76 };
	protected static int[] beltEndSprites = { 76 };

	protected static void loadSprites()
	{
		// Recycles any bitmaps from an earlier load before loading again, so a reload with a new
		// spriteIndex does not keep the old frames.
		releaseSprites();

		Bitmap spriteSheet = com.raltavel.RSL.ImageLoader.loadBitmap(GloveResources.gloveDrawables[spriteIndex]);

		// Two extra slots past the sheet frames hold the enlarged copies made after the loop.
		spriteFrames = new Bitmap[2][BoxingLayout.xSpacing.length + 2];

		int spriteX = 0;

		// Frames lie left to right along the top of the sheet. Frame i is xSpacing[i] wide and
		// ySpacing[i] tall, and its left edge is the sum of the widths before it; for example,
		// widths 40 and 50 put frame 2 at x = 90.
		for(int i = 0; i < spriteFrames[0].length - 2; i++)
		{
			spriteFrames[0][i] = Bitmap.createBitmap(spriteSheet, //
						spriteX, 0, //
						BoxingLayout.xSpacing[i], BoxingLayout.ySpacing[i]);
			
				com.raltavel.debug.DebugLog.log(i + " W/H = " + (BoxingLayout.xSpacing[i]) + ", " + BoxingLayout.ySpacing[i]);
			
			spriteFrames[1][i] = MathUtils.mirrorBitmap(spriteFrames[0][i]);

			spriteX += BoxingLayout.xSpacing[i];
		}
		// the last two slots hold enlarged copies of frame 1
		
		spriteFrames[0][spriteFrames[0].length - 2] = Bitmap.createScaledBitmap(spriteFrames[0][1], spriteFrames[0][1].getWidth()
					* 100 / 85, spriteFrames[0][1].getHeight() * 100 / 85, false);
		spriteFrames[1][spriteFrames[0].length - 2] = Bitmap.createScaledBitmap(spriteFrames[1][1], spriteFrames[1][1].getWidth()
					* 100 / 85, spriteFrames[1][1].getHeight() * 100 / 85, false);
		
		// The last slot scales frame 1 by 100/60, so a width of 60 becomes 100.
		spriteFrames[0][spriteFrames[0].length - 1] = Bitmap.createScaledBitmap(spriteFrames[0][1], spriteFrames[0][1].getWidth()
					* 100 / 60, spriteFrames[0][1].getHeight() * 100 / 60, false);
		
		spriteFrames[1][spriteFrames[0].length - 1] = Bitmap.createScaledBitmap(spriteFrames[1][1], spriteFrames[1][1].getWidth()
					* 100 / 60, spriteFrames[1][1].getHeight() * 100 / 60, false);

		frameOffsetX = new int[spriteFrames[0].length];
		frameOffsetY = new int[spriteFrames[0].length];

		for(int i = 0; i < spriteFrames[0].length; i++)
		{
			frameOffsetX[i] = spriteFrames[0][i].getWidth() / 2;
			frameOffsetY[i] = spriteFrames[0][i].getHeight() / 2;
		}

		// Three belt images, indexed later by GameEngine.circuit, so circuit must be 0, 1 or 2.
		beltImages = new Bitmap[3];
		beltImages[0] = com.raltavel.RSL.ImageLoader.loadBitmap(R.drawable.championship_belt_qvga_bronze);
		beltImages[1] = com.raltavel.RSL.ImageLoader.loadBitmap(R.drawable.championship_belt_qvga_silver);
		beltImages[2] = com.raltavel.RSL.ImageLoader.loadBitmap(R.drawable.championship_belt_qvga_gold);

		hitRects[0] = new Rect();
		hitRects[1] = new Rect();

		loaded = true;

		// The sheet is recycled only after every frame has been cut and scaled from it.
		spriteSheet.recycle();
	}

	/**
	 * spriteID must index both BoxingLayout.spawnPoints and spriteSlots, and playerID must be 0 or
	 * 1. Player 1 draws from the mirrored row.
	 */
	protected static void drawSprite(Canvas g, Paint pen, int spriteID, int playerID)
	{
		if(loaded)
		{
			// spawnPoints gives the centre point for this sprite and player; subtracting the
			// half-size offsets turns it into the bitmap's top-left corner.
			int spriteX = BoxingLayout.spawnPoints[spriteID][playerID][0];
			int spriteY = BoxingLayout.spawnPoints[spriteID][playerID][1];

			int spriteOffsetX;
			int spriteOffsetY;

			spriteOffsetX = SpriteCache.frameOffsetX[spriteSlots[spriteID][playerID]];
			spriteOffsetY = SpriteCache.frameOffsetY[spriteSlots[spriteID][playerID]];

			Bitmap spriteImage;

			spriteImage = SpriteCache.spriteFrames[playerID][SpriteCache.spriteSlots[spriteID][playerID]];

			g.drawBitmap(spriteImage, //
						spriteX - spriteOffsetX + GameEngine.shakeX, //
						spriteY - spriteOffsetY + GameEngine.shakeY, //
						pen);

			// bounds of the drawn sprite, without the shake offset
			hitRects[playerID].set(spriteX - spriteOffsetX, spriteY - spriteOffsetY, spriteX - spriteOffsetX + spriteImage.getWidth(),
						spriteY - spriteOffsetY + spriteImage.getHeight());

			// during the belt frames the belt is drawn above player 0's sprite
			if(playerID == 1)
			{
				if(spriteID == SPRITE_ID_71 || spriteID == SPRITE_ID_72 || spriteID == SPRITE_ID_73 || spriteID == SPRITE_ID_74
							|| spriteID == SPRITE_ID_75 || spriteID == SPRITE_ID_76)
				{
					// The belt uses player 0's spawn point and slot offsets, sits 20 px higher,
					// and is drawn without the shake offset.
					g.drawBitmap(beltImages[GameEngine.circuit], BoxingLayout.spawnPoints[spriteID]
								[0][0]
								- SpriteCache.frameOffsetX[spriteSlots[spriteID][0]], BoxingLayout.spawnPoints[spriteID]
								[0][1]
								- SpriteCache.frameOffsetY[spriteSlots[spriteID][0]] - 20, pen);
				}
			}
		}
	}

	/**
	 * Returns early for neither array, so it can run before any load and can run twice. After it
	 * runs, drawSprite draws nothing until the next loadSprites.
	 */
	public static void releaseSprites()
	{
		if(beltImages != null)
		{
			for(int i = 0; i < beltImages.length; i++)
			{
				beltImages[i].recycle();
			}
		}
		if(spriteFrames != null)
		{
			for(int i = 0; i < spriteFrames.length; i++)
			{
				for(int j = 0; j < spriteFrames[i].length; j++)
				{
					spriteFrames[i][j].recycle();
				}
			}
		}

		beltImages = null;
		spriteFrames = null;
		loaded = false;

	}

}
