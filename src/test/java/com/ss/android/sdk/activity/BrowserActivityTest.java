/*
 * Checks BrowserActivity opened on a web address. It covers which URLs its WebViewClient keeps in
 * the WebView and which it hands to other apps, how downloads and the back button behave, how the
 * progress bar follows the WebChromeClient and hides after a delay, and that the ad dialog
 * listeners pass clicks and dismissals to an AdDialogHost and open the store page. setUp prepares
 * the runtime through AdTestSupport and then builds the activity with the start address as intent
 * data.
 */
package com.ss.android.sdk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.ss.android.newmedia.R;
import com.ss.android.newmedia.ad.AdItem;
import com.ss.android.newmedia.ad.AdTestSupport;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {
    private BrowserActivity activity;
    private WebView web;

    @Before
    public void setUp() {
        AdTestSupport.runtime();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class)
                .setData(Uri.parse("https://www.example/start"));
        activity = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        web = activity.findViewById(R.id.ss_webview);
    }

    @Test
    public void webLinksStayInsideOtherSchemesAndDownloadsAreHandedOut() {
        // The address from the intent data is loaded when the activity is created.
        assertEquals("https://www.example/start", shadowOf(web).getLastLoadedUrl());
        WebViewClient client = shadowOf(web).getWebViewClient();
        // false keeps a URL in the WebView. That applies to http and https in any letter case, to
        // about: and to a string with no scheme, and none of these starts an activity.
        assertFalse(client.shouldOverrideUrlLoading(web, "http://www.example/next"));
        assertFalse(client.shouldOverrideUrlLoading(web, "HTTPS://www.example/next"));
        assertFalse(client.shouldOverrideUrlLoading(web, "about:blank"));
        assertFalse(client.shouldOverrideUrlLoading(web, "no-scheme"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Any other scheme returns true and goes out as an ACTION_VIEW intent carrying the URL.
        assertTrue(client.shouldOverrideUrlLoading(web, "tel:12345"));
        Intent out = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals("tel:12345", out.getDataString());

        // A download is not handled in the WebView; the download URL is handed to another app as
        // the data of a started intent.
        shadowOf(web).getDownloadListener().onDownloadStart("https://www.example/app.apk", "agent", "", "application/octet-stream", 10);
        assertEquals("https://www.example/app.apk", shadowOf(activity).getNextStartedActivity().getDataString());

        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void progressShowsWhileLoadingAndHidesHalfASecondAfterTheEndOrAnError() {
        ProgressBar bar = activity.findViewById(R.id.ss_htmlprogessbar);
        // Progress below 100 shows the bar and sets its value.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(40, bar.getProgress());

        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        // Progress 100 schedules the hide, which has not run after 400 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        // A new page starting cancels the pending hide.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 10);
        // 1000 ms after the 100 the bar is still visible, because the new load cancelled the hide.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(View.VISIBLE, bar.getVisibility());

        // An error also schedules the hide, and it has run after 500 ms.
        shadowOf(web).getWebViewClient().onReceivedError(web, -2, "failed", "https://www.example/x");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void adDialogListenersReachTheHostAndTheMarket() {
        // Slot 0 receives the clicked ad and slot 1 the dismissal.
        final Object[] heard = new Object[2];
        AdDialogHost host = new AdDialogHost() {
            @Override
            public void handleAdClick(AdItem ad) {
                heard[0] = ad;
            }

            @Override
            public void onAdDialogDismissed() {
                heard[1] = Boolean.TRUE;
            }
        };
        AdItem ad = new AdItem();
        AlertDialog dialog = new AlertDialog.Builder(activity).setMessage("ad")
                .setPositiveButton("rate", new RateAppClickListener(host, activity)).create();
        dialog.setOnDismissListener(new AdDismissListener(host));
        dialog.show();
        View view = new View(activity);
        view.setOnClickListener(new AdClickListener(host, ad));
        view.performClick();
        assertSame(ad, heard[0]);

        // The rate button dismisses the dialog, which reaches the host's onAdDialogDismissed, and
        // opens the market page for this package.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, heard[1]);
        Intent market = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=" + activity.getPackageName(), market.getDataString());
    }
}
