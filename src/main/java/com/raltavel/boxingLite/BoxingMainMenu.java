/*
 * Runs the title screen, which has two modes on one set of item slots: a main menu of four entries
 * and a reduced menu of three levels. Touch and D-pad input move selectedIndex or lock a choice. A
 * locked choice is carried out by onBackPressedCheck once the menu button animation stops, and
 * then the lock is cleared. A glove icon and its mirror image are drawn beside the selected item
 * and bob until a choice is locked; tapping either one cycles the glove colour. All menu state
 * lives in static fields shared by these methods.
 */
package com.raltavel.boxingLite;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.raltavel.RSL.BaseWindow;
import com.raltavel.RSL.DrawUtils;
import com.raltavel.RSL.InputHelper;
import com.raltavel.RSL.MathUtils;
import com.raltavel.RSL.PromotionWindow;
import com.raltavel.RSL.QuestionAlert;
import com.raltavel.RSL.QuitGameDialog;
import com.raltavel.RSL.RSLMainApp;
import com.raltavel.RSL.RSLResources;
import com.raltavel.RSL.ResourceUtils;
import com.raltavel.log.Logger;

public class BoxingMainMenu extends BaseWindow
{
	public static Bitmap liteBadgeBitmap;
	
	/**
	 * One bounds rectangle per main menu label, built by layoutMenu; the reduced menu reuses the
	 * first slots, so it may not have more labels than the main menu.
	 */
	static Rect[] itemBounds;
	public static final int ITEM_ZERO = 0;
	public static final int ITEM_ONE = 1;
	public static final int ITEM_TWO = 2;
	public static final int ITEM_THREE = 3;
	public static final int ITEM_FOUR = 4;
	public static final String[] mainMenuLabels = ResourceUtils.getStringArray(R.array.main_menu_items);
	public static final String[] reducedMenuLabels = ResourceUtils.getStringArray(R.array.reduced_menu_items);
	
	public static final int MODE_ZERO = 0;
	public static final int MODE_ONE = 1;
	public static final int MODE_TWO = 2;
	public static final int MODE_THREE = 3;

	
	public static Bitmap[] gloveIcons = new Bitmap[2];
	public static Rect[] gloveIconRects = new Rect[2];
	/**
	 * Index of the highlighted item, kept within 0..3 in the main menu and within 0..2 in the
	 * reduced one.
	 */
	public static int selectedIndex = 0;
	
	public static final int STATE_ZERO = 0;
	public static final int STATE_ONE = 1;
	
	public static int gloveIconIndex = 0;
	public static boolean mainMenuActive = true;
	public static final String footerText = RSLMainApp.app.getString(R.string.footer_text);
	/**
	 * Set from the moment a choice is made until onBackPressedCheck carries it out; while it is
	 * set, navigation is ignored and the glove icons stop moving.
	 */
	public static boolean selectionLocked = false;

	public BoxingMainMenu()
	{
		liteBadgeBitmap = ResourceUtils.getBitmap(R.drawable.lite);
	}
	
	public void layoutMenu()
	{
		itemBounds = new Rect[mainMenuLabels.length];
		
		int c = RSLMainApp.SCREEN_HEIGHT + 50;		
		// Centres a stack of items, each backButtonRect tall with 10 pixels between them, in a
		// height 50 larger than the screen; e.g. screen 320, item height 40, four items: (370 -
		// (160 + 30)) / 2 = 90, giving tops 90, 140, 190 and 240.
		int top = (c - (((BoxingLayout.backButtonRect.height() * itemBounds.length) + (10 * (itemBounds.length - 1))))) / 2;
				
		for (int i = 0; i < itemBounds.length; i++)
		{
			// Every item shares the same x: the glove width plus 40 pixels of margin.
			final Rect r = MathUtils.rectOf(
				BoxingLayout.menuButtonRect.width() + 20 + 15 + 5,  top,
				BoxingLayout.backButtonRect.width(), BoxingLayout.backButtonRect.height());
			
			itemBounds[i] = r;
		
			top += BoxingLayout.backButtonRect.height() + 10;
		}
		
		// The glove rectangles are derived from itemBounds, so they can only be computed after the
		// loop has filled it.
		updateSelectionRects();
		rebuildGloveIcons();
	}
	
	public static void updateSelectionRects()
	{
		// Both icon rectangles are placed relative to the selected item's bounds, so this must run
		// whenever selectedIndex changes, and only after itemBounds exists.
		gloveIconRects[0] = DrawUtils.alignInRect(itemBounds[selectedIndex], BoxingLayout.menuButtonRect.width() + 15, BoxingLayout.menuButtonRect.height(), 65, 0, 0);
		gloveIconRects[1] = DrawUtils.alignInRect(itemBounds[selectedIndex], BoxingLayout.menuButtonRect.width() + 15, BoxingLayout.menuButtonRect.height(), 130, 0, 0);
		
	}
	
	@Override
	public boolean onBackPressedCheck()
	{
		// A locked choice is carried out only after the press animation has finished, and only
		// once, because the lock is cleared straight after.
		if (selectionLocked && !GloveResources.menuButtonAnimation.isPlaying())
		{
			activateSelectedItem();
			selectionLocked = false;
		}
		
		return true;
	}
	
	@Override
	public void drawMenu(Canvas canvas, Paint mPaint)
    {
		// Any RuntimeException thrown while drawing is logged here instead of leaving this method.
		try
		{
		canvas.drawColor(Color.BLACK);
		DrawUtils.drawAligned(canvas, GloveResources.titleBackgroundBitmap, 0, 0, RSLMainApp.SCREEN_WIDTH, RSLMainApp.SCREEN_HEIGHT, 10, 0, 0, mPaint);
		DrawUtils.drawAligned(canvas, GloveResources.titleBitmap, 0, 0, RSLMainApp.SCREEN_WIDTH, RSLMainApp.SCREEN_HEIGHT, 4, 0, 0, mPaint);
		
		if (RSLMainApp.app.isLiteVersion())
		{
			DrawUtils.drawAligned(canvas, liteBadgeBitmap, 0, 0, RSLMainApp.SCREEN_WIDTH, RSLMainApp.SCREEN_HEIGHT, 4, 0, GloveResources.titleBitmap.getHeight() - 10, mPaint);
		}
		
		// The chosen label array decides how many items are drawn, while itemBounds[i] is shared
		// by both modes.
		final String[] labels = mainMenuActive ? mainMenuLabels : reducedMenuLabels;
				
		for (int i = 0; i < labels.length; i++)
		{
			mPaint.setAlpha(255);
			
			// Only the selected item draws the animated button; the other items draw the static
			// backButtonRect region of the button bitmap.
			if (i == selectedIndex)
			{	
				DrawUtils.drawSprite(canvas, GloveResources.menuButtonAnimation, itemBounds[i], 0, 0, 0, mPaint);
			}
			else
			{
				DrawUtils.drawRegion(canvas, GloveResources.menuButtonBitmap, BoxingLayout.backButtonRect, itemBounds[i], 0, 0, 0, mPaint);	
			}
			
			if (mainMenuActive)
			{
				BoxingLayout.titleFont.applyTo(mPaint);
			}
			else
			{
				BoxingLayout.bodyFont.applyTo(mPaint);
			}
			
			DrawUtils.drawText(canvas, labels[i], Color.WHITE, Color.BLACK, itemBounds[i], 0, 0, 0, mPaint);
			
			mPaint.setAlpha(255);
		}
		
		if (selectionLocked)
		{
			DrawUtils.drawInRect(canvas, gloveIcons[0], gloveIconRects[0], 2, 0, 0, mPaint);
			DrawUtils.drawInRect(canvas, gloveIcons[1], gloveIconRects[1], 1, 0, 0, mPaint);
		}
		else
		{
			// The offset is scaled from the millisecond position within the current second
			// (0..999) into 0..5, with opposite signs on the two icons, so the motion restarts
			// every second.
			DrawUtils.drawInRect(canvas, gloveIcons[0], gloveIconRects[0], 1, +MathUtils.mapRange((int)(System.currentTimeMillis() % 1000), 0, 1000, 0, 5), 0, mPaint);
			DrawUtils.drawInRect(canvas, gloveIcons[1], gloveIconRects[1], 2, -MathUtils.mapRange((int)(System.currentTimeMillis() % 1000), 0, 1000, 0, 5), 0, mPaint);
		}
		
		BoxingLayout.smallFont.applyTo(mPaint);
		// The footer is positioned from the last item's bounds, so it follows the menu layout.
		DrawUtils.drawText(canvas, ResourceUtils.getString(R.string.footer_text), Color.WHITE, Color.BLACK, itemBounds[itemBounds.length - 1], 520, 0, 10, mPaint);
		}
		catch (RuntimeException ex)
		{
			Logger.logException(ex);
		}
    }
	
	public void selectNext()
	{
		Logger.log("incisMenuSelected " + selectionLocked + " " + mainMenuActive + " " + selectedIndex);
		
		if (!selectionLocked)
		{
			if (mainMenuActive)
			{
				// Clamps to the last of the four main items or, below, to the last of the three
				// reduced items; pressing down on the last item leaves it selected.
				selectedIndex = Math.min(3, selectedIndex + 1);
			}
			else
			{
				selectedIndex = Math.min(2, selectedIndex + 1);
			}
	
			updateSelectionRects();
	
			Logger.log("OUT            " + selectionLocked + " " + mainMenuActive + " " + selectedIndex);
		}
	}
	
	public void selectPrevious()
	{
		Logger.log("decisMenuSelected " + selectionLocked + " " + mainMenuActive + " " + selectedIndex);
		
		if (!selectionLocked)
		{
			// Clamped at the first item, so pressing up there changes nothing.
			selectedIndex = Math.max(0, selectedIndex - 1);
			updateSelectionRects();
	
			Logger.log("OUT            " + selectionLocked + " " + mainMenuActive + " " + selectedIndex);
		}
	}	
	
	public void nextGloveColor()
	{
		// Steps gloveIconIndex by one through gloveDrawables, then rebuilds the icons from the new
		// drawable before playing effect 5.
		gloveIconIndex = MathUtils.cycle(gloveIconIndex, 0, GloveResources.gloveDrawables.length,  1);
		rebuildGloveIcons();
				
		BoxingBaseWindow.play(5, 50);
	}
	
	public void rebuildGloveIcons()
	{
		final Matrix m = new Matrix();
		m.preScale(-1, 1);
		
		// The old icons are recycled before they are replaced, which releases their pixel memory.
		if (gloveIcons[0] != null)
		{
			gloveIcons[0].recycle();
		}
		
		if (gloveIcons[1] != null)
		{
			gloveIcons[1].recycle();
		}
		
		// Crops the menuButtonRect region out of the chosen glove drawable.
		gloveIcons[0] = Bitmap.createBitmap(
				ResourceUtils.getBitmap(GloveResources.gloveDrawables[gloveIconIndex]),
				BoxingLayout.menuButtonRect.left, BoxingLayout.menuButtonRect.top,
				BoxingLayout.menuButtonRect.width(), BoxingLayout.menuButtonRect.height());
		
		// Built from gloveIcons[0], so that one must exist first. preScale(-1, 1) mirrors it
		// horizontally.
		gloveIcons[1] = Bitmap.createBitmap(
				gloveIcons[0],
				0, 0, gloveIcons[0].getWidth(), gloveIcons[0].getHeight(), m, false);
	}
	
	public void selectAt(int x, int y, int action)
	{
		switch (action)
		{
			case MotionEvent.ACTION_UP:
			{
				// Tests only the visible items, four in the main menu and three in the reduced
				// one; the first hit selects and locks that item.
				for (int i = 0; i < (mainMenuActive ? 4 : 3); i++)
				{
					if (itemBounds[i].contains(x, y))
					{
						selectedIndex = i;
						updateSelectionRects();
						
						beginSelectionFade();
						
						break;
					}
				}
			}
			break;
		}
	}
	
	public void beginSelectionFade()
	{
		// A second call while a choice is locked does nothing, so the sound plays once per choice.
		if (!selectionLocked)
		{
			selectionLocked = true;
				
			BoxingBaseWindow.play(2, 200);
		}
	}
	
	public void openScoutingReport()
	{
		// Opening this screen counts as having seen the tutorial, so the flag is cleared and
		// saved.
		if (BoxingSettings.showTutorial)
		{
			BoxingSettings.showTutorial = false;
			RSLMainApp.settings.save();
		}
		
		// A non-null overlay makes refreshMenuState skip its own newGame call, so the game set up
		// on the next line is kept.
		GameEngine.overlay = new BoxingTutorial();
		
		GameEngine.newGame(0, 0);
		
		RSLMainApp.themeManager.fadeTo(2, 12);
		RSLMainApp.fadeToWindow(beatDownBoxing.mScoutingReportWindow, 12);
	}
	
	public void activateSelectedItem()
	{
		// Stops the press animation so the selected button is not left animating after the choice.
		GloveResources.menuButtonAnimation.stop();
		
		if (mainMenuActive)
		{
			switch (selectedIndex)
			{
				case ITEM_ZERO:
				{
					// While the tutorial flag is set, the question is answered through
					// AlertAction(4), and the flag is cleared so that later presses open the
					// reduced menu.
					if (BoxingSettings.showTutorial)
					{
						QuestionAlert.ask(new AlertAction(4), ResourceUtils.getString(RSLResources.string.tutorial_title), ResourceUtils.getString(RSLResources.string.tutorial_message));
						
						if (BoxingSettings.showTutorial)
						{
							BoxingSettings.showTutorial = false;
							RSLMainApp.settings.save();
						}
					}
					else
					{
						// Switches to the reduced menu; selectedIndex stays 0 because
						// setMainMenuMode resets nothing when leaving the main menu.
						toggleMainMenuMode();
					}					
				}
				break;
				
				case ITEM_ONE:
				{
					RSLMainApp.app.startActivity(new Intent(RSLMainApp.app, com.raltavel.boxingLite.Preferences.class));
				}
				break;
				
				case ITEM_TWO:
				{
					openScoutingReport();
				}
				break;				
			
				case ITEM_THREE:
				{
					RSLMainApp.app.startActivity(new Intent(RSLMainApp.app, PromotionWindow.class));
				}
				break;				
			}
		}
		else
		{
			// Clearing the overlay lets refreshMenuState start the chosen level.
			GameEngine.overlay = null;
			
			switch (selectedIndex)
			{
				case ITEM_ZERO:
				{
					// With saved progress (an opponent index of at least 1), the player is asked
					// how to continue through AlertAction(1); otherwise the scouting report opens
					// at once.
					if (BoxingSettings.lastAmateurOpponent >= 1)
					{
						QuestionAlert.ask(new AlertAction(1), ResourceUtils.getString(R.string.career_prompt_title), ResourceUtils.getString(R.string.career_prompt_message), ResourceUtils.getString(R.string.career_prompt_positive), ResourceUtils.getString(R.string.career_prompt_negative));
					}
					else
					{
						RSLMainApp.themeManager.fadeTo(2, 12);
						RSLMainApp.fadeToWindow(beatDownBoxing.mScoutingReportWindow, 12);
					}
				}
				break;
				
				case ITEM_ONE:
				{
					// Same pattern for the second level, with its own saved index and
					// AlertAction(2).
					if (BoxingSettings.lastSemiProOpponent >= 1)
					{
						QuestionAlert.ask(new AlertAction(2), ResourceUtils.getString(R.string.career_prompt_title), ResourceUtils.getString(R.string.career_prompt_message), ResourceUtils.getString(R.string.career_prompt_positive), ResourceUtils.getString(R.string.career_prompt_negative));
					}
					else
					{
						RSLMainApp.themeManager.fadeTo(2, 12);
						RSLMainApp.fadeToWindow(beatDownBoxing.mScoutingReportWindow, 12);
					}
				}
				break;
				
				case ITEM_TWO:
				{
					// Same pattern for the third level, with its own saved index and
					// AlertAction(3).
					if (BoxingSettings.lastProOpponent >= 1)
					{
						QuestionAlert.ask(new AlertAction(3), ResourceUtils.getString(R.string.career_prompt_title), ResourceUtils.getString(R.string.career_prompt_message), ResourceUtils.getString(R.string.career_prompt_positive), ResourceUtils.getString(R.string.career_prompt_negative));
					}
					else
					{
						RSLMainApp.themeManager.fadeTo(2, 12);
						RSLMainApp.fadeToWindow(beatDownBoxing.mScoutingReportWindow, 12);
					}
				}
				break;
			}
		}
	}

	@Override
	public boolean onTouchMenu(MotionEvent ev)
    {
		int touchX = Math.round(ev.getX());
		int touchY = Math.round(ev.getY());
		int touchAction = ev.getAction();
		
		if (touchAction == MotionEvent.ACTION_UP)
		{
			// A hit on a glove icon takes precedence over the menu items, and only a finger lift
			// counts.
			if (gloveIconRects[0].contains(touchX, touchY) || gloveIconRects[1].contains(touchX, touchY))
			{
				nextGloveColor();
			}
			else
			{
				selectAt(touchX, touchY, touchAction);
			}
		}
		
		// Always reports the touch as handled, even when nothing was hit.
		return true;
    }

	
	@Override
	public boolean onKeyDownMenu(int keyCode, KeyEvent event)
	{	
		boolean result = true;

		switch (keyCode)
		{
			case KeyEvent.KEYCODE_BACK:
			{
				// Back in the main menu opens the quit dialog; in the reduced menu it returns to
				// the main menu instead.
				if (mainMenuActive)
				{
					RSLMainApp.app.startActivityForResult(new Intent(RSLMainApp.app, QuitGameDialog.class), 0);
				}
				else
				{
					toggleMainMenuMode();
					BoxingBaseWindow.play(4, 0);
				}
			}
			break;
				
						
			case KeyEvent.KEYCODE_DPAD_UP:
			{
				selectPrevious();
			}
			break;
						
			case KeyEvent.KEYCODE_DPAD_DOWN:
			{
				selectNext();
			}
			break;
			
			case KeyEvent.KEYCODE_DPAD_LEFT:
			{
				// Consumed without action.
			}
			break;
			
			case KeyEvent.KEYCODE_DPAD_RIGHT:
			{
				// Consumed without action.
			}
			break;
			
			default:
			{
				// Keys not handled here return false so that other code can handle them.
				result = false;
			}
		}

		return result;
	}

	@Override
	public boolean onKeyUpMenu(int keyCode, KeyEvent event)
	{
		switch (keyCode)
		{
			case KeyEvent.KEYCODE_DPAD_CENTER:
			{
				// The D-pad centre key locks the current choice on release, the same way a tap
				// does.
				beginSelectionFade();
			}
			break;
		}
		
		if (InputHelper.isActive())
		{
		}
		
		return super.onKeyUpMenu(keyCode, event);
	}
	
	public static void toggleMainMenuMode()
	{
		mainMenuActive = !mainMenuActive;
		// setMainMenuMode assigns the flag again; it is called so that returning to the main menu
		// also resets the selection.
		setMainMenuMode(mainMenuActive);
	}
	
	public static void setMainMenuMode(boolean mode)
	{
		mainMenuActive = mode;
				
		if (mainMenuActive)
		{
			// Entering the main menu always starts on the first item and unlocks; leaving it keeps
			// selectedIndex and the lock as they are.
			selectedIndex = 0;
			updateSelectionRects();
			selectionLocked = false;
		}		
	}
	
	@Override
	public void onEnterMenu()
	{
		setMainMenuMode(true);
				
		// Starts theme track 2 looping only if it is not already playing, so coming back to the
		// menu does not restart it.
		if (!RSLMainApp.themeManager.isPlaying(2))
		{
			RSLMainApp.themeManager.play(2, true);
		}
				
		// The touch area covers the whole screen while this menu is shown.
		BoxingLayout.touchArea = new Rect(0, 0, RSLMainApp.SCREEN_WIDTH, RSLMainApp.SCREEN_HEIGHT);
	}

	@Override
	public void refreshMenuState()
	{		
		if (GameEngine.overlay == null)
		{
			// Starts the level at selectedIndex from its saved opponent, e.g. selectedIndex 1
			// calls newGame(1, lastSemiProOpponent); any other index starts nothing.
			switch (selectedIndex)
			{
				case ITEM_ZERO:
				{
					GameEngine.newGame(selectedIndex, BoxingSettings.lastAmateurOpponent);
				}
				break;
				
				case ITEM_ONE:
				{
					GameEngine.newGame(selectedIndex, BoxingSettings.lastSemiProOpponent);
				}
				break;
				
				case ITEM_TWO:
				{
					GameEngine.newGame(selectedIndex, BoxingSettings.lastProOpponent);
				}
				break;
			}
		}
	}
}
