// Stand-in for appcompat's ActionBarActivity (obfuscated android.support.v7.app.f): a support-v4
// FragmentActivity whose support action bar hands on to the platform android.app.ActionBar.
package android.support.v7.app;

import android.support.v4.app.FragmentActivity;

public class f extends FragmentActivity {

	/** getSupportActionBar */
	public a_2 g() {
		return new a_2(getActionBar());
	}
}
