package com.nortetor.astrologykp.horary;

import com.nortetor.appekundali.helper.FocusForwardWatcher;

/**
 * Moves focus to the year field once the month field holds 2 digits.
 */
class DobMonthWatcher extends FocusForwardWatcher {

	DobMonthWatcher(HoraryForm owner) {
		super(owner.dobYear, 2);
	}
}
