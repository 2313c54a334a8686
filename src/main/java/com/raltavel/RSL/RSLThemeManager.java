package com.raltavel.RSL;

import android.media.MediaPlayer;

/**
 * Plays the background themes: one MediaPlayer per entry of themeResourceArray, whose indexes are
 * the theme ids. A theme the game has asked to play is "expected to be playing"; it sounds only
 * while the activity runs and shouldResumeTheme allows it. Fades are counted in game loop ticks
 * through update().
 */
public abstract class RSLThemeManager {
	/**
	 * Set by the game's constructor, before init().
	 */
	public int[] themeResourceArray;

	private Theme[] themes;
	private boolean suspended = false;

	public class Theme {
		/**
		 * null if the resource could not be opened; the theme then stays silent.
		 */
		private MediaPlayer player;
		private boolean expected = false;
		private float volume;
		private float fadeFrom;
		private float fadeTo;
		private int fadeTicks;
		private int fadeTick;

		public boolean expectedToBePlaying() {
			return expected;
		}

		private void setVolume(float v) {
			if (player != null) {
				player.setVolume(v, v);
			}
		}

		private void start() {
			if (player != null && !player.isPlaying()) {
				player.start();
			}
		}

		private void pause() {
			if (player != null && player.isPlaying()) {
				player.pause();
			}
		}
	}

	/**
	 * Opens every theme. Called by RSLMainApp.init().
	 */
	public void init() {
		themes = new Theme[themeResourceArray.length];
		for (int i = 0; i < themes.length; i++) {
			final Theme theme = new Theme();
			theme.player = MediaPlayer.create(RSLMainApp.app, themeResourceArray[i]);
			if (theme.player != null) {
				// A theme that is not looped is no longer expected once it has played through.
				theme.player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					public void onCompletion(MediaPlayer mp) {
						theme.expected = false;
					}
				});
			}
			themes[i] = theme;
		}
	}

	public Theme get(int id) {
		return themes[id];
	}

	/**
	 * Override to keep a theme silent, e.g. when the player has turned music off. Asked before
	 * each theme starts or resumes.
	 */
	public boolean shouldResumeTheme(int id) {
		return true;
	}

	private boolean mayPlay(int id) {
		return !suspended && shouldResumeTheme(id);
	}

	public void playTheme(int id, boolean loop) {
		playTheme(id, loop, 100);
	}

	/**
	 * Plays the theme from where it was left, or goes on if it is playing; any fade on it stops.
	 * @param volume 0-100
	 */
	public void playTheme(int id, boolean loop, int volume) {
		Theme theme = themes[id];
		theme.expected = true;
		theme.fadeTicks = 0;
		theme.volume = volume / 100f;
		if (theme.player != null) {
			theme.player.setLooping(loop);
		}
		theme.setVolume(theme.volume);
		if (mayPlay(id)) {
			theme.start();
		}
	}

	/**
	 * Stops every other theme and plays this one.
	 */
	public void switchToTheme(int id, boolean loop) {
		for (int i = 0; i < themes.length; i++) {
			if (i != id) {
				stopTheme(i);
			}
		}
		playTheme(id, loop);
	}

	/**
	 * Plays the theme looped, its volume rising from 0 to volume (0-100) over ticks.
	 */
	public void fadeIn(int id, int ticks, int volume) {
		playTheme(id, true, volume);
		startFade(themes[id], 0, volume / 100f, ticks);
	}

	/**
	 * Lowers the theme's volume to 0 over ticks, then stops it. It is no longer expected from the
	 * start of the fade.
	 */
	public void fadeOut(int id, int ticks) {
		Theme theme = themes[id];
		theme.expected = false;
		startFade(theme, theme.volume, 0, ticks);
	}

	private void startFade(Theme theme, float from, float to, int ticks) {
		theme.fadeFrom = from;
		theme.fadeTo = to;
		theme.fadeTicks = Math.max(1, ticks);
		theme.fadeTick = 0;
		theme.volume = from;
		theme.setVolume(from);
	}

	/**
	 * Steps the fades by one tick. Called by the game loop.
	 */
	public void update() {
		for (int i = 0; i < themes.length; i++) {
			Theme theme = themes[i];
			if (theme.fadeTicks > 0) {
				theme.fadeTick++;
				theme.volume = theme.fadeFrom + (theme.fadeTo - theme.fadeFrom) * theme.fadeTick / theme.fadeTicks;
				theme.setVolume(theme.volume);
				if (theme.fadeTick >= theme.fadeTicks) {
					theme.fadeTicks = 0;
					if (!theme.expected) {
						stopTheme(i);
					}
				}
			}
		}
	}

	/**
	 * Pauses the theme and rewinds it, so it plays from the start next time.
	 */
	private void stopTheme(int id) {
		Theme theme = themes[id];
		theme.expected = false;
		theme.fadeTicks = 0;
		theme.pause();
		if (theme.player != null) {
			theme.player.seekTo(0);
		}
	}

	/**
	 * Pauses every theme where it is; none is expected any more.
	 */
	public void pauseThemes() {
		for (int i = 0; i < themes.length; i++) {
			themes[i].expected = false;
			themes[i].fadeTicks = 0;
			themes[i].pause();
		}
	}

	/**
	 * Silences the themes that play; they stay expected, so unblockThemes() resumes them. A theme
	 * asked to play afterwards plays.
	 */
	public void blockThemes() {
		pauseAll();
	}

	public void unblockThemes() {
		resumeExpected();
	}

	public boolean expectedToBePlaying(int id) {
		return themes[id].expected;
	}

	public boolean isThemePlaying(int id) {
		return themes[id].player != null && themes[id].player.isPlaying();
	}

	public void onPause() {
		suspended = true;
		pauseAll();
	}

	public void onResume() {
		suspended = false;
		resumeExpected();
	}

	public void onDestroy() {
		for (int i = 0; i < themes.length; i++) {
			if (themes[i].player != null) {
				themes[i].player.release();
				themes[i].player = null;
			}
		}
	}

	private void pauseAll() {
		for (int i = 0; i < themes.length; i++) {
			themes[i].pause();
		}
	}

	private void resumeExpected() {
		for (int i = 0; i < themes.length; i++) {
			if (themes[i].expected && mayPlay(i)) {
				themes[i].start();
			}
		}
	}
}
