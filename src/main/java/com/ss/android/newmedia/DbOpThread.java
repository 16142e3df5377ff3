package com.ss.android.newmedia;

/**
 * Runs the owner's queue loop until the owner is stopped.
 */
class DbOpThread extends Thread {

    final AbsDbHelper owner;

    DbOpThread(AbsDbHelper absdbhelper, String s) {
        super(s);
        owner = absdbhelper;
    }

    @Override
    public void run() {
        owner.processQueue();
    }
}
