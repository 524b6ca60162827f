package com.nortetor.astrologykp;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Filters the list by the typed name.
 */
class JatakListNameFilterWatcher implements TextWatcher {
	final JatakList list;

	JatakListNameFilterWatcher(JatakList _list) {
		list = _list;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		list.adapter.getFilter().filter(s);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
