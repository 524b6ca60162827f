package com.nortetor.astrologykp;

import com.nortetor.appekundali.helper.FocusForwardWatcher;

/**
 * Moves focus to the year field once the month field holds 2 digits.
 */
class MainFastForwardTextWatcherMonth extends FocusForwardWatcher {

	MainFastForwardTextWatcherMonth(MainActivity owner) {
		super(owner.yearField, 2);
	}
}
