package com.nortetor.astrologykp.horary;

import com.nortetor.appekundali.helper.FocusForwardWatcher;

/**
 * Moves focus to the second field once the minute field holds 2 digits.
 */
class TobMinWatcher extends FocusForwardWatcher {

	TobMinWatcher(HoraryForm owner) {
		super(owner.tobSec, 2);
	}
}
