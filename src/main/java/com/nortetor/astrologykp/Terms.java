/*
 * Shows the terms screen: onCreate sets the activity_terms layout, and the terms menu is inflated
 * and shown by returning true.
 */
package com.nortetor.astrologykp;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;

import com.nortetor.astrologykppro.R;

public class Terms extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_terms);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.terms, menu);
		return true;
	}
}
