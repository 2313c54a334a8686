package com.raltavel.boxingLite;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.Window;

import com.raltavel.RSL.AppWindow;
import com.raltavel.RSL.PromotionDialog;
import com.raltavel.RSL.QuestionAlert;
import com.raltavel.RSL.RSLMainApp;
import com.raltavel.RSL.RSLSurfaceView;
import com.raltavel.RSL.Strings;
import com.raltavel.util.DebugLog;

/**
 * Window fields are static so recycle() can reach them; they stay null until onCreate builds them.
 */
public class beatDownBoxing extends RSLMainApp {
   public static Settings mGameWindow;
   public static OpponentInfoWindow mScoutingReportWindow;
   public static BoxingMainMenu mTitleWindow;

   @Override
   public void onCreate(Bundle aSavedInstanceState) {
      // Runs before super.onCreate, so resource mapping is done before any base-class creation
      // code.
      ResourceMapper.mapResources();
      super.onCreate(aSavedInstanceState);
      DebugLog.log("***beatdownBoxing.onCreate()");
      // Android accepts window features only before content is added, so this stays ahead of
      // super.init, which is handed the surface view.
      requestWindowFeature(Window.FEATURE_NO_TITLE);
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
      super.init(new RSLSurfaceView(app), new BoxingSettings(aSavedInstanceState), new BoxingBaseWindow(),
         new BoxingAudioController(), 50, false);

      // mSplashWindow is assigned inside this initializer, so it must exist before setNextWindow
      // below uses it.
      windowArray = new AppWindow[] {
            mSplashWindow = new BoxingLoadingWindow(), 
            mGameWindow = new Settings(), 
            mTitleWindow = new BoxingMainMenu(), 
            mScoutingReportWindow = new OpponentInfoWindow() 
         };
      
      mSplashWindow.setNextWindow(mTitleWindow);
      switchToWindow(mSplashWindow);
      
   }
   
   @Override
   public boolean onCreateOptionsMenu(Menu aMenu) {
      DebugLog.log("OnCreateOptionsMenuu");
      super.onCreateOptionsMenu(aMenu);

      MenuInflater inflater = getMenuInflater();
      inflater.inflate(R.menu.optionsMenu, aMenu);

      return true;
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      String quitMessage, quitTitle;
      // Every handled case sets this to 1, so those return true; unknown ids return the superclass
      // result directly.
      int returnValue = -1;
      switch (item.getItemId()) {
         case R.id.menuResume:
            GameEngine.resume();
            returnValue = 1;
            break;
         case R.id.menuQuit:
            QuestionListener quitListener = new QuestionListener(0);
            quitTitle = Strings.get(R.string.quitTitle);
            quitMessage = Strings.get(R.string.quitMessage);
            QuestionAlert.ask(quitListener, quitTitle, quitMessage);
            returnValue = 1;
            break;
         case R.id.menuSettings:
            Intent settingsActivity = new Intent(this, Preferences.class);
            startActivity(settingsActivity);
            returnValue = 1;
            break;
         default:
            return super.onOptionsItemSelected(item);
      }

      return returnValue > 0;
   }

   @Override
   public boolean onMenuOpened(int featureID, Menu mnu) {
      // Opening the menu over the game window pauses play; Resume restarts it through
      // GameEngine.resume().
      if (currentWindow == mGameWindow) {
         GameEngine.pause();
      }
      
      if (mnu != null) {
         MenuItem resume, quit;
         
         // Quit and Resume are enabled only off the splash window and outside scenes 0 and 2;
         // otherwise both are greyed out. Items not found in the menu are skipped.
         if (currentWindow != mSplashWindow && 
             GameEngine.getScene() != 2 &&  
             GameEngine.getScene() != 0) {
            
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
      // Only the game window pauses the engine here.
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
    * Static so it can run without an activity. Each bitmap is null-checked since any of them may
    * not have been created yet. Fields are not cleared after recycling.
    */
   public static void recycle() {

      if (GloveResources.background != null) {
         GloveResources.background.recycle();
      }
      
      if (GloveResources.ringBitmap != null) {
         GloveResources.ringBitmap.recycle();
      }

      if (GloveResources.gloveBitmap != null) {
         GloveResources.gloveBitmap.recycle();
      }

      if (GloveResources.padBitmap != null) {
         GloveResources.padBitmap.recycle();
      }

      if (GloveResources.hitBitmap != null) {
         GloveResources.hitBitmap.recycle();
      }

      if (GloveResources.missBitmap != null) {
         GloveResources.missBitmap.recycle();
      }

      if (EffectSprites.bitmaps != null) {
         // Assumes every row is as long as row 0 and holds no null entries; a shorter row or a
         // null entry throws here.
         for (int i = 0; i < EffectSprites.bitmaps.length; i++) {
            for (int j = 0; j < EffectSprites.bitmaps[0].length; j++) {
               EffectSprites.bitmaps[i][j].recycle();
            }
         }
      }

      if (GameEngine.special != null) {
         if (GameEngine.special.bitmap != null) {
            GameEngine.special.bitmap.recycle();
         }
         if (GameEngine.special.secondaryBitmap != null) {
            GameEngine.special.secondaryBitmap.recycle();
         }
      }

      if (GameEngine.opponent != null && GameEngine.opponent.frames != null) {
         // Only the frames array is null-checked, not its entries.
         for (int i = 0; i < GameEngine.opponent.frames.length; i++) {
            GameEngine.opponent.frames[i].recycle();
         }
         if (GameEngine.opponent.sheet != null) {
            GameEngine.opponent.sheet.recycle();
         }
      }

      // Menu bitmaps are released only once the title window exists.
      if (mTitleWindow != null && BoxingMainMenu.menuBitmaps != null) {
         for (int i = 0; i < BoxingMainMenu.menuBitmaps.length; i++) {
            if (BoxingMainMenu.menuBitmaps[i] != null) {
               BoxingMainMenu.menuBitmaps[i].recycle();
            }
         }

         if (BoxingMainMenu.liteBadgeBitmap != null) {
            BoxingMainMenu.liteBadgeBitmap.recycle();
         }
      }


      System.gc();
   }

   @Override
   public void showLiteDialog() {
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
      Intent promoDialog = new Intent(app, PromotionDialog.class);
      promoDialog.putExtra("index", 1);
      promoDialog.putExtra("title", "Featured Game: ^0");
      // Launched through startActivityOnUIThread, unlike the other launchers here, which call
      // startActivity directly.
      app.startActivityOnUIThread(promoDialog);
   }
}
