/*
 * Handles the Yes button of ConfirmFragment by casting the host activity to HoraryForm and telling
 * it to update its record; any other host type throws ClassCastException.
 */
package com.nortetor.astrologykp.horary;

import android.content.DialogInterface;

class YesClickListener implements DialogInterface.OnClickListener {
	final ConfirmFragment owner;

	YesClickListener(ConfirmFragment fragment) {
		this.owner = fragment;
	}

	public void onClick(DialogInterface dialog, int which) {
		HoraryForm f = (HoraryForm)owner.getActivity();
		f.updateRecord();
	}
}
