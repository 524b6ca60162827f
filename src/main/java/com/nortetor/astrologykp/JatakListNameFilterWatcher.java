/*
 * Passes the name box's full text to a list adapter's filter on every keystroke. It keeps no state
 * but the adapter from the list or passed in directly.
 */
package com.nortetor.astrologykp;

import android.support.v4.widget.SimpleCursorAdapter;
import android.text.Editable;
import android.text.TextWatcher;

/**
 * Filters the list by the typed name.
 */
class JatakListNameFilterWatcher implements TextWatcher {
	final SimpleCursorAdapter adapter;

	JatakListNameFilterWatcher(JatakList _list) {
		this(_list.adapter);
	}

	JatakListNameFilterWatcher(SimpleCursorAdapter _adapter) {
		adapter = _adapter;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Sends the whole current text rather than the changed span, so each call filters from
		// scratch; Android's Filter runs the work off the UI thread.
		adapter.getFilter().filter(s);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
