/*
 * Worker loop that takes one queued event per pass under the queue's monitor and waits when the
 * queue is empty. It then calls dispatchPageView outside the lock, so slow GA calls don't block
 * enqueueEvent.
 */
package com.ss.android.common.tracking;

import com.ss.android.common.network.Logger;

class EventProcessorThread extends Thread {
	
	final AsyncGATracker owner;
	
	public EventProcessorThread(AsyncGATracker runner) {
		super("AsyncGAThread");
		owner = runner;
	}
	
	@Override
	public void run() {
		Logger.debug("AsyncGA", "start process event");
		while (true) {
			String category = null;
			String label = null;
			PendingEvent event = null;
			synchronized (owner.queue) {
				if (owner.stopped) {
					break;
				}
				if (owner.queue.isEmpty()) {
					try {
						owner.queue.wait();
					} catch (InterruptedException e) {}
					if (owner.stopped){
						break;
					}
				} else {
					event = (PendingEvent) owner.queue.poll();
				}
			}
			if (event != null) {
				category = event.category;
				label = event.label;
			}
			// After a wait the event is null, so this only checks for a due flush.
			owner.dispatchPageView(category, label);
		}
		Logger.debug("AsyncGA", "stop process event");
	}

}
