package com.nortetor.astrologykp.horary;

import com.nortetor.appekundali.helper.FocusForwardWatcher;

/**
 * Moves focus to the month field once the day field holds 2 digits.
 */
class DobDayWatcher extends FocusForwardWatcher {

	DobDayWatcher(HoraryForm owner) {
		super(owner.dobMonth, 2);
	}
}
