/*
 * Feeds the pager of RPSActivity, creating a new fragment each time the pager asks getItem for a
 * position.
 */
package com.nortetor.astrologykp.rps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * Supplies two pages: "Plt Pos" at position 0 and "Cuspal" at position 1. getPageTitle returns "" for any
 * other position.
 */
public class RPSPagerAdapter extends FragmentPagerAdapter {

	public RPSPagerAdapter(FragmentManager fm) {
	    super(fm);
	  }

	@Override
	public CharSequence getPageTitle(int position) {
		String titlePage = "";
		switch(position) {
			case 0:
				titlePage = "Plt Pos";
				break;
			case 1:
				titlePage = "Cuspal";
				break;
		}
		return titlePage;
	}

	@Override
	public Fragment getItem(int i) {
		Fragment frag;
		switch (i) {
			case 0:
				frag = new PlanetaryPositionsFragment();
				break;
			// Position 1, and any other position but 0, gets a CuspalFragment with section_number
			// i + 1, so 2 for the Cuspal page.
			default:
				frag = new CuspalFragment();
		        Bundle args = new Bundle();
		        args.putInt("section_number", i + 1);
		        frag.setArguments(args);
		}
		return frag;
	}

	@Override
	public int getCount() {
		// The count of 2 limits positions to 0 and 1, the two cases titled above.
		return 2;
	}
}
