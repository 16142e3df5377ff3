/*
 * Drives the settings items of the main screen under Robolectric against a local JokeServer and
 * checks what each click starts or shows. setUp clears the update helper singleton, rewrites the
 * app's host URLs to point at the server, and marks the guide as seen. It then launches
 * MainActivity through EssayQueryThreadTest.launch and drains the main looper. tearDown undoes the
 * URL rewrite and stops the server. Each test clicks through click(), so posted UI work has run
 * before anything is asserted.
 */
package com.ss.android.essay.radio.activity;

import static org.junit.Assert.assertEquals;
import static com.ss.android.newmedia.feedback.FeedbackActivityTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;

import com.ss.android.common.network.NetworkUtils;
import com.ss.android.common.update.UpdateHelper;
import com.ss.android.essay.radio.R;
import com.ss.android.essay.radio.query.EssayQueryThreadTest;
import com.ss.android.newmedia.feedback.FeedbackActivity;
import com.ss.android.radio.joke.MainActivity;
import com.ss.android.sdk.activity.UpdateActivity;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.JokeServer;

@RunWith(RobolectricTestRunner.class)
public class SettingItemsTest {
    private JokeServer server;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // The UpdateHelper singleton is cleared by reflection so that an update found in an
        // earlier test cannot carry over into this one.
        Field f = UpdateHelper.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
        server = new JokeServer(0).start();
        String base = server.url();
        NetworkUtils.setUrlProcessorInstance(url -> url.replaceFirst("^https?://[a-z.]*\\.example", base));
        // A flagisfirst of 1 skips the guide, so the launch lands on the main screen with its
        // setting items.
        RuntimeEnvironment.getApplication().getSharedPreferences("guide_config", 0).edit().putInt("flagisfirst", 1).commit();
        activity = EssayQueryThreadTest.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        NetworkUtils.setUrlProcessorInstance(null);
        server.stop();
    }

    /**
     * Clicks the view and then drains the main looper, so handlers posted by the click have run
     * before the caller asserts.
     */
    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void feedbackOpensItsScreenAndRecommendHandsOverAShare() {
        click(R.id.feedback_item);
        Intent feedback = shadowOf(activity).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), feedback.getComponent().getClassName());
        // The feedback screen is opened with the fixed app key "radio_joke".
        assertEquals("radio_joke", feedback.getStringExtra("key_appkey"));

        click(R.id.recommand_item);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(activity.getString(R.string.recommendation), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void checkUpFindsANewerVersionShowsTheMarksAndOpensTheUpdateScreen() throws Exception {
        assertEquals(View.GONE, activity.findViewById(R.id.check_up_new).getVisibility());
        // Version code 2 is reported as newer, so the check offers an update. The check answers
        // asynchronously, so waitFor polls until an activity has been started.
        server.update.publish(2, "1.1", "more jokes", new byte[100], 0);
        click(R.id.check_up_item);
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(UpdateActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.check_up_new).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.badge).getVisibility());
    }

    @Test
    public void checkUpWithoutANewerVersionSaysSo() throws Exception {
        // Version code 1 counts as nothing newer. The result is the no-update toast, no started
        // activity, and the "new" mark stays hidden.
        server.update.publish(1, "1.0", "", new byte[100], 0);
        click(R.id.check_up_item);
        waitFor(() -> activity.getString(R.string.no_update_version).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        assertEquals(View.GONE, activity.findViewById(R.id.check_up_new).getVisibility());

        // With the server stopped the same click fails to connect, and that failure is shown as
        // the network error toast rather than the no-update one.
        server.stop();
        click(R.id.check_up_item);
        waitFor(() -> activity.getString(R.string.network_error).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void readJokesOpensTheOtherAppOrOffersToInstallIt() {
        // While the other app is absent, the item shows a dialog whose positive button opens the
        // download page.
        click(R.id.read_joke_item);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals("http://download.example/DtdZ/", page.getDataString());

        // After a package of that name is installed in the shadow package manager, the same item
        // sends a VIEW intent for the app's scheme instead of showing the dialog.
        PackageInfo other = new PackageInfo();
        other.packageName = "com.ss.android.essay.joke";
        shadowOf(activity.getPackageManager()).installPackage(other);
        click(R.id.read_joke_item);
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("snssdk53:", open.getDataString());
    }
}
