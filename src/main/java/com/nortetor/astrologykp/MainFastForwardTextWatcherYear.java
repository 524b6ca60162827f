package com.nortetor.astrologykp;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Moves focus to the hour field once the year field holds 4 digits.
 */
class MainFastForwardTextWatcherYear implements TextWatcher {
	final MainActivity activity;

	MainFastForwardTextWatcherYear(MainActivity _activity) {
		activity = _activity;
	}

	@Override
	public void afterTextChanged(Editable s) {
		if (s.length() == 4) {
			activity.hourField.requestFocus();
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
