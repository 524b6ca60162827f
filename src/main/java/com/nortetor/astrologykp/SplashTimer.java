/*
 * Waits three seconds on its own thread, then starts AppsDesk from the splash activity.
 */
package com.nortetor.astrologykp;

import android.content.Intent;

class SplashTimer extends Thread {
	final Splash splash;
	
	SplashTimer(Splash _splash) {
		splash = _splash;
	}

	@Override
	public void run() {
		try  {
			sleep(3000);
		} catch(InterruptedException e) {
			e.printStackTrace();
		} finally {
			// This sits inside finally, so the next screen starts even if the sleep is
			// interrupted.
			Intent openStartingPoint = new Intent(splash.getApplicationContext(), AppsDesk.class);
    		splash.startActivity(openStartingPoint);
		}
	}
}
