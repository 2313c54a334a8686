/*
 * Checks the settings and test screens: turning music off silences the themes and survives a new
 * Harness, help pages stop at both ends, the Lite dialog's button closes it, the sound test's seek
 * bars drive their labels, and the theme test and log viewer show their layouts. Apart from
 * settings, each screen is built directly with Robolectric once a Harness exists. Static helpers
 * do the per-bar checks, the layout comparison and a depth-first search for a button.
 */
package com.raltavel.boxingLite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.CheckBoxPreference;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.raltavel.RSL.RSLMainApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The screens of the menus: preferences, help, the Lite dialog and the test screens. Each starts
 * the game first, since the screens read RSLMainApp.app and the resource ids Resources.init fills.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h240dp-land-mdpi")
public class ScreensTest {

	@Test
	public void musicTurnedOffInSettingsSilencesTheThemesAndStaysOffAfterARestart() {
		Harness game = new Harness().toTitle();
		// Both flags start true on a first launch.
		assertTrue(Preferences.useMusic);
		assertTrue(Preferences.useAmbiance);
		assertTrue(RSLMainApp.themeManager.isThemePlaying(ThemeManager.TITLE_THEME));

		game.menu("Settings");
		((CheckBoxPreference) ((Preferences) game.top).findPreference("music")).setChecked(false);
		game.top.finish();
		// The screen is finished and run for 100 ms before the theme is checked.
		game.run(100);
		assertFalse(RSLMainApp.themeManager.isThemePlaying(ThemeManager.TITLE_THEME));

		game.menu("Settings");
		((CheckBoxPreference) ((Preferences) game.top).findPreference("music")).setChecked(true);
		game.top.finish();
		game.run(100);
		assertTrue(RSLMainApp.themeManager.isThemePlaying(ThemeManager.TITLE_THEME));

		game.menu("Settings");
		((CheckBoxPreference) ((Preferences) game.top).findPreference("music")).setChecked(false);
		((CheckBoxPreference) ((Preferences) game.top).findPreference("ambiance")).setChecked(false);
		game.top.finish();
		game.run(100);
		// A new process starts with the flags' defaults.
		Preferences.useMusic = Preferences.useAmbiance = true;
		// The flags were set back to true just above, so they can read false below only if the new
		// start loads the saved settings.
		Harness restarted = new Harness();
		// Up to 20 seconds is allowed for the splash to reach the title.
		assertTrue(restarted.runUntil(20000, () -> RSLMainApp.currentWindow == beatDownBoxing.mTitleWindow));
		assertFalse(Preferences.useMusic);
		assertFalse(Preferences.useAmbiance);
		assertFalse(RSLMainApp.themeManager.isThemePlaying(ThemeManager.TITLE_THEME));
	}

	@Test
	public void helpPagesThroughTopicsAndStopsAtBothEnds() {
		new Harness();
		HelpDialog help = Robolectric.buildActivity(HelpDialog.class).setup().get();
		String[] topics = help.getResources().getStringArray(R.array.HELP_TOPICS);
		String[] contents = help.getResources().getStringArray(R.array.HELP_CONTENTS);
		TextView topic = (TextView) help.findViewById(R.id.help_topic);
		TextView content = (TextView) help.findViewById(R.id.help_content);
		View next = help.findViewById(R.id.help_next_button);
		View prev = help.findViewById(R.id.help_prev_button);
		// At least two topics are needed for paging to be tested at all.
		assertTrue(topics.length > 1);

		assertEquals(topics[0], topic.getText().toString());
		assertEquals(contents[0], content.getText().toString());
		for (int i = 1; i < topics.length; i++) {
			next.performClick();
			assertEquals(topics[i], topic.getText().toString());
			assertEquals(contents[i], content.getText().toString());
		}
		// Next on the last topic leaves it showing.
		next.performClick();
		assertEquals(topics[topics.length - 1], topic.getText().toString());

		for (int i = topics.length - 2; i >= 0; i--) {
			prev.performClick();
			assertEquals(topics[i], topic.getText().toString());
		}
		// Prev on the first topic likewise stays put.
		prev.performClick();
		assertEquals(topics[0], topic.getText().toString());
	}

	@Test
	public void liteDialogPlayClosesIt() {
		new Harness();
		LiteDialog lite = Robolectric.buildActivity(LiteDialog.class).setup().get();
		// Setting gameState to 0 first means a value of 1 afterwards can only come from the
		// button.
		GameEngine.gameState = 0;

		// The first button found in the content view is the one clicked.
		findButton((ViewGroup) lite.findViewById(android.R.id.content)).performClick();

		assertTrue(lite.isFinishing());
		assertEquals(1, GameEngine.gameState);
	}

	@Test
	public void soundTestShowsDefaultSoundAndLabelsFollowSeekBars() {
		new Harness();
		SoundTestDialog sound = Robolectric.buildActivity(SoundTestDialog.class).setup().get();

		Spinner spinner = (Spinner) sound.findViewById(R.id.sound_spinner);
		assertEquals(sound.getString(R.string.sound_test_default_sound), spinner.getSelectedItem().toString());
		// Play starts disabled.
		assertFalse(sound.findViewById(R.id.play_button).isEnabled());

		// Each bar starts disabled at its max and starting label; only modulation's label carries
		// a % suffix.
		checkSeekBar(sound, R.id.vibration_seek_bar, R.id.vibration_amount_text, 500, 0, "");
		checkSeekBar(sound, R.id.volume_seek_bar, R.id.volume_amount_text, 100, 100, "");
		checkSeekBar(sound, R.id.playback_rate_seek_bar, R.id.playback_rate_amount_text, 200, 100, "");
		checkSeekBar(sound, R.id.modulation_seek_bar, R.id.modulation_amount_text, 50, 0, "%");
	}

	@Test
	public void themeTestAndLogViewerShowTheirLayouts() {
		new Harness();
		ThemeTestDialog themes = Robolectric.buildActivity(ThemeTestDialog.class).setup().get();
		LogViewer log = Robolectric.buildActivity(LogViewer.class).setup().get();

		assertShows(themes, R.layout.theme_test_dialog);
		assertShows(log, R.layout.syslog);
	}

	/**
	 * Moves the bar to half and then to max, checking each time that the label shows the new value
	 * with the suffix.
	 */
	private static void checkSeekBar(SoundTestDialog sound, int barId, int labelId, int max, int start, String suffix) {
		SeekBar bar = (SeekBar) sound.findViewById(barId);
		TextView label = (TextView) sound.findViewById(labelId);
		assertFalse(bar.isEnabled());
		assertEquals(max, bar.getMax());
		assertEquals(start + suffix, label.getText().toString());

		// max / 2 is integer division, e.g. 50 / 2 = 25 for modulation and 500 / 2 = 250 for
		// vibration.
		bar.setProgress(max / 2);
		assertEquals(max / 2 + suffix, label.getText().toString());
		bar.setProgress(max);
		assertEquals(max + suffix, label.getText().toString());
	}

	/** The activity's content is its layout: the same views as the layout inflated afresh. */
	private static void assertShows(android.app.Activity activity, int layoutId) {
		ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
		View expected = activity.getLayoutInflater().inflate(layoutId, null);
		// The content view must hold exactly one child, the layout root.
		assertEquals(1, content.getChildCount());
		View shown = content.getChildAt(0);
		// Only the root's class and its child count are compared, not anything deeper.
		assertEquals(expected.getClass(), shown.getClass());
		assertEquals(((ViewGroup) expected).getChildCount(), ((ViewGroup) shown).getChildCount());
	}

	/**
	 * Searches depth-first in child order, returning the first Button found, or null if there is
	 * none.
	 */
	private static Button findButton(ViewGroup group) {
		for (int i = 0; i < group.getChildCount(); i++) {
			View child = group.getChildAt(i);
			if (child instanceof Button) {
				return (Button) child;
			}
			// Recurses into nested groups and stops at the first match.
			if (child instanceof ViewGroup) {
				Button found = findButton((ViewGroup) child);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
