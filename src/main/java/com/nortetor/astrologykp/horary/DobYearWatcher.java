package com.nortetor.astrologykp.horary;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Moves the focus of HoraryForm from the year field to the next one once 4 digits are typed.
 */
class DobYearWatcher implements TextWatcher {

	final HoraryForm form;

	DobYearWatcher(HoraryForm form) {
		this.form = form;
	}

	public void afterTextChanged(Editable s) {
		if (form.dobYear.isFocused() && s.length() == 4) {
			form.tobHour.requestFocus();
		}
	}

	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
