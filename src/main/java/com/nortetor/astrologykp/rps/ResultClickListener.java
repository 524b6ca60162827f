/*
 * Click listener that opens whatever URL text the activity's pendingValue holds at click time.
 */
package com.nortetor.astrologykp.rps;

import android.view.View;

class ResultClickListener implements View.OnClickListener{

	final RPSTempActivity activity;


	ResultClickListener(RPSTempActivity activityFinal) {

		activity = activityFinal;

	}

	@Override
	public void onClick(View v) { activity.openUrl(activity.pendingValue);     
	}
}
