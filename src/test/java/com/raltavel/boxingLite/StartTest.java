/*
 * Checks the start of the app: the splash shows first and fades to the title with its art and
 * theme; back ends the process from the splash but asks first from the title; a glove tap cycles
 * colours; and the league menu starts a match. Each test gets a fresh Harness that begins on the
 * splash.
 */
package com.raltavel.boxingLite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.raltavel.RSL.RSLMainApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowProcess;

/** The start: the splash, the title window and what its controls do. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h240dp-land-mdpi")
public class StartTest {
	private Harness game;

	@Before
	public void launch() {
		game = new Harness();
	}

	/** Waits for the title window and closes the Lite dialog it shows on its first showing. */
	private void toTitle() {
		game.toTitle();
		// game.top being the game activity shows that the Lite dialog was closed.
		assertSame(game.game, game.top);
	}

	@Test
	public void splashLoadsTheTitleArtThenFadesToTheTitleWithItsTheme() {
		assertSame(game.game.mSplashWindow, RSLMainApp.currentWindow);
		toTitle();
		assertNotNull(Globals.GAME_TITLE_BMP);
		assertNotNull(Globals.ARROW_BMP);
		assertTrue(RSLMainApp.themeManager.isThemePlaying(ThemeManager.TITLE_THEME));
	}

	@Test
	public void backOnTheSplashEndsTheProcess() {
		game.key(KeyEvent.KEYCODE_BACK);
		// ShadowProcess records the kill instead of ending the test run.
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void tappingAGloveCyclesThroughAllColoursAndWraps() {
		toTitle();
		TitleWindow title = beatDownBoxing.mTitleWindow;
		for (int i = 1; i <= Globals.GLOVE_BMP_IDS.length; i++) {
			// The tap at (40, 95) hits the glove icon; each tap adds one to the index modulo the
			// number of colours, e.g. with 4 colours the taps give 1, 2, 3, 0.
			game.tap(40, 95);
			assertEquals(i % Globals.GLOVE_BMP_IDS.length, title.curGloveIconIdx);
		}
	}

	@Test
	public void onlyTheAmateurLeagueCanBeChosenAndItStartsAMatch() {
		toTitle();
		// Down, down, up tries to move off the amateur item, but it stays selected.
		game.key(KeyEvent.KEYCODE_DPAD_DOWN).key(KeyEvent.KEYCODE_DPAD_DOWN).key(KeyEvent.KEYCODE_DPAD_UP);
		assertEquals(TitleWindow.MENU_ITEM_AMATEUR, beatDownBoxing.mTitleWindow.currentMenuItem);
		// Tapping the league starts the match, so the scouting report follows and an opponent is
		// set.
		game.tap(160, 86);
		assertTrue(game.runUntil(3000, () -> RSLMainApp.currentWindow == beatDownBoxing.mScoutingReportWindow));
		assertNotNull(GameEngine.opponent);
	}

	@Test
	public void backOnTheTitleAsksBeforeClosingTheGame() {
		toTitle();
		game.key(KeyEvent.KEYCODE_BACK);
		assertTrue(game.top instanceof QuitGameDialog);
		game.click("quit_game_no_button");
		// No leaves the activity running on the title.
		assertFalse(game.game.isFinishing());
		assertSame(beatDownBoxing.mTitleWindow, RSLMainApp.currentWindow);

		game.key(KeyEvent.KEYCODE_BACK);
		game.click("quit_game_yes_button");
		// Yes finishes the game activity.
		assertTrue(game.game.isFinishing());
	}
}
