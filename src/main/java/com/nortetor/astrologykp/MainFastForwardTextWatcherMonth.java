package com.nortetor.astrologykp;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Moves focus to the year field once the month field holds 2 digits.
 */
class MainFastForwardTextWatcherMonth implements TextWatcher {
	final MainActivity activity;

	MainFastForwardTextWatcherMonth(MainActivity _activity) {
		activity = _activity;
	}

	@Override
	public void afterTextChanged(Editable s) {
		if (s.length() == 2) {
			activity.yearField.requestFocus();
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
