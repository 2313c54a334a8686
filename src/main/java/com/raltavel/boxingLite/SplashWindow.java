package com.raltavel.boxingLite;

import com.raltavel.RSL.EasyRsrc;
import com.raltavel.RSL.IMEIDialog;
import com.raltavel.RSL.RSLSplashWindow;

/************************************************************************************************************
*************************************************************************************************************
*
*	SPLASH WINDOW METHODS
*
*	This window presents a splash screen while the main app loads
*	all needed resources into memory.
*/

public class SplashWindow extends RSLSplashWindow
{	
	/***************************************************************************
	*	Constructor
	*
	*	Sets up the splash window with its layout.
	*/

	public SplashWindow()
	{
		super(5, ThemeManager.TITLE_THEME, R.layout.splash_window);
	}

	/***************************************************************************
	*	launch
	*
	*	Loads the bitmaps needed to get the game window up and running.
	*/

	@Override
	public void launch()
	{
		// Transfer the resources we need for the game window
		Globals.graphics = EasyRsrc.getBitmap(R.drawable.graphics_qvga);
		// State advances once per loaded bitmap, six loads and six advances. A new load should get
		// its own advance.
		introSequence.advanceState(); 
		Globals.GAME_TITLE_BMP = EasyRsrc.getBitmap(R.drawable.title);
		introSequence.advanceState(); 
		Globals.MENU_AMATEUR_BMP = EasyRsrc.getBitmap(R.drawable.menu_amateur);
		introSequence.advanceState(); 
		Globals.MENU_SEMI_PRO_BMP = EasyRsrc.getBitmap(R.drawable.menu_semi_pro);
		introSequence.advanceState(); 
		Globals.MENU_PRO_BMP = EasyRsrc.getBitmap(R.drawable.menu_pro);
		introSequence.advanceState(); 
		Globals.ARROW_BMP = EasyRsrc.getBitmap(R.drawable.arrow);
		introSequence.advanceState(); 
	}
	
	public void showIMEIDialog()
	{
		// The layout and view ids come from this app's resources.
		IMEIDialog.showDialog(R.layout.imei, R.id.imei_ok_button, R.id.imei_textview);
	}
	
	
}
