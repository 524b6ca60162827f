/*
 * On click, opens the text CuspalUrlTask last stored in the activity's spareText; the field is
 * read at click time.
 */
package com.nortetor.astrologykp;

import android.view.View;

class CuspalButtonClickListener implements android.view.View.OnClickListener {
	final CuspalInDetailsActivity activity;
	
	CuspalButtonClickListener(CuspalInDetailsActivity _activity) {
		activity = _activity;
	}

	@Override
	public void onClick(View v) {
		activity.openUrl(activity.spareText);
	}
}
