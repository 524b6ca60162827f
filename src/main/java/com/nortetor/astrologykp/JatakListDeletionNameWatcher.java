package com.nortetor.astrologykp;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Filters the list by the typed name.
 */
class JatakListDeletionNameWatcher implements TextWatcher {
	final JatakListForDeletion deletion;

	JatakListDeletionNameWatcher(JatakListForDeletion _deletion) {
		deletion = _deletion;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		deletion.adapter.getFilter().filter(s);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
