package com.nortetor.astrologykp;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;

import com.nortetor.astrologykppro.R;

/**
 * Shows the registration help screen.
 */
public class RegistrationHelp extends Activity {

	/**
	 * Only shows the static help layout; this screen holds no state and no listeners.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_registration_help);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.registration_help, menu);
		return true;
	}

}
