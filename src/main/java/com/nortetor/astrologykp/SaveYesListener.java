/*
 * When the save dialog's Yes button is pressed, calls updateRecord on the host activity, which
 * must be a MainActivity.
 */
package com.nortetor.astrologykp;

import android.content.DialogInterface;

class SaveYesListener implements android.content.DialogInterface.OnClickListener {
	final SaveConfirmDialogFragment fragment;
	
	SaveYesListener(SaveConfirmDialogFragment _fragment) {
		fragment = _fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		((MainActivity) fragment.getActivity()).updateRecord();
	}
}
