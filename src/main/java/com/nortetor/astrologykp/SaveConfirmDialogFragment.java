/*
 * Builds a yes/no save confirmation dialog whose title resource id lives in the fragment
 * arguments, so it survives recreation. Yes calls updateRecord and No calls showNameHint on the
 * host, which must be a MainActivity or the listeners throw ClassCastException.
 */
package com.nortetor.astrologykp;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import com.nortetor.astrologykppro.R;

public class SaveConfirmDialogFragment extends android.support.v4.app.DialogFragment {
	
	public static SaveConfirmDialogFragment newInstance(int title) {
		SaveConfirmDialogFragment dialogFragment = new SaveConfirmDialogFragment();
		Bundle args = new Bundle();
		args.putInt("title", title);
		dialogFragment.setArguments(args);
		return dialogFragment;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		int title = getArguments().getInt("title");
		return new AlertDialog.Builder(getActivity())
		        .setIcon(R.drawable.ic_action_save_dark)
		        .setTitle(title)
		        .setPositiveButton("Yes", new SaveYesListener(this))
		        .setNegativeButton("No", new SaveNoListener(this))
		        .create();
	}
}
