/*
 * Keeps http, https, about and empty-scheme links loading inside the fragment's web view and hands
 * any other scheme to the system as a view intent. A load error schedules the progress bar to hide
 * in the same way a finished load does.
 */
package com.ss.android.sdk.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ss.android.common.network.Logger;

class BrowserWebViewClient extends WebViewClient {

    BrowserWebViewClient(BrowserFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        fragment.delayHideProgress();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webview, String url) {
        Logger.debug("BrowserActivity", (new StringBuilder()).append("view url: ").append(url).toString());
        try {
            // A URL with no scheme makes getScheme return null, so toLowerCase throws; the outer
            // catch logs this and returns false, and the web view then loads the URL itself.
            String scheme = Uri.parse(url).getScheme().toLowerCase();
            if (TextUtils.isEmpty(scheme) || "about".equals(scheme) || "http".equals(scheme) || "https".equals(scheme))
                return false;
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                fragment.startActivity(intent);
                // Returning true tells the web view that the link was handled by the started
                // activity and should not load in place.
                return true;
            } catch (Exception e) {
                Logger.warn("TAG", (new StringBuilder()).append("action view ").append(url).append(" exception: ").append(e).toString());
            }
            return false;
        } catch (Exception e) {
            Logger.warn("TAG", (new StringBuilder()).append("view url ").append(url).append(" exception: ").append(e).toString());
        }
        return false;
    }

    final BrowserFragment fragment;
}
