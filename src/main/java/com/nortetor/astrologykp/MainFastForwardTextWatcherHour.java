package com.nortetor.astrologykp;

import com.nortetor.appekundali.helper.FocusForwardWatcher;

/**
 * Moves focus to the minute field once the hour field holds 2 digits.
 */
class MainFastForwardTextWatcherHour extends FocusForwardWatcher {

	MainFastForwardTextWatcherHour(MainActivity owner) {
		super(owner.minuteField, 2);
	}
}
