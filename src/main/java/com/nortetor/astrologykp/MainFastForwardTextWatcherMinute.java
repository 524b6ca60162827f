package com.nortetor.astrologykp;

import com.nortetor.appekundali.helper.FocusForwardWatcher;

/**
 * Moves focus to the second field once the minute field holds 2 digits.
 */
class MainFastForwardTextWatcherMinute extends FocusForwardWatcher {

	MainFastForwardTextWatcherMinute(MainActivity owner) {
		super(owner.secondField, 2);
	}
}
