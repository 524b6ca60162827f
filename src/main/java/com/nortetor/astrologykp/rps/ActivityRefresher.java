/*
 * Runnable that redraws an RPSTempActivity's panchang, header, position table and day info on each
 * run; because it reposts itself, it keeps repeating until it is removed from the activity's
 * handler.
 */
package com.nortetor.astrologykp.rps;

class ActivityRefresher implements Runnable {

	final RPSTempActivity activity;


	ActivityRefresher(RPSTempActivity activityFinal) {

		activity = activityFinal;
	}



	// Refreshes the screen and schedules itself again after refreshSeconds
	@Override
	public void run() {

		activity.computePanchang();
		activity.showHeader();

		if(activity.tableLayout.getChildCount() != 0) {

			activity.tableLayout.removeAllViews();
		}

		activity.buildPositionTable();
		activity.showDayInfo();
		activity.handler.postDelayed(this, activity.refreshSeconds * 1000);
	}
}
