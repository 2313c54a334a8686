package com.raltavel.boxingLite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.View;

import com.raltavel.RSL.RSLMainApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (see README): plays the game under Robolectric, its host, at landscape QVGA.
 * Steps come from -Dgame.script (a file, one step a line) or -Dgame.steps (separated by ';'):
 * tap X Y, down X Y, move X Y, up X Y, flick X1 Y1 X2 Y2, key NAME, menu [ITEM], click VIEW,
 * tilt X Y Z, wait MS. After each step it writes a PNG of the game's last drawn frame (and of a
 * screen the game started, if one is on top) and a line with the window and the running state.
 * It holds no game logic and is not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h240dp-land-mdpi")
public class GameRunner {
	@Test
	public void play() throws Exception {
		List<String> steps = new ArrayList<>();
		String script = System.getProperty("game.script", "");
		if (!script.isEmpty()) {
			steps.addAll(Files.readAllLines(new File(script).toPath()));
		}
		for (String step : System.getProperty("game.steps", "").split(";")) {
			steps.add(step);
		}
		File out = new File(System.getProperty("game.out", "target/play"));
		out.mkdirs();

		Harness game = new Harness();
		game.runUntil(1000, () -> RSLMainApp.currentWindow != null);
		report(game, out, 0, "start");
		int n = 1;
		for (String line : steps) {
			String[] w = line.trim().split("\\s+");
			if (w[0].isEmpty() || w[0].startsWith("#")) {
				continue;
			}
			switch (w[0]) {
				case "tap": game.tap(f(w[1]), f(w[2])); break;
				case "down": game.touch(android.view.MotionEvent.ACTION_DOWN, f(w[1]), f(w[2])).run(20); break;
				case "move": game.touch(android.view.MotionEvent.ACTION_MOVE, f(w[1]), f(w[2])).run(20); break;
				case "up": game.touch(android.view.MotionEvent.ACTION_UP, f(w[1]), f(w[2])).run(20); break;
				case "flick": game.flick(f(w[1]), f(w[2]), f(w[3]), f(w[4])); break;
				case "key": game.key(KeyEvent.keyCodeFromString("KEYCODE_" + w[1].toUpperCase())); break;
				case "menu": game.menu(w.length > 1 ? line.trim().substring(5).trim() : null); break;
				case "click": game.click(w[1]); break;
				case "tilt": game.tilt(f(w[1]), f(w[2]), f(w[3])); break;
				case "wait": game.run(Long.parseLong(w[1])); break;
				default: throw new IllegalArgumentException("unknown step: " + line);
			}
			report(game, out, n++, line.trim());
		}
	}

	private static float f(String s) {
		return Float.parseFloat(s);
	}

	private static void report(Harness game, File out, int n, String step) throws Exception {
		String name = String.format("step-%02d", n);
		save(RSLMainApp.app.surfaceView, new File(out, name + ".png"));
		String top = "";
		if (game.top != game.game) {
			top = " screen=" + game.top.getClass().getSimpleName();
			save(game.top.getWindow().getDecorView(), new File(out, name + "-screen.png"));
		}
		System.out.println(name + " [" + step + "] window=" + game.windowName()
				+ " runningState=" + GameEngine.getRunningState() + top
				+ (game.game.isFinishing() ? " (game closed)" : ""));
	}

	private static void save(View view, File file) throws Exception {
		if (view.getWidth() <= 0 || view.getHeight() <= 0) {
			return;
		}
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		try (FileOutputStream stream = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
		}
	}
}
