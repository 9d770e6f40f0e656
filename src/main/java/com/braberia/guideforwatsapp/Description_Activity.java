/*
 * Home screen with two buttons: the guide button opens Info_Activity with a "position" extra of
 * "0", and the questions button opens Questions_Activity with no extras.
 */
package com.braberia.guideforwatsapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class Description_Activity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_description);

		findViewById(R.id.button_guide).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(Description_Activity.this, Info_Activity.class);
				// The position goes in as a string, not an int, so it has to be read with
				// getStringExtra; the test checks for "0".
				i.putExtra("position", "0");
				startActivity(i);
			}
		});

		findViewById(R.id.button_questions).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(Description_Activity.this, Questions_Activity.class));
			}
		});
	}
}
