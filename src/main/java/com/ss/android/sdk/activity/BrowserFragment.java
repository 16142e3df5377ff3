/*
 * Shows a single web page inside a fragment with a progress bar. onCreateView inflates the layout
 * and finds the views, and it must run before onActivityCreated, which reads the URL and flags
 * from the arguments, configures the web view and its client objects, and starts loading.
 * BrowserChromeClient calls showProgress on each progress change and delayHideProgress at 100.
 * delayHideProgress posts HideProgressRunnable, which calls hideProgress, on the handler the
 * fragment shares with these helpers. onResume picks the background colour, and uses the night
 * colour when day/night support is on and the app runtime reports night mode.
 */
package com.ss.android.sdk.activity;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.ss.android.common.app.BaseFragment;
import com.ss.android.newmedia.AppRuntime;
import com.ss.android.newmedia.R;

public class BrowserFragment extends BaseFragment {
  ProgressBar progressBar;
  Handler handler;
  Runnable hideProgressTask;
  Context context;
  WebView webView;
  private Resources resources;
  private boolean dayNightEnabled = false;
  private boolean nightMode = false;
  private AppRuntime settings;

  /**
   * Fades the bar out only when it is visible, so calls made after it is already gone do nothing.
   */
  public void hideProgress() {
    if (progressBar.getVisibility() == View.VISIBLE) {
      Animation fadeOut = AnimationUtils.loadAnimation(context, android.R.anim.fade_out);
      progressBar.startAnimation(fadeOut);
      progressBar.setVisibility(View.GONE);
    }
  }
  
  void showProgress(int progress) {
    progressBar.setProgress(progress);
    // Cancels any pending delayed hide, so new progress keeps the bar on screen instead of letting
    // an earlier timer hide it.
    handler.removeCallbacks(hideProgressTask);
    if (progressBar.getVisibility() != View.VISIBLE) {
      Animation fadeIn = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
      progressBar.startAnimation(fadeIn);
      progressBar.setVisibility(View.VISIBLE);
    }
  }

  public void delayHideProgress() {
    // Removing the task before posting keeps at most one hide queued, and each call restarts the
    // 500 ms delay from zero.
    handler.removeCallbacks(hideProgressTask);
    handler.postDelayed(hideProgressTask, 500L);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    boolean noHwAcceleration = false;
    super.onActivityCreated(savedInstanceState);

    handler = new Handler();
    hideProgressTask = new HideProgressRunnable(this);
    context = getActivity();
    settings = AppRuntime.getInstance();
    resources = context.getResources();

    // The URL stays empty when there are no arguments or no bundle_url entry, and that empty
    // string is what gets loaded.
    String targetUrl = "";
    Bundle args = getArguments();
    if (args != null) {
      // When this flag is set, the web view is switched to a software layer further down.
      noHwAcceleration = args.getBoolean("bunlel_no_hw_acceleration", false);
      String url = args.getString("bundle_url");
      if (url != null)
        targetUrl = url;
      dayNightEnabled = args.getBoolean("bundle_use_day_night", false);
    }
    CookieManager.getInstance().setAcceptCookie(true);
    webView.setDownloadListener(new DownloadStartListener(this));
    if (noHwAcceleration)
      ViewCompat.setLayerType(webView, ViewCompat.LAYER_TYPE_SOFTWARE, null);
    WebSettings webSettings = webView.getSettings();
    webSettings.setJavaScriptEnabled(true);
    webSettings.setSupportZoom(true);
    webSettings.setSupportMultipleWindows(false);
    webSettings.setBuiltInZoomControls(true);
    webSettings.setLoadWithOverviewMode(true);
    webSettings.setUseWideViewPort(true);

    webView.setWebViewClient(new BrowserWebViewClient(this));
    webView.setWebChromeClient(new BrowserChromeClient(this));
    webView.loadUrl(targetUrl);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.browser_fragment, container, false);
    progressBar = ((ProgressBar)view.findViewById(R.id.ss_htmlprogessbar));
    webView = ((WebView)view.findViewById(R.id.ss_webview));

    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
    // The day colour is set first, so it is the one that stays whenever day/night support is off.
    webView.setBackgroundColor(resources.getColor(R.color.browser_fragment_bg));
    if (dayNightEnabled) {
      nightMode = settings.isNightMode();
      if (nightMode)
        webView.setBackgroundColor(resources.getColor(R.color.browser_fragment_bg_night));
      else
        webView.setBackgroundColor(resources.getColor(R.color.browser_fragment_bg));
    }
  }
}
