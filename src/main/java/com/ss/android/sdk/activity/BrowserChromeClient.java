/*
 * Feeds page-load progress from the web view into the browser fragment's progress bar. Once
 * progress reaches 100, it schedules the bar to hide after a short delay instead of hiding it at
 * once.
 */
package com.ss.android.sdk.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class BrowserChromeClient extends WebChromeClient {

    BrowserChromeClient(BrowserFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(WebView webview, int progress) {
        fragment.showProgress(progress);
        if (progress >= 100)
            fragment.delayHideProgress();
    }

    // Hidden WebChromeClient hook; intentionally does nothing.
    public void onSelectionStart(WebView webview) {
    }

    final BrowserFragment fragment;
}
