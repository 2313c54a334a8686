/*
 * Loads the game's data and graphics during the loading screen in one pass. It builds the boxer
 * profile table, decodes each bitmap into the shared GloveResources and GameEngine fields with a
 * BoxerMoveSet.advance() call after each, and fits the background to the screen. It then moves the
 * spawn points onto the real screen size and finally lays out the title menu. Later steps read
 * what earlier ones stored, so the order matters.
 */
package com.raltavel.boxingLite;

import com.raltavel.RSL.DrawUtils;
import com.raltavel.RSL.LoadingWindow;
import com.raltavel.RSL.RSLMainApp;
import com.raltavel.RSL.ResourceUtils;
import com.raltavel.RSL.SoundPlayer;

public class BoxingLoadingWindow extends LoadingWindow
{
	public BoxingLoadingWindow()
	{
		super(6, RSLMainApp.app.isLiteVersion() ? -1 : 2, -1);
	}
	
	@Override
	public void loadAssets()
	{		
		// Each profile's position in this array is its index for any code reading
		// BoxerConfig.profiles, so inserting or reordering entries shifts every later index.
		BoxerConfig.profiles = new BoxerConfig[]{			
			new OpponentProfileOne(),
			new OpponentProfileTwo(),
			new OpponentProfileThree(),
			new BoxingStageFour(),
			new BoxingStageFive(),
			new BoxingStageSix(),
			
			new BoxerDataOne(),
			new BoxerDataTwo(),
			new BoxerDataThree(),
			
			new FighterProfileCharacter4Level1(),
			new FighterProfileCharacter4Level2(),
			new FighterProfileCharacter4Level3(),
			
			new FighterProfileCharacter1Level1(),
			new FighterProfileCharacter1Level2(),
			new FighterProfileCharacter1Level3(),
		};
		
		GloveResources.background = ResourceUtils.getBitmap(R.drawable.graphics_qvga);
		
		BoxerMoveSet.advance();

		GloveResources.titleBitmap = ResourceUtils.getBitmap(R.drawable.title);
		
		BoxerMoveSet.advance();
									
		GloveResources.arrowBitmap = ResourceUtils.getBitmap(R.drawable.arrow);
		
		BoxerMoveSet.advance();
		
		GloveResources.flashBitmap = ResourceUtils.getBitmap(R.drawable.flash);
		
		BoxerMoveSet.advance();
		
		GloveResources.menuButtonBitmap = ResourceUtils.getBitmap(R.drawable.menu_button);
		
		BoxerMoveSet.advance();
		
		GloveResources.titleBackgroundBitmap = ResourceUtils.getBitmap(R.drawable.title_background);
		
		BoxerMoveSet.advance();
		
		// Must come after menuButtonBitmap is loaded above, since the animation is built from it.
		GloveResources.menuButtonAnimation = new SoundPlayer(GloveResources.menuButtonBitmap, BoxingLayout.backTextRect.width(), BoxingLayout.backTextRect.height(), BoxingLayout.backTextRect.left,  BoxingLayout.backTextRect.top, 3, null, 2, false);
								
		GameEngine.background = ResourceUtils.getBitmap(R.drawable.background);
		
		// The viewport is computed from the background's own pixel size, so the background must be
		// loaded on the line above.
		GameEngine.viewport = DrawUtils.fitRect(
			0,
			0,
			RSLMainApp.SCREEN_WIDTH,
			RSLMainApp.SCREEN_HEIGHT,
			GameEngine.background.getWidth(),
			GameEngine.background.getHeight(),
			0, 0, 0);		
			
		final int SCREEN_WIDTH = RSLMainApp.SCREEN_WIDTH;
		// The extra 25 pixels move the computed vertical centre down by 12 pixels after integer
		// halving, e.g. 345 / 2 = 172 instead of 320 / 2 = 160.
		final int SCREEN_HEIGHT = RSLMainApp.SCREEN_HEIGHT + 25;
		
		// Re-centre the points, laid out around (160, 120), on the real screen.
		for (int i = 0; i < BoxingLayout.spawnPoints.length; i++)
		{
			// Uses the length of row 0 for every row, so every row must hold at least that many
			// points.
			for (int i2 = 0; i2 < BoxingLayout.spawnPoints[0].length; i2++)
			{
				// Example on a 480x320 screen: (100, 80) gives diffs 60 and 40, then x = 240 - 60
				// = 180 and y = 172 - 40 = 132.
				int diffWidth = 160 - BoxingLayout.spawnPoints[i][i2][0];
				int diffHeight = 120 - BoxingLayout.spawnPoints[i][i2][1];			
				BoxingLayout.spawnPoints[i][i2][0] = (SCREEN_WIDTH / 2) - diffWidth;
				BoxingLayout.spawnPoints[i][i2][1] = (SCREEN_HEIGHT / 2) - diffHeight;
			}
		}
		
		// Builds the item bounds and glove icons that drawMenu indexes without null checks, so it
		// must run before the title window is first drawn.
		beatDownBoxing.mTitleWindow.layoutMenu();
	}
}
