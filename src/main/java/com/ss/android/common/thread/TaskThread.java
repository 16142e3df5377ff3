/*
 * Runs the owner's task on this named thread, then clears the owner's running flag.
 */
package com.ss.android.common.thread;

class TaskThread extends Thread {
	final ThreadOwner owner;
	
	TaskThread(ThreadOwner owner, String name) {
		super(name);
		this.owner = owner;
	}

	@Override
	public void run() {
	    owner.runTask();
	    owner.running = false;
	}

}
