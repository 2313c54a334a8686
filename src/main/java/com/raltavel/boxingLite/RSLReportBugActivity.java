/*
 * Logs its start, shows the reportbug layout and finishes with RESULT_OK or RESULT_CANCELED
 * depending on which button is pressed.
 */
package com.raltavel.boxingLite;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.raltavel.RSL.RSLDebug;

public class RSLReportBugActivity extends Activity {

	@Override
	protected void onCreate( Bundle savedInstanceState) {

		RSLDebug.println("RSLReportBugActivity activity started" );
		super.onCreate( savedInstanceState );
		setContentView(R.layout.reportbug );

		Button yesButton =(Button)findViewById( R.id.report_bug_yes_button );
        yesButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Returns the intent that launched this activity as the result data, so the caller
                // gets back whatever extras it put there. The no button returns no data.
                setResult( Activity.RESULT_OK, RSLReportBugActivity.this.getIntent() );
		finish( );
            }
        });
        
        Button noButton =(Button)findViewById( R.id.report_bug_no_button );
        noButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                setResult( Activity.RESULT_CANCELED );
                finish( );
            }
        });
		
	}

}
