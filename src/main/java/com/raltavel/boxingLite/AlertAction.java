/*
 * Connects the Yes and No buttons of the game's alert dialogs to game actions, using the integer
 * id given to the constructor and read back through the inherited id field. Yes on the title
 * action returns to the title window and resets the scene. Yes on a scout action fades the theme
 * music and the screen into the scouting report. No on a scout action first clears that tier's
 * saved last opponent and saves settings, then makes the same fade.
 */
package com.raltavel.boxingLite;

import com.raltavel.RSL.AlertHandler;
import com.raltavel.RSL.RSLMainApp;

/*
 * AlertAction
 * Action handler for buttons pushed in any of the alert dialogs
 */
public class AlertAction extends AlertHandler {

	public static final int ACTION_TITLE = 0;
	public static final int ACTION_SCOUT_1 = 1;
	public static final int ACTION_SCOUT_2 = 2;
	public static final int ACTION_SCOUT_3 = 3;
	public static final int ACTION_CLOSE_TITLE = 4;

	public AlertAction(int action) {
		super(action);
	}

	@Override
	public void onYes() {
		switch (id) {
		case ACTION_TITLE:
			// The window switch and scene reset are posted to the draw thread rather than run on
			// the caller's thread.
			RSLMainApp.runOnDrawThread(new Runnable() {
				@Override
				public void run() {
					RSLMainApp.themeManager.stop();
					RSLMainApp.switchToWindow(beatDownBoxing.mTitleWindow);
					GameEngine.setScene(0);
				}
			});
			break;
		case ACTION_SCOUT_1:
			RSLMainApp.themeManager.fadeOut(2, 12);
			RSLMainApp.fadeToWindow(beatDownBoxing.mScoutingReportWindow, 12);
			break;
		case ACTION_SCOUT_2:
			RSLMainApp.themeManager.fadeOut(2, 12);
			RSLMainApp.fadeToWindow(beatDownBoxing.mScoutingReportWindow, 12);
			break;
		case ACTION_SCOUT_3:
			RSLMainApp.themeManager.fadeOut(2, 12);
			RSLMainApp.fadeToWindow(beatDownBoxing.mScoutingReportWindow, 12);
			break;
		case ACTION_CLOSE_TITLE:
			beatDownBoxing.mTitleWindow.close();
			break;
		}
	}

	@Override
	public void onNo() {
		// ACTION_TITLE and ACTION_CLOSE_TITLE have no case here, so No on those dialogs does
		// nothing.
		switch (id) {
		case ACTION_SCOUT_1:
			BoxingSettings.lastAmateurOpponent = 0;
			RSLMainApp.settings.save();
			RSLMainApp.themeManager.fadeOut(2, 12);
			RSLMainApp.fadeToWindow(beatDownBoxing.mScoutingReportWindow, 12);
			break;
		case ACTION_SCOUT_2:
			BoxingSettings.lastSemiProOpponent = 0;
			RSLMainApp.settings.save();
			RSLMainApp.themeManager.fadeOut(2, 12);
			RSLMainApp.fadeToWindow(beatDownBoxing.mScoutingReportWindow, 12);
			break;
		case ACTION_SCOUT_3:
			BoxingSettings.lastProOpponent = 0;
			RSLMainApp.settings.save();
			RSLMainApp.themeManager.fadeOut(2, 12);
			RSLMainApp.fadeToWindow(beatDownBoxing.mScoutingReportWindow, 12);
			break;
		}

	}
}
