/*
 * Shows a yes/no end-game screen as its own Activity. Yes blocks themes through the theme manager,
 * switches the app back to the title window, puts the engine into the main-menu fade-in state and
 * then closes. No only closes the screen and leaves the game state untouched.
 */
package com.raltavel.boxingLite;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.raltavel.RSL.RSLMainApp;

public class EndGameDialog extends Activity {

	private Button yesButton;
    private Button noButton;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.end_game);

    	this.yesButton = (Button) findViewById(R.id.end_game_yes_button);
		this.yesButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v){
				RSLMainApp.themeManager.blockThemes();
								
				// Return to the title window
				RSLMainApp.switchToWindow(beatDownBoxing.mTitleWindow);

				GameEngine.setRunningState(GameEngine.RUNNING_STATE_MAIN_MENU_FADE_IN);
				
				// finish() is called last, so the window switch and the engine state change are
				// already done when this screen closes.
				EndGameDialog.this.finish();
			}
		});

    	this.noButton = (Button) findViewById(R.id.end_game_no_button);
		this.noButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v){
                EndGameDialog.this.finish();
			}
		});    	
    }
}
