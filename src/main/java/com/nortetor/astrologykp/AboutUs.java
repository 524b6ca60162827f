package com.nortetor.astrologykp;

import android.app.Activity;
import android.os.Bundle;

import com.nortetor.astrologykppro.R;

/**
 * Static screen about the app and its makers.
 */
public class AboutUs extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about_us);
	}
}
