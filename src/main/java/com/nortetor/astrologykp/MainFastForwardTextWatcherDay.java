package com.nortetor.astrologykp;

import com.nortetor.appekundali.helper.FocusForwardWatcher;

/**
 * Moves focus to the month field once the day field holds 2 digits.
 */
class MainFastForwardTextWatcherDay extends FocusForwardWatcher {

	MainFastForwardTextWatcherDay(MainActivity owner) {
		super(owner.monthField, 2);
	}
}
