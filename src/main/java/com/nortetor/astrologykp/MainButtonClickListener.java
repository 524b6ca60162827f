/*
 * On click, opens the text MainUrlTask last stored in the activity's spareText.
 */
package com.nortetor.astrologykp;

import android.view.View;

class MainButtonClickListener implements android.view.View.OnClickListener {
	final MainActivity activity;
	
	MainButtonClickListener(MainActivity _activity) {
		activity = _activity;
	}

	@Override
	public void onClick(View v) {
		activity.openUrl(activity.spareText);
	}
}
