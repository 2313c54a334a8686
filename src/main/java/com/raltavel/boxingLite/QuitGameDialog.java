/*
 * Shows the quit_game layout and finishes with RESULT_OK on the yes button or RESULT_CANCELED on
 * the no button, for the activity that started it to read.
 */
package com.raltavel.boxingLite;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class QuitGameDialog extends Activity {

    private Button yesButton, noButton;

    @Override
    protected void onCreate( Bundle savedInstanceState) {

       super.onCreate( savedInstanceState );
       setContentView( R.layout.quit_game );

       yesButton =(Button)findViewById( R.id.quit_game_yes_button );
       yesButton.setOnClickListener(new View.OnClickListener() {
          public void onClick(View v) {
              // No result data is attached, so the result code alone carries the choice.
              setResult( Activity.RESULT_OK, null );
              finish( );
          }
      });

      noButton =(Button)findViewById( R.id.quit_game_no_button );
      noButton.setOnClickListener(new View.OnClickListener() {
          public void onClick(View v) {
              // Leaving without pressing either button also yields RESULT_CANCELED, which is
              // Android's default result.
              setResult( Activity.RESULT_CANCELED, null );
              finish( );
          }
      });

    }
}
