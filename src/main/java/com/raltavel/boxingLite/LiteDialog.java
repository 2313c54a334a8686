/*
 * When play is pressed, sets the game state to 1 and runs the base play handling, then queues work
 * on the draw thread.
 */
package com.raltavel.boxingLite;

import com.raltavel.RSL.RSLLiteDialog;
import com.raltavel.RSL.RSLMainApp;

public class LiteDialog extends RSLLiteDialog 
{
	public void onPlayClick()
	{
		GameEngine.gameState = 1;
		super.onPlayClick();
		RSLMainApp.runOnDrawThread(new Runnable()
		{
			public void run()
			{
				// Theme 2 starts only while the title window is current and not already playing,
				// so repeated clicks don't restart it.
				if(RSLMainApp.currentWindow == beatDownBoxing.mTitleWindow)
				{
					if(!RSLMainApp.themeManager.isThemePlaying(2))
						RSLMainApp.themeManager.playTheme(2, true);
				}
			}
		});
	}
}
