package com.nortetor.astrologykp.horary;

import com.nortetor.appekundali.helper.FocusForwardWatcher;

/**
 * Moves focus to the minute field once the hour field holds 2 digits.
 */
class TobHourWatcher extends FocusForwardWatcher {

	TobHourWatcher(HoraryForm owner) {
		super(owner.tobMin, 2);
	}
}
