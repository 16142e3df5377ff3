/*
 * Background worker thread; its run calls AbsDbHelper.processQueue, which loops until stopped.
 */
package com.ss.android.newmedia;

class DbOpThread extends Thread {

    final AbsDbHelper owner;

    DbOpThread(AbsDbHelper owner, String name) {
        super(name);
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.processQueue();
    }
}
