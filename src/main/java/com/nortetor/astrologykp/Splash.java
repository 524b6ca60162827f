package com.nortetor.astrologykp;

import android.app.Activity;
import android.os.Bundle;

import com.nortetor.astrologykppro.R;

/**
 * Launcher screen: shows the splash image, and SplashTimer opens AppsDesk after 3 seconds.
 */
public class Splash extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		new SplashTimer(this).start();
	}
}
