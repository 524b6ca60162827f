package com.nortetor.astrologykp;

/**
 * Filters the deletion list by the typed name.
 */
class JatakListDeletionNameWatcher extends JatakListNameFilterWatcher {

	JatakListDeletionNameWatcher(JatakListForDeletion _deletion) {
		super(_deletion.adapter);
	}
}
