package com.nortetor.astrologykp;

import com.nortetor.appekundali.helper.FocusForwardWatcher;

/**
 * Moves focus to the hour field once the year field holds 4 digits.
 */
class MainFastForwardTextWatcherYear extends FocusForwardWatcher {

	MainFastForwardTextWatcherYear(MainActivity owner) {
		super(owner.hourField, 4);
	}
}
