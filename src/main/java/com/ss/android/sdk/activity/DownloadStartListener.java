/*
 * Handles downloads started in the browser fragment's web view by passing the URL and MIME type to
 * AppUtil.openUrlWithFallback. When the web view supplies a user agent, it is sent as a User-Agent
 * header.
 */
package com.ss.android.sdk.activity;

import android.support.v4.app.FragmentActivity;
import android.webkit.DownloadListener;

import com.ss.android.common.network.StringUtils;
import com.ss.android.newmedia.AppUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicHeader;

class DownloadStartListener implements DownloadListener {

    DownloadStartListener(BrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        // Any failure while opening the URL is caught and dropped, so the web view callback does
        // not throw.
        try {
           FragmentActivity activity;
           List headers = null;
           activity = fragment.getActivity();
           // A detached fragment returns null from getActivity, and in that case the download is
           // skipped.
           if (null != activity){
               if (!StringUtils.isEmpty(userAgent)) {
                   headers = new ArrayList();
                   headers.add(new BasicHeader("User-Agent", userAgent));
               }
               AppUtil.openUrlWithFallback(url, null, activity, false, mimeType, headers);
           }
        } catch (Exception e){
        }
    }

    final BrowserFragment fragment;
}
