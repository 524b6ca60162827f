/*
 * When the yes button is pressed, casts the host to JatakListForDeletion and runs deleteAllData;
 * any other host throws ClassCastException.
 */
package com.nortetor.astrologykp;

import android.content.DialogInterface;

class DeleteYesListener implements android.content.DialogInterface.OnClickListener {
	final DeleteConfirmDialogFragment fragment;
	
	DeleteYesListener(DeleteConfirmDialogFragment _fragment) {
		fragment = _fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		((JatakListForDeletion) fragment.getActivity()).deleteAllData();
	}
}
