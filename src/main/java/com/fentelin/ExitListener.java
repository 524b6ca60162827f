/*
 * Dialog button handler that closes the registration activity it was built with; it serves as the
 * dialog's exit option.
 */
package com.fentelin;

import android.content.DialogInterface;

class ExitListener implements DialogInterface.OnClickListener {

	final GetReg activity;
	
	ExitListener(GetReg activity_){
		activity = activity_;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
		}
}
