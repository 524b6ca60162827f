package com.nortetor.astrologykp.horary;

import com.nortetor.appekundali.helper.FocusForwardWatcher;

/**
 * Moves focus to the hour field once the year field holds 4 digits.
 */
class DobYearWatcher extends FocusForwardWatcher {

	DobYearWatcher(HoraryForm owner) {
		super(owner.tobHour, 4);
	}
}
