/*
 * Animates one boxer from a sprite sheet whose frame size is picked from the config's style. The
 * constructor loads the sheet, cuts it into frames and builds one MoveSequence per reaction from
 * flattened frame lists. Each tick() advances currentMove, counts down a random delay while
 * guarding, and asks the overlay or the idle list for the next move. updateState() picks what
 * follows a move by comparing its first frame array by reference against the known arrays, and
 * drives GameEngine state, the HUD meter and knockdown counting.
 */
package com.raltavel.boxingLite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.raltavel.RSL.BitmapLoader;
import com.raltavel.RSL.MathUtils;

public class FighterSprite {

	/**
	 * Supplies the sheet id, style, delay range, hit count and damage table; set once in the
	 * constructor.
	 */
	public BoxerConfig fighter;

	//region Frame Constants

	protected static final int			  FRAME_8 = 8;
	/**
	 * Each FRAME_n equals n; in the flatten pairs below the same constants serve both as a frame
	 * number and as a repeat count.
	 */
	protected static final int			  FRAME_1 = 1;
	protected static final int			  FRAME_2 = 2;
	protected static final int			  FRAME_3 = 3;
	protected static final int			  FRAME_4 = 4;
	protected static final int			  FRAME_5 = 5;
	protected static final int			  FRAME_6 = 6;
	protected static final int			  FRAME_7 = 7;
	protected static final int			  FRAME_0 = 0;
	protected static final int			  FRAME_9 = 9;
	protected static final int			  FRAME_10 = 10;
	protected static final int			  FRAME_11 = 11;
	protected static final int			  FRAME_12 = 12;
	protected static final int			  FRAME_13 = 13;
	protected static final int			  FRAME_14 = 14;
	protected static final int			  FRAME_15 = 15;
	protected static final int			  FRAME_16 = 16;
	protected static final int			  FRAME_17 = 17;
	protected static final int			  FRAME_18 = 18;
	protected static final int			  FRAME_19 = 19;

	/**
	 * PHASE_n equals n and is passed as the phase argument of MoveFrames.ofRange.
	 */
	protected static final int			  PHASE_0 = 0;
	protected static final int			  PHASE_1 = 1;
	protected static final int			  PHASE_2 = 2;
	protected static final int			  PHASE_3 = 3;
	protected static final int			  PHASE_4 = 4;
	protected static final int			  FRAME_20 = 20;
	protected static final int			  FRAME_21 = 21;
	protected static final int			  FRAME_22 = 22;
	protected static final int			  FRAME_23 = 23;
	/**
	 * Static index lists written out literally rather than flattened, shared by every instance.
	 */
	protected static int[] ALL_FRAMES = { 0, 1, 2, 3, 4, 5, 6, 7 };
	protected static int[] FRAMES_01 = { 0, 1 };
	protected static int[] FRAMES_2_7 = { 2, 3, 4, 5, 6, 7 };
	protected static int[] FRAMES_EVEN = { 0, 2, 4, 6 };
	protected static int[] FRAMES_EVEN_2_6 = { 2, 4, 6 };
	protected static int[] FRAMES_ODD = { 1, 3, 5, 7 };
	protected static int[] FRAMES_ODD_3_7 = { 3, 5, 7 };
	protected static int[] FRAMES_0_3 = { 0, 1, 2, 3 };
	protected static int[] FRAMES_4_5 = { 4, 5 };
	protected static int[] FRAMES_6_7 = { 6, 7 };
	protected static int[] FRAMES_0_1 = { 0, 1 };
	protected static int[] FRAMES_2_3 = { 2, 3 };
	protected static int[] FRAME_ONLY_0 = { 0 };
	protected static int[] FRAME_ONLY_1 = { 1 };
	protected static int[] FRAME_ONLY_2 = { 2 };
	protected static int[] FRAME_ONLY_3 = { 3 };
	protected static int[] FRAME_ONLY_4 = { 4 };
	protected static int[] FRAME_ONLY_5 = { 5 };
	protected static int[] FRAME_ONLY_6 = { 6 };
	protected static int[] FRAME_ONLY_7 = { 7 };
	protected static int[] FRAMES_0_1_6_7 = new int[] { FRAME_0, FRAME_1, FRAME_6, FRAME_7 };
	protected static int[] FRAMES_2_3_6_7 = new int[] { FRAME_2, FRAME_3, FRAME_6, FRAME_7 };
	protected static int[] FRAMES_4_7 = { 4, 5, 6, 7 };

	/**
	 * Per-instance lists built by flatten from {frame, count} pairs; this one expands to
	 * 0,0,0,9,9,9,9,0,0,0,0,9,9,9, 14 entries. updateState and setMove recognise moves by these
	 * array references, so each must stay a distinct instance.
	 */
	protected int[] guardedFrames         = flatten( new int[ ][ ] { { FRAME_0, FRAME_3 }, { FRAME_9, FRAME_4 }, { FRAME_0, FRAME_4 }, { FRAME_9, FRAME_3 } } );
	protected int[] hitLowFrames          = flatten( new int[ ][ ] { { FRAME_1, FRAME_3 } } );
	protected int[] lowHitFrames          = flatten( new int[ ][ ] { { FRAME_13, FRAME_2 }, { FRAME_14, FRAME_1 } } );
	protected int[] highHitCenterFrames   = flatten( new int[ ][ ] { { FRAME_8, FRAME_3 } } );
	protected int[] highHitCenterFrameSet   = flatten( new int[ ][ ] { { FRAME_10, FRAME_3 } } );
	protected int[] highHitLeftFrames     = flatten( new int[ ][ ] { { FRAME_12, FRAME_3 } } );
	protected int[] highHitRightFrames    = flatten( new int[ ][ ] { { FRAME_11, FRAME_3 } } );
	protected int[] knockFrames           = flatten( new int[ ][ ] { { FRAME_6, FRAME_3 }, { FRAME_7, FRAME_3 } } );
	/**
	 * Twelve pairs of four entries alternating frames 2 and 3, then five of frame 22, give 53
	 * entries; when this move ends updateState switches to the win state.
	 */
	protected int[] celebrateFrames       = flatten( new int[ ][ ] { { FRAME_2, FRAME_4 }, { FRAME_3, FRAME_4 }, { FRAME_2, FRAME_4 }, { FRAME_3, FRAME_4 }, { FRAME_2, FRAME_4 }, { FRAME_3, FRAME_4 }, { FRAME_2, FRAME_4 }, { FRAME_3, FRAME_4 }, { FRAME_2, FRAME_4 }, { FRAME_3, FRAME_4 }, { FRAME_2, FRAME_4 }, { FRAME_3, FRAME_4 }, { FRAME_22, FRAME_5 } } );
	/**
	 * One hundred copies of frame 22, replayed by updateState for as long as the fighter stays in
	 * the win move.
	 */
	protected int[] winFrames             = flatten( new int[ ][ ] { { FRAME_22, 100 } } );
	/**
	 * Four copies of frame 4 then ten of frame 5; tick() starts the screen shake when frameIndex
	 * reaches 5, which falls inside the frame 5 run.
	 */
	protected int[] knockDownFrames       = flatten( new int[ ][ ] { { FRAME_4, FRAME_4 }, { FRAME_5, FRAME_10 } } );
	/**
	 * Six of frame 23, three alternations of frames 11 and 12 at two each, then twelve of frame
	 * 19, giving 6 + 12 + 12 = 30 entries.
	 */
	protected int[] getUpFrames           = flatten( new int[ ][ ] { { FRAME_23, FRAME_6 }, { FRAME_11, FRAME_2 }, { FRAME_12, FRAME_2 }, { FRAME_11, FRAME_2 }, { FRAME_12, FRAME_2 }, { FRAME_11, FRAME_2 }, { FRAME_12, FRAME_2 }, { FRAME_19, FRAME_12 } } );
	/**
	 * Five hundred copies of frame 5, looped by updateState once the fighter has lost.
	 */
	protected int[] loseFrames            = flatten( new int[ ][ ] { { FRAME_5, 500 } } );
	//endregion

	//region regions
	protected int 		  guardStart       = FRAME_1;
	protected int 		  guardEnd         = FRAME_1;
	/**
	 * flatten gives 15,18,18,18 here; instance field initialisers run before the constructor body
	 * in textual order, so guardStart and guardEnd already hold 1 when this call reads them.
	 */
	protected MoveFrames  guardSequence    = MoveFrames.ofRange( flatten( new int[][]{ { FRAME_15, FRAME_1 }, { FRAME_18, FRAME_3 } } ), PHASE_0, guardEnd, guardStart );

	protected int 		  lowHitEnd        = FRAME_3;
	protected int 		  lowHitStart      = FRAME_1;
	protected MoveFrames  lowHitSequence   = MoveFrames.ofRange( flatten( new int[][]{ { FRAME_15, FRAME_2 }, { FRAME_16, FRAME_2 }, { FRAME_17, FRAME_2 } } ), PHASE_1, lowHitStart, lowHitEnd );

	protected int 		  highHitEnd       = FRAME_4;
	protected int 		  highHitStart     = FRAME_3;
	protected MoveFrames  highHitSequence  = MoveFrames.ofRange( flatten( new int[][]{ { FRAME_20, FRAME_3 }, { FRAME_21, FRAME_3 } } ), PHASE_2, highHitStart, highHitEnd );
	//endregion

    protected Bitmap[] frames;

    /**
     * Move tables; idleMoves is the pool chooseCounterMove draws from when no overlay exists.
     */
    protected MoveSequence[] blockMoves;
    protected MoveSequence[] hitMoves;
	protected MoveSequence[] idleMoves;

    /**
     * Template moves built in the constructor; setMove plays a copy of one of these.
     */
    protected MoveSequence guardedMove;
    protected MoveSequence hitLowMove;
    protected MoveSequence hitHighCenterMove;
    protected MoveSequence hitHighLeftMove;
    protected MoveSequence hitHighRightMove;
    protected MoveSequence celebrateMove;
    protected MoveSequence winMove;
    protected MoveSequence knockDownMove;
    protected MoveSequence getUpMove;
    protected MoveSequence loseMove;
    protected MoveSequence stunnedMove;

	//region sequences

	protected MoveFrames guardedSequenceBase = MoveFrames.ofFrames( flatten( new int[][] { { FRAME_1, 3 } } ) );
	protected MoveFrames lowHitSequenceBase = MoveFrames.ofFrames( flatten( new int[][] { { FRAME_8, 3 } } ) );

	protected int guardTicks = 4;
	protected int guardFrameCount = 3;
	/**
	 * The count and tick fields just above must stay declared first, because initialisers read
	 * them in textual order and a later declaration would still read 0 here.
	 */
	protected MoveFrames guardedSequence = MoveFrames.ofRange(
		flatten( new int[][] {{ FRAME_1, FRAME_2 }, { FRAME_15, FRAME_1 }, { FRAME_18, FRAME_3 }, { FRAME_15, FRAME_2 }} ),
		PHASE_0,
		guardFrameCount,
		guardTicks );

	protected int lowHitTicks = 4;
	protected int lowHitFrameCount = 3;
	protected MoveFrames lowHitSequenceFull = MoveFrames.ofRange(
		flatten( new int[][] {{ FRAME_8, FRAME_2 }, { FRAME_15, FRAME_1 }, { FRAME_18, FRAME_3 }, { FRAME_15, FRAME_2 }} ),
		PHASE_0,
		lowHitFrameCount,
		lowHitTicks );

	protected int highHitTicks = 4;
	protected int highHitFrameCount = 3;
	protected MoveFrames highHitSequence2 = MoveFrames.ofRange(
		flatten( new int[][] {{ FRAME_1, FRAME_2 }, { FRAME_15, FRAME_1 }, { FRAME_16, FRAME_1 }, { FRAME_17, FRAME_2 }, { FRAME_16, FRAME_1 }, { FRAME_15, FRAME_1 }} ),
		PHASE_1,
		highHitFrameCount,
		highHitTicks );

	protected int highHitSeqTicks = 4;
	protected int highHitSeqFrames = 3;
	protected MoveFrames highHitSequenceFull = MoveFrames.ofRange(
		flatten( new int[][] {{ FRAME_8, FRAME_2 }, { FRAME_15, FRAME_1 }, { FRAME_16, FRAME_1 }, { FRAME_17, FRAME_2 }, { FRAME_16, FRAME_1 }, { FRAME_15, FRAME_1 }} ),
		PHASE_1,
		highHitSeqFrames,
		highHitSeqTicks );

	protected int knockTicks = 4;
	protected int knockFrameCount = 4;
	protected MoveFrames knockSequence = MoveFrames.ofRange( flatten( new int[][] {{ FRAME_1, FRAME_2 }, { FRAME_20, FRAME_1 }, { FRAME_21, FRAME_3 }} ), PHASE_2, knockFrameCount, knockTicks );

	protected int celebrateTicks = 4;
	protected int celebrateFrameCount = 4;
	protected MoveFrames celebrateSequence = MoveFrames.ofRange( flatten( new int[][] {{ FRAME_8, FRAME_2 }, { FRAME_20, FRAME_1 }, { FRAME_21, FRAME_3 }} ), PHASE_2, celebrateFrameCount, celebrateTicks );
	//endregion
	protected int delay;
    /**
     * Set to zero at start and on reset, then decremented on every counted tick; while it is
     * positive updateState plays stunnedMove instead of the guard.
     */
    protected int stunCounter;
    protected int frameWidth;
    protected int frameHeight;
    protected Bitmap sheet;
    /**
     * The running move, advanced in tick() and drawn by draw().
     */
    protected MoveSequence currentMove;
	/**
	 * Starts at fighter.hits, drops by one on each finished knock-down, and indexes damageTable
	 * when the fighter gets up.
	 */
	protected int knockdownsLeft;

    /**
     * Field initialisers have already built every flattened array when this body runs, so the
     * moves below can wrap them.
     */
    protected FighterSprite( BoxerConfig config ) {
        fighter = config;
		knockdownsLeft = fighter.hits;

		sheet = BitmapLoader.load( fighter.sheetId );

		//region move sequence setup
        guardedMove = new MoveSequence( this, new MoveFrames[] { MoveFrames.ofFrames( guardedFrames ) }, 0, "Guarded" );
        hitLowMove = new MoveSequence( this, new MoveFrames[] { MoveFrames.ofFrames( lowHitFrames ) }, 0, "Hit Low" );
        hitHighCenterMove = new MoveSequence( this, new MoveFrames[] { MoveFrames.ofFrames( highHitCenterFrameSet ) }, 0, "Hit High Center" );
        hitHighLeftMove = new MoveSequence( this, new MoveFrames[] { MoveFrames.ofFrames( highHitLeftFrames ) }, 0, "Hit High Left" );
        hitHighRightMove = new MoveSequence( this, new MoveFrames[] { MoveFrames.ofFrames( highHitRightFrames ) }, 0, "Hit High Right" );
        celebrateMove = new MoveSequence( this, new MoveFrames[] { MoveFrames.ofFrames( celebrateFrames ) }, 0, "Celebrate" );
        winMove = new MoveSequence( this, new MoveFrames[] { MoveFrames.ofFrames( winFrames ) }, 0, "Wins" );
        knockDownMove = new MoveSequence( this, new MoveFrames[] { MoveFrames.ofFrames( knockDownFrames ) }, 0, "Knock Down" );
        getUpMove = new MoveSequence( this, new MoveFrames[] { MoveFrames.ofFrames( getUpFrames ) }, 0, "Get Up" );
        loseMove = new MoveSequence( this, new MoveFrames[] { MoveFrames.ofFrames( loseFrames ) }, 0, "Lose" );
		//endregion

        switch( fighter.style ) {

            // Styles come in groups of three sharing one frame size from BoxingLayout: 0-2 use
            // slot 0, 3-5 slot 2, 6-8 slot 3, 9-11 slot 4 and 12-14 slot 1, the same pairing
            // frameBitmap uses.
            case 0:
            case 1:
            case 2:
                frameWidth = BoxingLayout.xPositions[ 0 ];
                frameHeight = BoxingLayout.yPositions[ 0 ];
                break;
            case 3:
            case 4:
            case 5:
                frameWidth = BoxingLayout.xPositions[ 2 ];
                frameHeight = BoxingLayout.yPositions[ 2 ];
                break;
            case 6:
            case 7:
            case 8:
                frameWidth = BoxingLayout.xPositions[ 3 ];
                frameHeight = BoxingLayout.yPositions[ 3 ];
                break;
            case 9:
            case 10:
            case 11:
                frameWidth = BoxingLayout.xPositions[ 4 ];
                frameHeight = BoxingLayout.yPositions[ 4 ];
                break;
            case 12:
            case 13:
            case 14:
                frameWidth = BoxingLayout.xPositions[ 1 ];
                frameHeight = BoxingLayout.yPositions[ 1 ];
                break;
            default:
                break;
        }

        // Number of frames across the sheet by integer division; a 960-pixel sheet with 120-pixel
        // frames gives 8, and any leftover width is dropped.
        final int totalFrames = ( sheet.getWidth() / frameWidth );
        frames = MathUtils.splitFrames( sheet, new Rect( 0, 0, frameWidth, frameHeight ), totalFrames, fighter.frameCount, false );
        stunCounter = 0;
        // Starts on the guard template itself rather than a setMove copy, and rollDelay sets the
        // first countdown.
        currentMove = guardedMove;
        rollDelay();
    }

    /**
     * Acts only in GameEngine state 10; with no overlay it picks a random idle move, otherwise it
     * plays whatever the overlay returns. tick() calls it once delay reaches zero.
     */
    protected void chooseCounterMove() {
	    if( GameEngine.getState() == 10 ) {
		    if ( GameEngine.overlay == null ) {
			    setMove( idleMoves[ MathUtils.randomInt( 0, idleMoves.length - 1 ) ] );
		    } else {
			    setMove( GameEngine.overlay.nextMove() );
		    }
	    }
    }

    /**
     * Checks run in order and the first match wins, with states 12 and 14 overriding everything.
     * The == tests match only when the move's first MoveFrames holds the very same array instance
     * named here.
     */
    protected void updateState() {
        if( ( GameEngine.getState() == 12 ) || ( GameEngine.getState() == 14 ) ) {
            setMove( guardedMove );

        } else if( currentMove.frames[ 0 ].frames == celebrateFrames ) {
            // Win banner setup: full-opacity text at size 400, then state 19, then the win loop.
            GameEngine.textAlpha = 255;
            GameEngine.textSize = 400;
            GameEngine.setState( 19 );
            setMove( winMove );

        } else if( currentMove.frames[ 0 ].frames == winFrames ) {
            setMove( winMove );

        } else if( currentMove.frames[ 0 ].frames == knockDownFrames ) {

			// A finished knock-down moves the game to state 15, plays the lose loop and uses up
			// one knockdown; the decremented count is what the later get-up branch indexes
			// damageTable with.
			GameEngine.setState( 15 );
			setMove( loseMove );
			knockdownsLeft--;
			GameEngine.special = new BoxingScreen();

        } else if( currentMove.frames[ 0 ].frames == getUpFrames ) {

	        // The meter is set to a percentage of its maximum taken from damageTable. For example,
	        // maxValue 200 and an entry of 75 give 150. Multiplying before dividing keeps integer
	        // precision. knockdownsLeft must be a valid index into damageTable here.
	        GameEngine.hud.middleMeter.value = GameEngine.hud.middleMeter.maxValue * fighter.damageTable[ knockdownsLeft ] / 100;
	        GameEngine.hud.middleMeter.adjust( 0 );
            // After getting up the fighter guards with a new delay and the game returns to state
            // 9.
            setMove( guardedMove );
            rollDelay();
            GameEngine.setState( 9 );
        } else if( currentMove.frames[ 0 ].frames == loseFrames ) {

            setMove( loseMove );
        } else {
            // Only a finished move other than the guard earns a new delay, so a guard that simply
            // repeats keeps counting down the old one.
            if( currentMove.frames[ 0 ].frames != guardedFrames ) {
                rollDelay();
            }
            if( stunCounter > 0 ) {
                setMove( stunnedMove );
            } else {
                setMove( guardedMove );
            }
        }
    }

    /**
     * Every move runs from a new MoveSequence built from the template, so the template fields are
     * not the running object after this.
     */
    protected void setMove( MoveSequence move ) {
        currentMove = new MoveSequence( move );

        // Moves whose first frame array is none of these five start with frameIndex stepped back
        // by one; guard, knock, win, lose and get-up keep the index the copy gave them.
        if((currentMove.frames[ 0 ].frames != guardedFrames)&&
           (currentMove.frames[ 0 ].frames != knockFrames)&&
           (currentMove.frames[ 0 ].frames != winFrames)&&
           (currentMove.frames[ 0 ].frames != loseFrames)&&
           (currentMove.frames[ 0 ].frames != getUpFrames)) {
            currentMove.frameIndex--;
        }
    }

    /**
     * Picks the countdown tick() spends in the guard before a counter move, from the fighter's
     * minDelay to maxDelay.
     */
    protected void rollDelay() {
        delay = MathUtils.randomInt( fighter.minDelay, fighter.maxDelay );
    }

    /**
     * Does anything only when there is no overlay or the overlay reports finished. Always returns
     * true.
     */
    protected boolean tick() {

        if( ( GameEngine.overlay == null ) || ( GameEngine.overlay.isFinished() ) ) {

            // In state 7 any non-guard move is cut straight back to the guard, and that tick
            // neither advances the move nor touches stunCounter or delay.
            if( ( GameEngine.getState() == 7 ) && ( currentMove.frames[ 0 ].frames != guardedFrames ) ) {
                setMove( guardedMove );
            } else {
                // stunCounter drops on every tick and is not clamped at zero. updateState() only
                // plays stunnedMove while it is still positive.
                stunCounter--;

                if( ( ( GameEngine.overlay != null && GameEngine.overlay.isActive() ) ||
                      ( GameEngine.overlay == null && currentMove.frames[ 0 ].frames == guardedFrames ) ) ) {
                    // delay drops by one per qualifying tick; at zero chooseCounterMove runs and
                    // delay stays zero until rollDelay sets it again, so the call can repeat on
                    // later ticks.
                    if( delay == 0 )
                        chooseCounterMove();
                    else
                        delay--;
                }

                // Fires once per knock-down, on the tick where the copy sits at frameIndex 5,
                // before advance moves it on.
                if(( currentMove.frames[ 0 ].frames == knockDownFrames )&&( currentMove.frameIndex == 5 )) {
	                ShakeEffect.start( 8, 100 );
                }

                // Advancing comes after the delay and shake checks, so they see the index left by
                // the previous tick.
                currentMove.advance();
            }
        }

        return true;
    }

    protected void draw( Canvas canvas, Paint paint ) {
        currentMove.draw( canvas, paint );
    }

    // Expands { frame, repeat count } pairs into a flat list of frame indices.
    protected static int[] flatten( int[][] pairs ) {
        // First pass sums the counts to size the array, e.g. {{15,1},{18,3}} gives 4.
        int totalCount = 0;

        for( int p = 0; p < pairs.length; p++ ) {

            totalCount += pairs[ p ][ 1 ];
        }

        int[] flattenedFrames = new int[ totalCount ];

        int index = 0;

        // Second pass writes each frame number count times in pair order, giving 15,18,18,18; a
        // pair with count 0 adds nothing.
        for( int p = 0; p < pairs.length; p++ ) {

            for( int k = 0; k < pairs[ p ][ 1 ]; k++ ) {

                flattenedFrames[ index ] = pairs[ p ][ 0 ];

                index++;
            }
        }

        return flattenedFrames;
    }

    /**
     * Cuts one frame from a freshly loaded sheet without needing a FighterSprite instance. Skin
     * types 0 to 3 map to styles 0, 12, 3 and 6; any other value falls back to style 9.
     */
    protected static  Bitmap frameBitmap( int skinType, int frame  ) {

        BoxerConfig config;
        int xPositions;
        int yPositions;

        if( skinType == 0 ) {

            config = BoxerConfig.ofStyle( 0 );
            xPositions = BoxingLayout.xPositions[ 0 ];
            yPositions = BoxingLayout.yPositions[ 0 ];
        } else if( skinType == 1 ) {

            config = BoxerConfig.ofStyle( 12 );
            xPositions = BoxingLayout.xPositions[ 1 ];
            yPositions = BoxingLayout.yPositions[ 1 ];
        } else if( skinType == 2 ) {

            config = BoxerConfig.ofStyle( 3 );
            xPositions = BoxingLayout.xPositions[ 2 ];
            yPositions = BoxingLayout.yPositions[ 2 ];
        } else if( skinType == 3 ) {

            config = BoxerConfig.ofStyle( 6 );
            xPositions = BoxingLayout.xPositions[ 3 ];
            yPositions = BoxingLayout.yPositions[ 3 ];
        } else {
            config = BoxerConfig.ofStyle( 9 );
            xPositions = BoxingLayout.xPositions[ 4 ];
            yPositions = BoxingLayout.yPositions[ 4 ];
        }

        Bitmap sheet = BitmapLoader.load( config.sheetId );

        // Frames sit side by side on the top row: with 120-pixel frames, frame 3 spans x 360 to
        // 480 at full frame height.
        Rect fRect = new Rect( ( frame * xPositions ), 0, ( ( frame * xPositions ) + xPositions ), yPositions );
	    return Bitmap.createBitmap( sheet, fRect.left, fRect.top, fRect.width(), fRect.height() );

    }

    /**
     * Recycled Android bitmaps cannot be drawn again, so the sheet and every cut frame are
     * unusable after this.
     */
    public void release() {
		sheet.recycle();

		for( int i = 0; i < frames.length; i++ ) {

			frames[ i ].recycle();
		}
    }

    /**
     * Restores the per-bout values the constructor set, but enters the guard through setMove, so
     * it runs as a copy.
     */
    public void reset() {
        knockdownsLeft = fighter.hits;
        stunCounter = 0;
        rollDelay();
        setMove( guardedMove );
    }
}
