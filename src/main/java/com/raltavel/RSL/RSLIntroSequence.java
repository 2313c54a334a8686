package com.raltavel.RSL;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * The studio intro on the splash window: the orb flies its path round the statue while the
 * statue's shadow shifts, then the studio name shows in a white flash and holds. Below it the
 * loading text and bar show the launch progress. One step per update(), that is per frame.
 *
 * update() turns false when the intro has run or been skipped. Once the launch thread has
 * finished (its skip() when launch() returns), update() hands over to the splash's
 * switchToFadeSplashOut().
 */
public class RSLIntroSequence extends IntroSequence {
	private static final int ORB_STEPS = RSLScreenConst.SPLASH_ORB_X_ARRAY.length;
	private static final int FLASH_END = ORB_STEPS + RSLConst.WHITE_FLASH_LENGTH;
	private static final int HOLD_STEPS = 20;
	private static final int INTRO_LENGTH = FLASH_END + HOLD_STEPS;

	// The sequence is laid out for a screen this size and scaled to fit the real one.
	private static final int LAYOUT_WIDTH = RSLScreenConst.SPLASH_TEXT_X + RSLScreenConst.SPLASH_TEXT_CLIP.width() + RSLScreenConst.SPLASH_STATUE_X;
	private static final int LAYOUT_HEIGHT = 2 * RSLScreenConst.SPLASH_STATUE_Y + RSLScreenConst.SPLASH_STATUE_CLIP.height();

	private final Bitmap gargoyleSheet;
	private final Bitmap orb;
	private final String loadingText;

	private int step = 0;
	private int alpha = 255;
	private volatile boolean loaded = false;

	private final Paint bitmapPaint = new Paint();
	private final Rect destRect = new Rect();
	private final RectF frameRect = new RectF();

	public RSLIntroSequence() {
		gargoyleSheet = EasyRsrc.getBitmap(RSLResources.drawable.gargoyle_sheet_fwvga);
		orb = EasyRsrc.getBitmap(RSLResources.drawable.orb_fwvga);
		loadingText = EasyRsrc.getString(RSLResources.string.splash_window_loading);
	}

	@Override
	public void setAlpha(int _alpha) {
		alpha = _alpha;
	}

	/**
	 * Ends the intro at once. Called by the launch thread when launch() returns, it also means the
	 * loading is done; a touch only ends the intro.
	 */
	@Override
	public void skip() {
		step = INTRO_LENGTH;
		if (Thread.currentThread() instanceof RSLSplashWindow.LaunchThread) {
			loaded = true;
		}
	}

	@Override
	public boolean update() {
		if (step < INTRO_LENGTH) {
			step++;
		}
		if (loaded && RSLSplashWindow.state == RSLSplashWindow.LAUNCH_THREAD) {
			RSLMainApp.app.mSplashWindow.switchToFadeSplashOut();
		}
		return step < INTRO_LENGTH;
	}

	@Override
	public void draw(Canvas canvas, Paint paint) {
		int width = canvas.getWidth();
		int height = canvas.getHeight();
		bitmapPaint.setAlpha(alpha);

		// A white rounded frame round the screen, black inside.
		paint.setColor(Color.WHITE);
		paint.setAlpha(alpha);
		frameRect.set(RSLScreenConst.SPLASH_WHITE_RECT_INSET, RSLScreenConst.SPLASH_WHITE_RECT_INSET, width - RSLScreenConst.SPLASH_WHITE_RECT_INSET, height - RSLScreenConst.SPLASH_WHITE_RECT_INSET);
		canvas.drawRoundRect(frameRect, RSLScreenConst.SPLASH_WHITE_RECT_ROUNDING, RSLScreenConst.SPLASH_WHITE_RECT_ROUNDING, paint);
		paint.setColor(Color.BLACK);
		frameRect.inset(RSLScreenConst.SPLASH_BLACK_RECT_INSET - RSLScreenConst.SPLASH_WHITE_RECT_INSET, RSLScreenConst.SPLASH_BLACK_RECT_INSET - RSLScreenConst.SPLASH_WHITE_RECT_INSET);
		canvas.drawRoundRect(frameRect, RSLScreenConst.SPLASH_BLACK_RECT_ROUNDING, RSLScreenConst.SPLASH_BLACK_RECT_ROUNDING, paint);

		canvas.save();
		float scale = Math.min((float) width / LAYOUT_WIDTH, (float) height / LAYOUT_HEIGHT);
		canvas.translate((width - LAYOUT_WIDTH * scale) / 2 + RSLScreenConst.SPLASH_SEQUENCE_OFFSET_X, (height - LAYOUT_HEIGHT * scale) / 2 + RSLScreenConst.SPLASH_SEQUENCE_OFFSET_Y);
		canvas.scale(scale, scale);

		int orbStep = Math.min(step, ORB_STEPS - 1);
		// The shadow shifts right of the statue by the sequence's value; past its end it holds.
		int shadowShift = RSLScreenConst.SPLASH_STATUE_SHADOW_SEQUENCE[Math.min(orbStep, RSLScreenConst.SPLASH_STATUE_SHADOW_SEQUENCE.length - 1)];
		drawClip(canvas, gargoyleSheet, RSLScreenConst.SPLASH_STATUE_SHADOW_CLIP, RSLScreenConst.SPLASH_STATUE_X + shadowShift, RSLScreenConst.SPLASH_STATUE_Y);
		drawClip(canvas, gargoyleSheet, RSLScreenConst.SPLASH_STATUE_CLIP, RSLScreenConst.SPLASH_STATUE_X, RSLScreenConst.SPLASH_STATUE_Y);

		if (step < ORB_STEPS) {
			drawClip(canvas, orb, RSLScreenConst.SPLASH_ORB_CLIP, RSLScreenConst.SPLASH_ORB_X_ARRAY[orbStep], RSLScreenConst.SPLASH_ORB_Y_ARRAY[orbStep]);
		} else {
			// The shiny name shows while the flash lasts, the plain one after.
			drawClip(canvas, gargoyleSheet, step < FLASH_END ? RSLScreenConst.SPLASH_SHINY_TEXT_CLIP : RSLScreenConst.SPLASH_TEXT_CLIP, RSLScreenConst.SPLASH_TEXT_X, RSLScreenConst.SPLASH_TEXT_Y);
		}
		canvas.restore();

		if (step >= ORB_STEPS && step < FLASH_END) {
			paint.setColor(Color.WHITE);
			paint.setAlpha(alpha * (FLASH_END - step) / RSLConst.WHITE_FLASH_LENGTH);
			canvas.drawRect(0, 0, width, height, paint);
		}

		// Loading progress, once the splash has set a range.
		if (getMaxValue() > getMinValue()) {
			int left = RSLScreenConst.SPLASH_BLACK_RECT_INSET + RSLScreenConst.SPLASH_BLACK_RECT_ROUNDING;
			int right = width - left;
			int bottom = height - left;
			paint.setColor(Color.WHITE);
			paint.setAlpha(alpha);
			RSLScreenConst.setSplashLoadingFont(paint);
			canvas.drawText(loadingText, left, bottom - RSLScreenConst.SPLASH_BAR_HEIGHT - 4, paint);
			int barRight = left + (right - left) * (getValue() - getMinValue()) / (getMaxValue() - getMinValue());
			RSLPen.fillRect(canvas, paint, left, bottom - RSLScreenConst.SPLASH_BAR_HEIGHT, barRight - left, RSLScreenConst.SPLASH_BAR_HEIGHT);
		}
	}

	private void drawClip(Canvas canvas, Bitmap sheet, Rect clip, int x, int y) {
		destRect.set(x, y, x + clip.width(), y + clip.height());
		canvas.drawBitmap(sheet, clip, destRect, bitmapPaint);
	}
}
