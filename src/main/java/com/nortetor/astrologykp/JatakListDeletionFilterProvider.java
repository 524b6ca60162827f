/*
 * Answers each filter request from the deletion list by searching that list's database for the
 * constraint text and returning the resulting cursor.
 */
package com.nortetor.astrologykp;

import android.database.Cursor;
import android.widget.FilterQueryProvider;

class JatakListDeletionFilterProvider implements FilterQueryProvider {
	
	final JatakListForDeletion deletion;

	JatakListDeletionFilterProvider(JatakListForDeletion _deletion) {
		deletion = _deletion;
	}
	
	@Override
	public Cursor runQuery(CharSequence constraint) {
		return deletion.database.search(constraint.toString());
	}
}
