/*
 * The in-match game window. While shown it starts the theme, keeps the screen on and listens to
 * the accelerometer, and each tick and frame it hands off to GameEngine, logging any exception.
 * Touches go to an open overlay first, resume a paused game on release, and otherwise are handled
 * by scene number. In the fighting scene (10), handleTouch pairs a press with its release: presses
 * in the guide circles choose a side, and classifyGesture turns the drag into a tap or swipe that
 * picks the player's move. Presses beside the circles start a move at once and hold lock flags
 * until release.
 */
package com.raltavel.boxingLite;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Debug;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.raltavel.RSL.DebugMode;
import com.raltavel.RSL.GameWindow;
import com.raltavel.RSL.QuestionAlert;
import com.raltavel.RSL.RSLMainApp;
import com.raltavel.RSL.Strings;
import com.raltavel.util.DebugLog;

/*
 * Settings
 * Runs whenever the main controller is active.  It does some core input
 * processing, and hands off to GameEngine for the rest.
 */
public class Settings extends GameWindow {

	/**
	 * These flags are static, so they are shared by every instance. bottomLocked and rightLocked
	 * stop a second press from restarting their move before release. topLocked is set by a top
	 * press, cleared on its release, and also cleared by the down key.
	 */
	protected static boolean topLocked;
	protected static boolean bottomLocked;
	protected static boolean rightLocked;

	public static final int GESTURE_UNKNOWN = -1;
	public static final int GESTURE_TAP = 0;
	public static final int GESTURE_SWIPE_UP = 1;
	public static final int GESTURE_SWIPE_SIDE = 2;
	public static final int GESTURE_SWIPE_DOWN = 3;

	/**
	 * Movement under 20 pixels on both axes is a tap: dx 15 with dy -12 is a tap, while dx 25 is
	 * not.
	 */
	public static final int TAP_THRESHOLD = 20;

	/**
	 * Compared against activeTarget, which holds GESTURE_UNKNOWN (-1) when the press did not land
	 * in a guide circle.
	 */
	public static final int SIDE_LEFT = 0;
	public static final int SIDE_RIGHT = 1;
	public static final int SIDE_CENTER = 2;

	/**
	 * Press and release points for the current touch, kept between the two events by handleTouch.
	 */
	private int touchDownX = 0;
	private int touchDownY = 0;
	private int touchUpX = 0;
	private int touchUpY = 0;
	private int activeTarget = GESTURE_UNKNOWN;
	private boolean topTouched = false;
	private boolean rightTouched = false;
	private boolean bottomTouched = false;

	public int mode = 0;

	@Override
	public void onShow() {
		// Pairs with onHide, which clears the keep-screen-on flag and unregisters the
		// accelerometer set here.
		RSLMainApp.themeManager.start(0, false, 50);
		RSLMainApp.app.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		RSLMainApp.app.registerAccelerometer();
	}

	@Override
	public void onHide() {
		RSLMainApp.app.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		RSLMainApp.app.unregisterAccelerometer();
		super.onHide();
	}

	public int classifyGesture(int dx, int dy) {

		// The checks run in order, so any movement under the threshold is a tap, even with a full
		// meter.
		int absdx = Math.abs(dx);
		int absdy = Math.abs(dy);
		// handleTouch passes press minus release, so a positive dy means the release was higher on
		// screen; a press at y 300 released at y 200 gives dy 100.
		boolean posdy = (dy > 0);
		boolean posdx = (dx > 0);
		// Stays unknown when no branch matches: |dx| equal to |dy| past the threshold, a sideways
		// drag in the other direction from the one activeTarget needs, or a positive dy while the
		// meter is not full.
		int gesture = GESTURE_UNKNOWN;

		// minimum movement threshold for detection of a gesture
		if (absdx < TAP_THRESHOLD && absdy < TAP_THRESHOLD) {
			// tap
			gesture = GESTURE_TAP;

		} else if (absdx > absdy && ((posdx && activeTarget == SIDE_LEFT) || (!posdx && activeTarget == SIDE_RIGHT))) {
			// inward swipe
			gesture = GESTURE_SWIPE_SIDE;

		} else if (absdy > absdx && !posdy) {
			// upward swipe
			gesture = GESTURE_SWIPE_UP;

		} else if (absdy > absdx && posdy && GameEngine.hud.meter.current == GameEngine.hud.meter.max) {
			// downward swipe
			gesture = GESTURE_SWIPE_DOWN;
		}
		return gesture;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent msg) {

		// Back asks the quit question, and its Yes runs AlertAction.ACTION_TITLE. All five d-pad
		// keys are reported as handled, but only down acts, clearing topLocked when no overlay is
		// open.
		boolean handled = false;
		switch (keyCode) {

		case KeyEvent.KEYCODE_BACK:
			// ask if they want to quit the game
			QuestionAlert.ask(new AlertAction(AlertAction.ACTION_TITLE), Strings.get(R.StringRes.quitTitle), Strings.get(R.StringRes.quitMessage));
			handled = true;
			break;

		case KeyEvent.KEYCODE_DPAD_DOWN:
			if(GameEngine.overlay == null) {
				if (topLocked) {
					topLocked = false;
				}
			}
			handled = true;
			break;
	
		case KeyEvent.KEYCODE_DPAD_LEFT:
			handled = true;
			break;

		case KeyEvent.KEYCODE_DPAD_RIGHT:
			handled = true;
			break;

		case KeyEvent.KEYCODE_DPAD_CENTER:
			handled = true;
			break;

		case KeyEvent.KEYCODE_DPAD_UP:
			handled = true;
			break;
		}
		
		return handled;
	}

	
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent msg) {

		// The debug keys work only when DebugMode is enabled, and each one returns true. Every
		// other key returns false.
		if (DebugMode.isEnabled()) {
			switch (keyCode) {
			case KeyEvent.KEYCODE_P:
				GameEngine.hud.leftBar.refresh(999);
				return true;
			case KeyEvent.KEYCODE_O:
				GameEngine.hud.rightBar.refresh(999);
				return true;
			case KeyEvent.KEYCODE_R:
				GameEngine.roundTimeUp = true;
				return true;
			case KeyEvent.KEYCODE_S:
				DebugLog.log("***GameEngine.gameState = " + GameEngine.gameState);
				DebugLog.log("***GameEngine.gameStateBeforePause = " + GameEngine.savedGameState);
				DebugLog.log("***GameEngine.runningState = " + GameEngine.getScene());
				return true;
			case KeyEvent.KEYCODE_T:
				Debug.stopMethodTracing();
				return true;
			case KeyEvent.KEYCODE_V:
				DebugLog.log("Victory!");
				GameEngine.setScene(21);
				return true;
			case KeyEvent.KEYCODE_W:
				GameEngine.opponent.knockdownsLeft = 0;
				GameEngine.hud.rightBar.refresh(999);
				return true;
			case KeyEvent.KEYCODE_L:
				GameEngine.player.frameTicks = 0;
				GameEngine.hud.leftBar.refresh(999);
				return true;
			case KeyEvent.KEYCODE_Z:
				GameEngine.hud.meter.current = GameEngine.hud.meter.max;
				return true;
			}
		}
		
		return false;
	}


	@Override
	public boolean onTouch(MotionEvent msg) {
		// Order of precedence: an open overlay, then the paused state (gameState 2), where only a
		// release resumes, then the scene. Scenes with no case, scene-10 move events and scenes 18
		// and 19 before textSize reaches 40 all return false.
		boolean handled = false;
		if (GameEngine.overlay != null) {
			
			// sends event to any open dialogs
			GameEngine.overlay.onTouchEvent(msg);
			handled = true;
			
		} else if (GameEngine.gameState == 2) {
			
			if (msg.getAction() == MotionEvent.ACTION_UP) {
				GameEngine.resume();
			}
			handled = true;
			
		} else {
			
			switch (GameEngine.getScene()) {
			
			// Any touch action in scene 5, including a move, switches to scene 4.
			case 5:
				GameEngine.setScene(4);
				return true;
			
			case 11:
				// Only presses advance the interlude, so one tap advances it once. Nothing happens
				// while the interlude is null.
				if(msg.getAction() == MotionEvent.ACTION_DOWN) {
					if(GameEngine.interlude != null) {
						GameEngine.interlude.advance();
					}
				}
				return true;
				
			case 10:
				if(msg.getAction() != MotionEvent.ACTION_MOVE) {
					handleTouch(msg);
					return true;
				}
				break;
				
			case 14:
				if(GameEngine.special == null) {
					return true;
				}
				// A press inside the first guide circle sets phase 0, inside the second sets phase
				// 1, and anywhere else does nothing. Every event in this scene is reported as
				// handled.
				int tx = Math.round(msg.getX());
				int ty = Math.round(msg.getY());
				if (msg.getAction() == MotionEvent.ACTION_DOWN) {
					if (SpriteCache.hitRects[0].contains(tx, ty)) {
						GameEngine.special.setPhase(0);
					} else if (SpriteCache.hitRects[1].contains(tx, ty)) {
						GameEngine.special.setPhase(1);
					}
				}
				return true;
	
			case 18:
			case 19:
				// The result scenes react only once textSize is 40. Scene 18 goes to scene 21 when
				// fight is the last index of ringLayout[0] (fight 3 when its length is 4);
				// otherwise it flags the next match. Scene 19 flags a rematch, and both of those
				// go through scene 7.
				if(GameEngine.textSize == 40) {
					if (GameEngine.getScene() == 18) {
						if (GameEngine.fight == GloveResources.ringLayout[0].length - 1) {
							GameEngine.setScene(21);
						} else { 
							GameEngine.pendingNextMatch = true;
							GameEngine.setScene(7);
							
						}
					} else if (GameEngine.getScene() == 19) {
						GameEngine.pendingRematch = true;
						GameEngine.setScene(7);
					}
					return true;
				}
				break;
				
			case 21:
				// Touches are swallowed until the fade reaches full alpha (255); only then does
				// the scene reset to 0 and the title window open.
				if(GameEngine.fadeAlpha == 255) {
					GameEngine.setScene(0);
					beatDownBoxing.switchToWindow(beatDownBoxing.mTitleWindow);
					
				}
				return true;
			}
		} 
		return handled;
	}

	/**
	 * Handles one press-release pair in scene 10. On a press, a guide circle sets activeTarget,
	 * while the top, bottom-left and right regions start a move at once and set their touched and
	 * locked flags. On release, a set region flag is cleared and the method returns; otherwise the
	 * drag is classified against activeTarget.
	 */
	private void handleTouch(MotionEvent msg) {
		int x = Math.round(msg.getX());
		int y = Math.round(msg.getY());
		boolean processed = false;
		switch (msg.getAction()) {
		
		case MotionEvent.ACTION_MOVE:
			// ---event generated repeatedly, only used tilt here
			break;
			
		case MotionEvent.ACTION_DOWN:
			
			// reset values
			touchDownX = x;
			touchDownY = y;
			
			// Check if we hit either of the guide circles.
			if (SpriteCache.hitRects[0].contains(x, y)) {
				
				activeTarget = SIDE_LEFT;
				break;
			}
			if (SpriteCache.hitRects[1].contains(x, y)) {
				activeTarget = SIDE_RIGHT;
				break;
			}


			// The top region lies above both circle tops and between circle 0's left edge and
			// circle 1's right edge. It has no lock check, so each press restarts FRAME_9.
			if (y < SpriteCache.hitRects[1].top && y < SpriteCache.hitRects[0].top && x > SpriteCache.hitRects[0].left && x < SpriteCache.hitRects[1].right) {
				if (GameEngine.getScene() == 10) {
					// top
					topTouched = true;
					topLocked = true;
					GameEngine.player.setMove(SpriteCache.FRAME_9);
					break;
				}
				break;
			}
			// The bottom-left region lies left of circle 0 and below both circle tops; it is
			// ignored while bottomLocked is set.
			if (x < SpriteCache.hitRects[0].left && y > SpriteCache.hitRects[1].top && y > SpriteCache.hitRects[0].top) {
				if (GameEngine.getScene() == 10) {
					if(!bottomLocked) {
						// bottom
						bottomTouched = true;
						bottomLocked = true;
						GameEngine.player.setMove(SpriteCache.FRAME_7);
					}
					break;
				}
				break;
			}
			// The right region lies right of circle 1 and below both circle tops; it is ignored
			// while rightLocked is set.
			if (x > SpriteCache.hitRects[1].right && y > SpriteCache.hitRects[1].top && y > SpriteCache.hitRects[0].top) {
				if (GameEngine.getScene() == 10) {
					if(!rightLocked) {
					// right
					rightTouched = true;
					rightLocked = true;
					GameEngine.player.setMove(SpriteCache.FRAME_0);
					}
				}
				break;
			}
			else {
				processed = false;
			}
			break;
			
		case MotionEvent.ACTION_UP:
			touchUpX = x;
			touchUpY = y;
			// A release that ends a region press returns here, before the gesture step, so it
			// never also counts as a tap or swipe. Only one flag is cleared per release, checked
			// in the order top, bottom, right.
			if (GameEngine.getScene() == 10) {
				if (topTouched) {
					topTouched = false;
					topLocked = false;
					return;
				}
				if (bottomTouched) {
					bottomTouched = false;
					bottomLocked = false;
					return;
				}
				if (rightTouched) {
					rightTouched = false;
					rightLocked = false;
					return;
				}
			}
			
			processed = true;
			break;
			
		}
		// Runs only for a release whose press began in a circle. activeTarget is reset at the end,
		// so the next release needs a new circle press.
		if(processed && activeTarget >= 0) {
			
			// ---try and figure out what they're doing
			int gesture = classifyGesture(touchDownX - touchUpX, touchDownY - touchUpY);

			// react to what they're doing
			if(GameEngine.getScene() == 10) {
				
				// The left circle always sets blocking true and the right always sets it false,
				// whatever the gesture. A down swipe from either side switches to scene 11 with a
				// TimingBar built from the opponent's knockdownTiming, with its flag true for left
				// and false for right.
				if(activeTarget == SIDE_LEFT) {
					
					GameEngine.player.blocking = true;
					if(gesture == GESTURE_TAP) {
						GameEngine.player.setMove(SpriteCache.FRAME_15);
					} else if(gesture == GESTURE_SWIPE_UP) {
						GameEngine.player.setMove(SpriteCache.FRAME_13);
					} else if(gesture == GESTURE_SWIPE_SIDE) {
						GameEngine.player.setMove(SpriteCache.FRAME_17);
					} else if(gesture == GESTURE_SWIPE_DOWN) {
						GameEngine.setScene(11);	
						GameEngine.player.setMove(SpriteCache.FRAME_19);
						GameEngine.interlude = new TimingBar(GameEngine.opponent.fighter.knockdownTiming, true);
					}
					
				} else if(activeTarget == SIDE_RIGHT) {
					
					GameEngine.player.blocking = false;
					if(gesture == GESTURE_TAP) {
						GameEngine.player.setMove(SpriteCache.FRAME_16);
					} else if(gesture == GESTURE_SWIPE_UP) {
						GameEngine.player.setMove(SpriteCache.FRAME_14);
					} else if(gesture == GESTURE_SWIPE_SIDE) {
						GameEngine.player.setMove(SpriteCache.FRAME_18);
					} else if(gesture == GESTURE_SWIPE_DOWN) {
						GameEngine.setScene(11);	
						GameEngine.player.setMove(SpriteCache.FRAME_20);
						GameEngine.interlude = new TimingBar(GameEngine.opponent.fighter.knockdownTiming, false);
					}					
				}				
			}
			activeTarget = GESTURE_UNKNOWN;
		}
	}

	/*
	 * Advances the game by one tick.
	 */
	@Override
	public boolean update() {
		// An exception in one tick is logged and swallowed, and update still returns true.
		try {
			GameEngine.update();
		} catch (Exception e) {
			DebugLog.logException(e);
		}
		return true;
	}

	/*
	 * Main drawing method, hands off to GameEngine.
	 */
	@Override
	public void draw(Canvas canvas, Paint paint ) {
		try {
			GameEngine.draw(canvas, paint);
		} catch (Exception e) {
			DebugLog.logException(e);
		}
	}

	@Override
	public void onTilt(float x, float y, float z) {
		// Tilt is passed on only in scene 14, with no overlay and an active special. The axes are
		// remapped: device y becomes tiltX and negated x becomes tiltY.
		if(GameEngine.overlay == null) {
			if(GameEngine.getScene() == 14 && GameEngine.special != null) {
				GameEngine.special.tiltX = y;
				GameEngine.special.tiltY = -x;
				GameEngine.special.tiltZ = z;
			}
		}
		
	}	
}
