/*
 * When the cancel button is pressed, notifies the hosting JatakListForDeletion through
 * onDataCleared; any other host throws ClassCastException.
 */
package com.nortetor.astrologykp;

import android.content.DialogInterface;

class DeleteNoListener implements android.content.DialogInterface.OnClickListener {
	final DeleteConfirmDialogFragment fragment;
	
	DeleteNoListener(DeleteConfirmDialogFragment _fragment) {
		fragment = _fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		((JatakListForDeletion) fragment.getActivity()).onDataCleared();
	}
}
