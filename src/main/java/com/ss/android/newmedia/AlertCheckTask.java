/*
 * AlertManager's handler posts this; each run calls checkAlert on the main looper.
 */
package com.ss.android.newmedia;

class AlertCheckTask implements Runnable {

    final AlertManager owner;

    AlertCheckTask(AlertManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.checkAlert();
    }
}
