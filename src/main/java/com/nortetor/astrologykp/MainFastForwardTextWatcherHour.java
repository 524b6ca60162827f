package com.nortetor.astrologykp;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Moves focus to the minute field once the hour field holds 2 digits.
 */
class MainFastForwardTextWatcherHour implements TextWatcher {
	final MainActivity activity;

	MainFastForwardTextWatcherHour(MainActivity _activity) {
		activity = _activity;
	}

	@Override
	public void afterTextChanged(Editable s) {
		if (s.length() == 2) {
			activity.minuteField.requestFocus();
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
