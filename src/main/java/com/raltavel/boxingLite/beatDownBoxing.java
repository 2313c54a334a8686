/*
 * Serves as the application's main activity on top of RSLMainApp. onCreate prepares resources and
 * preferences, requests a titleless landscape window, initializes RSL with this game's view,
 * settings, sound and theme managers, builds the four screen windows, and opens the splash window
 * aimed at the title window. The options menu resumes the game, opens the quit dialog or opens the
 * preferences screen. Opening the menu or pausing the activity pauses GameEngine while the game
 * window is current, and onDestroy frees the shared bitmaps through recycle.
 */
package com.raltavel.boxingLite;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.Window;

import com.raltavel.RSL.PromotionDialog;
import com.raltavel.RSL.RSLDebug;
import com.raltavel.RSL.RSLMainApp;
import com.raltavel.RSL.RSLScreenWindow;
import com.raltavel.RSL.RSLSettings;
import com.raltavel.RSL.RSLSurfaceView;

public class beatDownBoxing extends RSLMainApp {
   /**
    * These static window references stay null until onCreate assigns them, and recycle checks
    * mTitleWindow before touching the title bitmaps.
    */
   public static GameWindow mGameWindow;
   public static ScoutingReportWindow mScoutingReportWindow;
   public static TitleWindow mTitleWindow;

   @Override
   public void onCreate(Bundle aSavedInstanceState) {
      // Resources is this package's class, not android.content.res.Resources, which is not
      // imported.
      Resources.init();
      super.onCreate(aSavedInstanceState);
      RSLDebug.println("***beatdownBoxing.onCreate()");
      // The music and ambiance choices saved in Preferences apply from the start.
      Preferences.syncPreferences();
      // Android requires requestWindowFeature before any content view is set, so keep it ahead of
      // anything that sets one.
      requestWindowFeature(Window.FEATURE_NO_TITLE);
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
      super.init(new RSLSurfaceView(app), new RSLSettings(), new SoundManager(),
         new ThemeManager(), 50, false);

      // mSplashWindow is assigned inside this initializer, so it must exist before setTargetWindow
      // below uses it.
      windowArray = new RSLScreenWindow[] {
            mSplashWindow = new SplashWindow(), 
            mGameWindow = new GameWindow(), 
            mTitleWindow = new TitleWindow(), 
            mScoutingReportWindow = new ScoutingReportWindow() 
         };
      
      // The splash window is told to hand over to the title window before it is shown.
      mSplashWindow.setTargetWindow(mTitleWindow);
      switchToWindow(mSplashWindow);
      
   }
   
   @Override
   public boolean onCreateOptionsMenu(Menu aMenu) {
      RSLDebug.println("OnCreateOptionsMenuu");
      super.onCreateOptionsMenu(aMenu);

      MenuInflater inflater = getMenuInflater();
      inflater.inflate(R.menu.optionsMenu, aMenu);

      return true;
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      // returnValue changes only for the three handled items, and the default case returns early,
      // so the final comparison is always true when reached.
      int returnValue = -1;
      switch (item.getItemId()) {
         case R.id.menuResume:
            GameEngine.resume();
            returnValue = 1;
            break;
         case R.id.menuQuit:
            startActivity(new Intent(this, EndGameDialog.class));
            returnValue = 1;
            break;
         case R.id.menuSettings:
            startActivity(new Intent(this, Preferences.class));
            returnValue = 1;
            break;
         default:
            return super.onOptionsItemSelected(item);
      }

      return returnValue > 0;
   }

   @Override
   public boolean onMenuOpened(int featureID, Menu mnu) {
      // Opening the menu pauses a running game, and the Resume item calls GameEngine.resume.
      if (currentWindow == mGameWindow) {
         GameEngine.pause();
      }
      
      if (mnu != null) {
         MenuItem resume, quit;
         
         // Quit and Resume are enabled only off the splash window and outside the main menu and its fade-in;
         // otherwise both are greyed out. Items not found in the menu are skipped.
         if (currentWindow != mSplashWindow && 
             GameEngine.getRunningState() != GameEngine.RUNNING_STATE_MAIN_MENU &&  
             GameEngine.getRunningState() != GameEngine.RUNNING_STATE_MAIN_MENU_FADE_IN) {
            
            if ((quit = mnu.findItem(R.id.menuQuit)) != null) {
               quit.setEnabled(true);
            }
            if ((resume = mnu.findItem(R.id.menuResume)) != null) {
               resume.setEnabled(true);
            }
         }
         else {
            if ((quit = mnu.findItem(R.id.menuQuit)) != null) {
               quit.setEnabled(false);
            }
            if ((resume = mnu.findItem(R.id.menuResume)) != null) {
               resume.setEnabled(false);
            }
         }
      }
      return super.onMenuOpened(featureID, mnu);
   }
   
   @Override
   public void onPause() {
      super.onPause();
      // onResume below does not restart the engine itself; the Resume menu item calls
      // GameEngine.resume.
      if (currentWindow == mGameWindow) {
         GameEngine.pause();
      }
   }

   @Override
   public void onResume() {
      super.onResume();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();

      recycle();
   }


   /**
    * Recycles the cached bitmaps held by Globals, GloveImages, the get-up engine, the opponent and
    * TitleWindow, then asks for a garbage collection.
    */
   public static void recycle() {

      if (Globals.graphics != null) {
         Globals.graphics.recycle();
      }
      
      if (Globals.GAME_TITLE_BMP != null) {
         Globals.GAME_TITLE_BMP.recycle();
      }

      if (Globals.MENU_AMATEUR_BMP != null) {
         Globals.MENU_AMATEUR_BMP.recycle();
      }

      if (Globals.MENU_SEMI_PRO_BMP != null) {
         Globals.MENU_SEMI_PRO_BMP.recycle();
      }

      if (Globals.MENU_PRO_BMP != null) {
         Globals.MENU_PRO_BMP.recycle();
      }

      if (Globals.ARROW_BMP != null) {
         Globals.ARROW_BMP.recycle();
      }

      // The inner loop uses row 0's length for every row and checks no entry for null, so
      // BITMAP_ARRAY must be rectangular with no null entries.
      if (GloveImages.BITMAP_ARRAY != null) {
         for (int i = 0; i < GloveImages.BITMAP_ARRAY.length; i++) {
            for (int j = 0; j < GloveImages.BITMAP_ARRAY[0].length; j++) {
               GloveImages.BITMAP_ARRAY[i][j].recycle();
            }
         }
      }

      if (GameEngine.getUpEngine != null) {
         if (GameEngine.getUpEngine.flippedArrow != null) {
            GameEngine.getUpEngine.flippedArrow.recycle();
         }
      }

      if (GameEngine.opponent != null && GameEngine.opponent.bitmapArray != null) {
         // Only the bitmapArray array is null-checked, not its entries.
         for (int i = 0; i < GameEngine.opponent.bitmapArray.length; i++) {
            GameEngine.opponent.bitmapArray[i].recycle();
         }
      }

      // TitleWindow's static bitmaps are recycled only once the title window has been created.
      if (mTitleWindow != null && TitleWindow.gloveIcons != null) {
         for (int i = 0; i < TitleWindow.gloveIcons.length; i++) {
            if (TitleWindow.gloveIcons[i] != null) {
               TitleWindow.gloveIcons[i].recycle();
            }
         }

         if (TitleWindow.liteBmp != null) {
            TitleWindow.liteBmp.recycle();
         }
      }


      System.gc();
   }

   /**
    * This uses the static app instance, so callers need no activity reference.
    */
   public static void showLiteDialog() {
      app.startActivity(new Intent(app, LiteDialog.class));
   }

   @Override
   public void startHelp() {
      startActivity(new Intent(this, HelpDialog.class));
   }

   @Override
   public boolean wantsShowLiteVersionOnLaunch() {
      return false;
   }

   @Override
   public String getAnnouncementString() {
      return "- Added Tutorial.\n- Improvements made to game speed.\n- Fix for volume bug.";
   }

   @Override
   public String getAnnouncementTitle() {
      return null;
   }
   
   @Override
   public void showPromotion() {
      // Builds the promotion intent with an index of 1 and a title template, and starts it through
      // app's startActivityOnUIThread.
      Intent promoDialog = new Intent(app, PromotionDialog.class);
      promoDialog.putExtra("index", 1);
      promoDialog.putExtra("title", "Featured Game: ^0");
      app.startActivityOnUIThread(promoDialog);
   }
}
