package com.ss.android.common.tracking;

/**
 * Immutable category and label pair queued for the worker thread.
 */
class PendingEvent {
	
	final String category;
	final String label;

	public PendingEvent(String category, String label) {
		this.category = category;
		this.label = label;
	}
	
	
	
}
