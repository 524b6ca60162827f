/*
 * Shows a yes/no confirmation dialog titled from a string resource; Yes and No call back into the
 * host activity, which must be a HoraryForm.
 */
package com.nortetor.astrologykp.horary;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import com.nortetor.astrologykppro.R;

public class ConfirmFragment extends android.support.v4.app.DialogFragment {

	/**
	 * The resource id is kept in the arguments bundle under "title", so it is still there when the
	 * framework re-creates the fragment.
	 */
	public static ConfirmFragment newInstance(int titleRes) {
		ConfirmFragment fragment = new ConfirmFragment();
		Bundle args = new Bundle();
		args.putInt("title", titleRes);
		fragment.setArguments(args);
		return fragment;
	}

	public Dialog onCreateDialog(Bundle savedInstanceState) {
		int confirmText = getArguments().getInt("title");
		return new AlertDialog.Builder(getActivity())
				.setIcon(R.drawable.ic_action_save_dark)
				.setTitle(confirmText)
				.setPositiveButton("Yes",
						new YesClickListener(this))
				.setNegativeButton("No",
						new NoClickListener(this)).create();
	}
}
