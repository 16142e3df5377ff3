/*
 * Hides the browser fragment's progress bar when run, as posted with a delay by delayHideProgress.
 */
package com.ss.android.sdk.activity;

class HideProgressRunnable implements Runnable {

    HideProgressRunnable(BrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.hideProgress();
    }

    final BrowserFragment fragment;
}
