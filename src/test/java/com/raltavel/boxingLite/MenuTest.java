/*
 * Checks the options menu through the Harness: which windows offer Quit, that opening the menu
 * mid-match pauses the round clock, that Quit asks first, and that Settings, Help, Credits and
 * Report bug open their screens. game.menu(item) returns whether the item could be chosen, and
 * game.top is the activity in front afterwards. Each test builds a fresh Harness, so it starts on
 * the splash.
 */
package com.raltavel.boxingLite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.raltavel.RSL.RSLMainApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The options menu over each window. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h240dp-land-mdpi")
public class MenuTest {
	private Harness game;

	@Before
	public void launch() {
		game = new Harness();
	}

	@Test
	public void quitIsOfferedOnlyOffTheSplashAndTheTitle() {
		// The splash offers no Quit item, and neither does the title below.
		assertFalse(game.menu("Quit"));
		game.toTitle();
		assertFalse(game.menu("Quit"));
		game.toTitle().toScoutingReport().toFight();
		assertTrue(game.menu("Quit"));
		// Quit during the fight opens EndGameDialog instead of leaving straight away.
		assertTrue(game.top instanceof EndGameDialog);
	}

	@Test
	public void openingTheMenuPausesTheMatchAndResumeContinuesIt() {
		game.toTitle().toScoutingReport().toFight();
		game.menu(null);
		assertEquals(GameEngine.PAUSED, GameEngine.gameState);
		long clock = GameEngine.roundTimer.getElapsedTime();
		game.run(1000);
		assertEquals(clock, GameEngine.roundTimer.getElapsedTime());

		assertTrue(game.menu("Resume"));
		assertEquals(GameEngine.PLAYING, GameEngine.gameState);
		game.run(1000);
		assertTrue(GameEngine.roundTimer.getElapsedTime() > clock);
	}

	@Test
	public void quittingTheMatchAsksThenReturnsToTheTitle() {
		game.toTitle().toScoutingReport().toFight();
		game.menu("Quit");
		// No keeps the match window showing.
		game.click("end_game_no_button");
		assertSame(beatDownBoxing.mGameWindow, RSLMainApp.currentWindow);

		game.menu("Quit");
		game.click("end_game_yes_button");
		assertSame(beatDownBoxing.mTitleWindow, RSLMainApp.currentWindow);
		// Yes resets the running state to 0 and swaps the game theme for the title theme.
		assertEquals(0, GameEngine.getRunningState());
		assertTrue(RSLMainApp.themeManager.isThemePlaying(ThemeManager.TITLE_THEME));
		assertFalse(RSLMainApp.themeManager.isThemePlaying(ThemeManager.GAME_THEME));
	}

	@Test
	public void settingsHelpCreditsAndBugReportOpenTheirScreens() {
		game.toTitle();
		game.menu("Settings");
		assertTrue(game.top instanceof Preferences);
		// Each screen is finished and given 50 ms, so the next menu call opens over the title
		// again.
		game.top.finish();
		game.run(50);

		game.menu("Help");
		assertTrue(game.top instanceof HelpDialog);
		game.top.finish();
		game.run(50);

		game.menu("Credits");
		// Credits is a dialog rather than an activity, so it is found through ShadowDialog.
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.credits_content) != null);

		game.menu("Report bug");
		assertTrue(game.top instanceof RSLReportBugActivity);
		game.click("report_bug_yes_button");
		// The last intent started must be a send intent carrying the bug report.
		Intent send = game.started.get(game.started.size() - 1);
		assertEquals(Intent.ACTION_SEND, send.getAction());
	}
}
