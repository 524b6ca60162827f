/*
 * When the save dialog's No button is pressed, calls showNameHint on the host activity, which must
 * be a MainActivity.
 */
package com.nortetor.astrologykp;

import android.content.DialogInterface;

class SaveNoListener implements android.content.DialogInterface.OnClickListener {
	final SaveConfirmDialogFragment fragment;
	
	SaveNoListener(SaveConfirmDialogFragment _fragment) {
		fragment = _fragment;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		((MainActivity) fragment.getActivity()).showNameHint();
	}
}
