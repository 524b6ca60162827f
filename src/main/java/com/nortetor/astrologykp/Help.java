package com.nortetor.astrologykp;

import android.app.Activity;
import android.os.Bundle;

import com.nortetor.astrologykppro.R;

/**
 * Static screen explaining how to fill the birth form.
 */
public class Help extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help);
	}
}
