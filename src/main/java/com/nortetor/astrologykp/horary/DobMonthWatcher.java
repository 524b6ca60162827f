package com.nortetor.astrologykp.horary;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Moves the focus of HoraryForm from the month field to the next one once 2 digits are typed.
 */
class DobMonthWatcher implements TextWatcher {

	final HoraryForm form;

	DobMonthWatcher(HoraryForm form) {
		this.form = form;
	}

	public void afterTextChanged(Editable s) {
		if (form.dobMonth.isFocused() && s.length() == 2) {
			form.dobYear.requestFocus();
		}
	}

	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
