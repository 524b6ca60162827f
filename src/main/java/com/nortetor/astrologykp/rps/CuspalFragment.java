/*
 * Inflates the fragment_cuspal layout without attaching it, because the pager that hosts this
 * fragment adds the returned view to its container itself.
 */
package com.nortetor.astrologykp.rps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nortetor.astrologykppro.R;

public class CuspalFragment extends Fragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_cuspal, container,
				false);

		getArguments();

		return rootView;
	}
}
