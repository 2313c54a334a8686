package com.raltavel.RSL;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the studio's cross-promotion screen: it fetches nothing and only shows the "title"
 * extra as it was given. A tap closes it.
 */
public class PromotionDialog extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		TextView title = new TextView(this);
		title.setText(getIntent().getStringExtra("title"));
		title.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		setContentView(title);
	}
}
