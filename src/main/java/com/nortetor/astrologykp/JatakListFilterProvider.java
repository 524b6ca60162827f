/*
 * Handles each filter request from JatakList by searching its database for the typed constraint
 * text.
 */
package com.nortetor.astrologykp;

import android.database.Cursor;
import android.widget.FilterQueryProvider;

class JatakListFilterProvider implements FilterQueryProvider {
	
	final JatakList list;

	JatakListFilterProvider(JatakList _list) {
		list = _list;
	}
	
	@Override
	public Cursor runQuery(CharSequence constraint) {
		return list.database.search(constraint.toString());
	}
}
