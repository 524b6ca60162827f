/*
 * Handles the No button of ConfirmFragment by casting the host activity to HoraryForm and asking
 * it to show its rename hint.
 */
package com.nortetor.astrologykp.horary;

import android.content.DialogInterface;

class NoClickListener implements DialogInterface.OnClickListener {
	final ConfirmFragment owner;

	NoClickListener(ConfirmFragment fragment) {
		this.owner = fragment;
	}

	public void onClick(DialogInterface dialog, int which) {
		((HoraryForm) this.owner.getActivity()).showRenameHint();
	}
}
