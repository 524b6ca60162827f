/*
 * RPSActivity attaches this to its ViewPager, so a page change, by swipe or otherwise, selects the
 * action-bar tab at the same position, the reverse of onTabSelected.
 */
package com.nortetor.astrologykp.rps;

import android.app.ActionBar;
import android.support.v4.view.ViewPager;

class TabPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
	
	final RPSActivity activity;
	private final ActionBar actionBar;

	TabPageChangeListener(RPSActivity activity, ActionBar actionBar) {
		this.activity = activity;
		this.actionBar = actionBar;
	}

	@Override
	public void onPageSelected(int position) {
		// Select the tab that matches the current page.
		actionBar.setSelectedNavigationItem(position);
	}

}
