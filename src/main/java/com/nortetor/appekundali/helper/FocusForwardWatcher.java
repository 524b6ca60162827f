package com.nortetor.appekundali.helper;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Moves the focus on to the next field once the watched field holds its full number of digits.
 */
public class FocusForwardWatcher implements TextWatcher {

	private final View next;
	private final int digits;

	public FocusForwardWatcher(View next, int digits) {
		this.next = next;
		this.digits = digits;
	}

	@Override
	public void afterTextChanged(Editable s) {
		if (s.length() == digits) {
			next.requestFocus();
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
