package com.raltavel.boxingLite;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.raltavel.RSL.RSLDebug;
import com.raltavel.RSL.RSLMainApp;
import com.raltavel.RSL.RSLScreenWindow;

/** 
 * @brief GameWindow hands update and drawing to the GameEngine, and handles the bulk of the 
 * key and touch input handling
 */
public class GameWindow extends RSLScreenWindow {
    
    // flick start and end positions
    private int flickStartX = 0;
    private int flickStartY = 0;
    private int flickEndX   = 0;
    private int flickEndY   = 0;

    public static final int FLICK_JAB_THRESHOLD = 20;
    /**
     * These values are the return codes of getFlickPunchType.
     */
    public static final int FLICK_PUNCH_NONE = -1;
    public static final int FLICK_PUNCH_JAB = 0;
    public static final int FLICK_PUNCH_BODY = 1;
    public static final int FLICK_PUNCH_HOOK = 2;
    public static final int FLICK_PUNCH_UPPERCUT = 3;
    
    private int touchInputSelectedGlove = -1;
    
    /**
     * These are static, so the hold flags are shared by every GameWindow and persist across
     * instances.
     */
    protected static boolean leftHeld  = false;
    protected static boolean rightHeld = false;
    protected static boolean upHeld    = false;
    
    /**
     * default constructor, uses the game window xml layout
     */
    public GameWindow(){
    	super(R.layout.game_window);
    }

    // RSLWindow "overridden" functions
    /**
     * update runs one step of the GameEngine
     */
    public boolean update(){
        // Engine exceptions are logged and never propagate out of update. It still returns true.
        try {
            GameEngine.update();
        } catch ( Exception ex ){
            RSLDebug.printStackTrace(ex);
        }

        return true;
    }
    
    /**
     * the draw function, lets the GameEngine paint the game
     */
    @Override
    public void draw(Canvas inCanvas, Paint inPaint){
        try {
            GameEngine.draw(inCanvas, inPaint);
        } catch( Exception ex ){
            RSLDebug.printStackTrace(ex);
        }
    }
    
    /**
     * onAccelerometer - expose the accel data to the getup engine
     */
    @Override
    public void onAccelerometer(float inDx, float inDy, float inDz) {    
        // Accelerometer data is only stored during getup, and only when a getup engine exists.
        // Readings at other times are dropped.
        if (GameEngine.getRunningState() == GameEngine.RUNNING_STATE_HUMAN_GETTING_UP ) {	// getup state
            if ( GameEngine.getUpEngine != null ) { 
                GameEngine.getUpEngine.accelDx = inDx;
                GameEngine.getUpEngine.accelDy = inDy;
                GameEngine.getUpEngine.accelDz = inDz;
            }            
        }
    }
    
    @Override
    public void onShow() {
        // The accelerometer is registered on show and unregistered on hide, so getup tilt data
        // only arrives while this window is visible.
        RSLMainApp.app.registerAccelerometer();
        RSLMainApp.themeManager.playTheme(ThemeManager.AMBIENCE, true, 50);	// play the crowd ambiance loop
    }
    
    @Override
    public void onHide() {
        RSLMainApp.app.unregisterAccelerometer();
    }

    
    /**
     * onKeyDown consumes the d-pad keys and opens the end game dialog on back
     */
    @Override
    public boolean onKeyDown( int keyCode, KeyEvent msg ){
        RSLDebug.println("processing key down");
        boolean eventHandled = false;

        switch(keyCode){
            case KeyEvent.KEYCODE_DPAD_UP: 
                eventHandled = true;
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                // The down key only releases a guard hold. The other d-pad keys are consumed
                // without any effect here.
                if (upHeld) {
                    upHeld = false;
                }
                eventHandled = true;
                break;
            case KeyEvent.KEYCODE_BACK:
                // Back opens the end game dialog and is consumed. Keys not listed return false.
                RSLMainApp.app.startActivity(new Intent(RSLMainApp.app, EndGameDialog.class));
                eventHandled = true;
                break;
            case KeyEvent.KEYCODE_DPAD_CENTER:
                eventHandled = true;
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                eventHandled = true;
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT: 
                eventHandled = true;
                break;
        }
        
        return eventHandled;
    }
    
    /**
     * onKeyUp handles the debug keys
     */
    @Override
    public boolean onKeyUp( int keyCode, KeyEvent msg ){
        RSLDebug.println("processing key up");
        boolean eventHandled = false;
        
        switch(keyCode){
            default:
            	// The debug keys act only while RSLDebug.debugging is set. Otherwise every key up
            	// is reported unhandled.
            	if ( RSLDebug.debugging ) {
            		switch(keyCode) {
	            	case KeyEvent.KEYCODE_L:
                        // Knockdowns are zeroed before the 999 hit is applied to the health meter.
                        GameEngine.player.knockdowns = 0;
	            		GameEngine.hud.humanHealthMeter.hit( 999 );
	            		eventHandled = true;
	            		break;
	                case KeyEvent.KEYCODE_V:
                        RSLDebug.println("Victory!");
	            		GameEngine.setRunningState( GameEngine.RUNNING_STATE_VICTORY_SCREEN );
	                    eventHandled = true;
	                    break;
	                case KeyEvent.KEYCODE_W:
                        GameEngine.opponent.knockdowns = 0;
	                	GameEngine.hud.computerHealthMeter.hit( 999 );
	                    eventHandled = true;
	                    break;
	                case KeyEvent.KEYCODE_O:
	                	GameEngine.hud.computerHealthMeter.hit( 999 );
	                    eventHandled = true;
	                    break;
	                case KeyEvent.KEYCODE_S:		// debug key for printing out the game state
	                	RSLDebug.println("***GameEngine.gameState = " +  GameEngine.gameState);
	                	RSLDebug.println("***GameEngine.gameStateBeforePause = " +  GameEngine.gameStateBeforePause);
	                	RSLDebug.println("***GameEngine.runningState = " + GameEngine.getRunningState() );
	                	eventHandled = true;
	                	break;
	                case KeyEvent.KEYCODE_E:
	                	if ( RSLDebug.debugging ){
	                		RSLDebug.println("Testing Exception!  Its gonna crash!");
	                		throw new NullPointerException("Test");
	                	}
	                	break;
	                case KeyEvent.KEYCODE_P:
    	        		GameEngine.hud.humanHealthMeter.hit( 999 );
    	        		eventHandled = true;
    	        		break;
	                case KeyEvent.KEYCODE_R:
	                	GameEngine.forceEndRound = true;
	                    eventHandled = true;
	                    break;
	            }
            }

            break;
        }

        return eventHandled;
    }
    
    public int currentMenuItem = 0;
    public static final int MENU_ITEM_AMATEUR = 0;
    public static final int MENU_ITEM_SEMI_PRO = 1;
    public static final int MENU_ITEM_PRO = 2;
    
    /**
     * getFlick will get a flick direction
     * 
     * -1 = none
     * 0 = jab
     * 1 = body
     * 2 = hook
     * 3 = uppercut
     */    
    public int getFlickPunchType(int diffX, int diffY){
        // GloveImages.LEFT is the glove that sets isLeftHand in throwFlickPunch, and RIGHT the other. The
        // value is -1 when the press did not start on a glove.
        int hand = touchInputSelectedGlove;
        int flick = GameWindow.FLICK_PUNCH_JAB;
        
        int absDiffX = Math.abs( diffX );
        int absDiffY = Math.abs( diffY );


        boolean movedUp = false;
        boolean movedLeft = false;
        
        // diffX and diffY are start minus end, and screen y grows downward. So movedUp means the finger
        // moved up and movedLeft means it moved left. For example, a start of (100,300) and an end of
        // (100,200) give diffY = 100, an upward flick.
        if ( diffY > 0 ) { 
            movedUp = true;
        }
        
        if ( diffX > 0 ) {
            movedLeft = true;
        }
        
        // jab
        if ( absDiffX < FLICK_JAB_THRESHOLD && absDiffY < FLICK_JAB_THRESHOLD ) {
            
        } else if ( absDiffX > absDiffY && ((movedLeft == true && hand == GloveImages.LEFT) || (movedLeft==false && hand==GloveImages.RIGHT)) ) {
            // A hook needs a mostly horizontal flick toward the glove's own side: leftward for
            // the left glove, rightward for the right one. The opposite direction falls through to
            // FLICK_PUNCH_NONE.
            flick = FLICK_PUNCH_HOOK;
        } else if ( absDiffY > absDiffX && movedUp == false ) {
            flick = FLICK_PUNCH_BODY;
        } else if ( absDiffY > absDiffX && movedUp == true ){
            // uppercut only with a full stamina meter
            if ( GameEngine.hud.staminaMeter.hitPoints == GameEngine.hud.staminaMeter.maxHitPoints ) {
                flick = FLICK_PUNCH_UPPERCUT;
            } else {
                flick = FLICK_PUNCH_NONE;
            }
        } else {
            // This is reached when absDiffX equals absDiffY beyond the threshold, or on a horizontal flick the
            // wrong way. No punch follows.
            flick = FLICK_PUNCH_NONE;
        }
            
        return flick;
    }
    
    private boolean flickGuard = false;

    private boolean flickDodgeRight = false;
    private boolean flickDodgeLeft = false;
    
    

	@Override
	public boolean onTouchEvent( MotionEvent event ) {
        
        boolean result = false;

        // While paused, every touch is consumed, but only the release resumes the game.
        if ( GameEngine.gameState == GameEngine.PAUSED ) {
            if ( event.getAction() == MotionEvent.ACTION_UP ){
                GameEngine.resume();
            }
            result = true;
        } else {
	        
	        switch( GameEngine.getRunningState() ) {
	        
	        case GameEngine.RUNNING_STATE_SCOUTING_REPORT:
	            GameEngine.setRunningState( GameEngine.RUNNING_STATE_SCOUTING_REPORT_FADE_OUT );
	            result = true;
	            break;
	        
	        // fighting
	        case GameEngine.RUNNING_STATE_FIGHTING:
	            // Moves are ignored and reported unhandled. A punch is decided only from the press
	            // and release points.
	            if ( event.getAction() != MotionEvent.ACTION_MOVE  ) {
	                handleFightingTouch( event );
	                result = true;
	            }
	            break;
	            
	        // uppercut mini game
	        case GameEngine.RUNNING_STATE_UPPERCUT:
	            if ( event.getAction() == MotionEvent.ACTION_DOWN  && GameEngine.uppercutEngine != null ) {
	                GameEngine.uppercutEngine.handleScreenTap(); 
	            }
	            result = true;
	            break;
	            
	        // getup
	        case GameEngine.RUNNING_STATE_HUMAN_GETTING_UP:
	            // Touches are still consumed when no getup engine exists.
	            if ( GameEngine.getUpEngine == null ) {
	                return true;
	            }
	            
	            int x = Math.round( event.getX() );
	            int y = Math.round( event.getY() );
	            
	            // handles player tapping on gloves
	            if ( event.getAction() == MotionEvent.ACTION_DOWN  ) {
	                    if ( GloveImages.gloveRects[GloveImages.LEFT].contains( x,y ) ) {
	                        GameEngine.getUpEngine.gloveTapped(GloveImages.LEFT);
	                    } else if ( GloveImages.gloveRects[GloveImages.RIGHT].contains( x,y ) ) {
	                        GameEngine.getUpEngine.gloveTapped(GloveImages.RIGHT);
	                    }
	            }
	                
	            result = true;
	            break;
	        
        
	        // next match / you lose
	        case GameEngine.RUNNING_STATE_HUMAN_WINS:
	        case GameEngine.RUNNING_STATE_CPU_WINS:
	            // Taps are ignored until GameEngine.textSize reaches ENDING_TEXT_SIZE.
	            if ( GameEngine.textSize == GameEngine.ENDING_TEXT_SIZE ) {
	                if ( GameEngine.getRunningState() == GameEngine.RUNNING_STATE_HUMAN_WINS ) {
	                    // Winning against the last entry of the first lineup row ends the game in
	                    // the victory screen instead of fading to the next match.
	                    if ( GameEngine.opponentIndex == (Globals.OPPONENT_LINEUP[0].length-1) ) {
	                        GameEngine.setRunningState( GameEngine.RUNNING_STATE_VICTORY_SCREEN );
	                    } else {
	                        GameEngine.nextMatchFadeOut = true;
	                        GameEngine.setRunningState( GameEngine.RUNNING_STATE_POST_ROUND_FADE_OUT );
	                    }
	                } else if ( GameEngine.getRunningState() == GameEngine.RUNNING_STATE_CPU_WINS ) {
	                    GameEngine.gameOverFadeOut = true;
	                    GameEngine.setRunningState( GameEngine.RUNNING_STATE_POST_ROUND_FADE_OUT );
	                }
	                result = true;
	            }
	            break;

	        // game over
	        case GameEngine.RUNNING_STATE_VICTORY_SCREEN:
	            // Touches are ignored until fadeAlpha reaches 255. The running state is reset to the main menu
	            // fade-in before returning to the title window.
	            if ( GameEngine.fadeAlpha == 255 ) {
	                GameEngine.setRunningState( GameEngine.RUNNING_STATE_MAIN_MENU_FADE_IN );
	                beatDownBoxing.switchToWindow( beatDownBoxing.mTitleWindow );
	            }
	            result = true;
	            break;
	        }
        }
        
        return result;
    }
    
    private void handleFightingTouch( MotionEvent event ){
        int x = Math.round( event.getX() );
        int y = Math.round( event.getY() );
        
        // PUNCHES AND BLOCKS
        switch( event.getAction() ){
            case MotionEvent.ACTION_DOWN:
                flickStartX = x;
                flickStartY = y;

                if ( GloveImages.gloveRects[GloveImages.LEFT].contains( x,y ) ) {
                    touchInputSelectedGlove = GloveImages.LEFT;
                } else if ( GloveImages.gloveRects[GloveImages.RIGHT].contains( x,y ) ) {
                    touchInputSelectedGlove = GloveImages.RIGHT;
                } else if ( y < GloveImages.gloveRects[GloveImages.RIGHT].top && 
                        	y < GloveImages.gloveRects[GloveImages.LEFT].top &&
                        	x > GloveImages.gloveRects[GloveImages.LEFT].left &&
                        	x < GloveImages.gloveRects[GloveImages.RIGHT].right
                        ){
                    if ( GameEngine.getRunningState() == GameEngine.RUNNING_STATE_FIGHTING ) {
                        flickGuard = true;
                        upHeld = true;
                        GameEngine.player.switchToSequence( GloveImages.BLOCK_HIGH_SEQUENCE );
                    }
                } else if (	x < GloveImages.gloveRects[GloveImages.LEFT].left &&
                            y > GloveImages.gloveRects[GloveImages.RIGHT].top &&
                            y > GloveImages.gloveRects[GloveImages.LEFT].top
                            ){
                    // The leftHeld check stops a second press from restarting the dodge sequence
                    // while one is already held.
                    if ( GameEngine.getRunningState() == GameEngine.RUNNING_STATE_FIGHTING && leftHeld == false ) {
                        flickDodgeLeft = true;
                        leftHeld = true;
                        GameEngine.player.switchToSequence( GloveImages.DODGE_LEFT_SEQUENCE );
                    }
                } else if (	x > GloveImages.gloveRects[GloveImages.RIGHT].right &&
                        y > GloveImages.gloveRects[GloveImages.RIGHT].top &&
                        y > GloveImages.gloveRects[GloveImages.LEFT].top
                        ){
                    if ( GameEngine.getRunningState() == GameEngine.RUNNING_STATE_FIGHTING && rightHeld == false ) {
                        flickDodgeRight = true;
                        rightHeld = true;
                        GameEngine.player.switchToSequence( GloveImages.DODGE_RIGHT_SEQUENCE );
                    }
                }
                
                break;
            case MotionEvent.ACTION_MOVE:  

                break;
            case MotionEvent.ACTION_UP:
            	flickEndX = x;
                flickEndY = y;  
                // Releasing a guard or dodge ends that hold and never counts as a punch. Only one
                // of the three flags is cleared per release.
                if ( GameEngine.getRunningState() == GameEngine.RUNNING_STATE_FIGHTING ) {
                    if ( flickGuard ) {
                        flickGuard = false;
                        upHeld = false;
                    } else if ( flickDodgeLeft ) {
                        flickDodgeLeft = false;
                        leftHeld = false;
                    } else if ( flickDodgeRight  ) {
                        flickDodgeRight = false;
                        rightHeld = false;
                    } else {
                        throwFlickPunch();
                    }
                } else {
                    // If the running state changed since the press, throwFlickPunch throws no punch and
                    // only clears the selected glove.
                    throwFlickPunch();
                }

                break;
        }  
        

    }

    
    private void throwFlickPunch() {
        if ( touchInputSelectedGlove >= 0 ) {
            
            int flickType = getFlickPunchType( ( flickStartX - flickEndX ), ( flickStartY - flickEndY ) );
            if ( GameEngine.getRunningState() == GameEngine.RUNNING_STATE_FIGHTING ) {
                if ( touchInputSelectedGlove == GloveImages.LEFT ) {
                    GameEngine.player.isLeftHand = true;
                    if ( flickType == GameWindow.FLICK_PUNCH_JAB  ) {
                        GameEngine.player.switchToSequence( GloveImages.LEFT_JAB_HIGH_SEQUENCE );
                    } else if ( flickType == GameWindow.FLICK_PUNCH_BODY ) {
                        GameEngine.player.switchToSequence( GloveImages.LEFT_JAB_LOW_SEQUENCE );
                    } else if ( flickType == GameWindow.FLICK_PUNCH_HOOK ) {
                        GameEngine.player.switchToSequence( GloveImages.LEFT_HOOK_SEQUENCE );
                    } else if ( flickType == GameWindow.FLICK_PUNCH_UPPERCUT  ) {
                        // The state moves to the uppercut state before uppercutEngine is set. Its touch
                        // handler checks the engine for null. The boolean passed is true for the
                        // left glove and false for the right one.
                        GameEngine.setRunningState( GameEngine.RUNNING_STATE_UPPERCUT );
                        GameEngine.player.switchToSequence( GloveImages.LEFT_UPPERCUT_SEQUENCE );
                        GameEngine.uppercutEngine = new UppercutEngine( GameEngine.opponent.opponentType.uppercutSequenceLength , true );
                    }
                } else if ( touchInputSelectedGlove == GloveImages.RIGHT ) {
                    GameEngine.player.isLeftHand = false;
                    if ( flickType == GameWindow.FLICK_PUNCH_JAB ) {
                        GameEngine.player.switchToSequence( GloveImages.RIGHT_JAB_HIGH_SEQUENCE );
                    } else if ( flickType == GameWindow.FLICK_PUNCH_BODY ) {
                        GameEngine.player.switchToSequence( GloveImages.RIGHT_JAB_LOW_SEQUENCE );
                    } else if ( flickType == GameWindow.FLICK_PUNCH_HOOK ) {
                        GameEngine.player.switchToSequence( GloveImages.RIGHT_HOOK_SEQUENCE );
                    } else if ( flickType == GameWindow.FLICK_PUNCH_UPPERCUT ) {
                        GameEngine.setRunningState( GameEngine.RUNNING_STATE_UPPERCUT );
                        GameEngine.player.switchToSequence( GloveImages.RIGHT_UPPERCUT_SEQUENCE );
                        GameEngine.uppercutEngine =  new UppercutEngine( GameEngine.opponent.opponentType.uppercutSequenceLength , false );
                    }
                }
            }
            
            // Clearing the glove means a later release needs a fresh press on a glove before
            // another punch is counted.
            touchInputSelectedGlove = -1;	// notify that this flick has been handled
        }
    }
}
