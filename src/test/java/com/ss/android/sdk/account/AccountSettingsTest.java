/*
 * Drives AccountActivity under Robolectric against the JokeServer that AccountTestSupport starts.
 * It checks that the account screen shows the signed-in user with one row per platform, and that
 * renaming, editing the description, uploading an avatar, unbinding and signing out change both
 * the server's user record and the screen. setUp saves a sina_weibo authorization and waits until
 * the manager reports a login before building the activity, so the screen is created signed in.
 * The helpers click a view, idle the main looper and read the newest AlertDialog, because dialogs
 * and screen updates are posted rather than shown at once.
 */
package com.ss.android.sdk.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ss.android.common.network.NetworkUtils;
import com.ss.android.newmedia.R;
import com.ss.android.radio.joke.JokeApplication;
import com.ss.android.sdk.activity.AccountActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.AccountApi;

@RunWith(RobolectricTestRunner.class)
@Config(application = JokeApplication.class)
public class AccountSettingsTest {
    /**
     * Gives every test the server, the manager and the context; setUp rebuilds it and tearDown
     * stops its server.
     */
    private AccountTestSupport t;
    /**
     * The server's record of the signed-in account. Tests compare it with the screen and the
     * manager to prove that a change reached the server, not just the view.
     */
    private AccountApi.User user;
    private ActivityController<AccountActivity> controller;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        t = new AccountTestSupport();
        // saveAuthorization returns before the manager reports a login, so the wait runs before
        // the activity is built and the activity reads the signed-in state.
        t.manager.saveAuthorization(t.context, "sina_weibo", "sina_weibo-alice", "86400", "");
        AccountTestSupport.waitFor(t.manager::isLogin);
        // The server's current id was set by this login, so it selects the record the screen must
        // show.
        user = t.server.accounts.users.get(t.server.accounts.current);
        // setup() takes the activity through create, start and resume, so its views are ready when
        // each test begins.
        controller = Robolectric.buildActivity(AccountActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        t.stop();
    }

    /**
     * The fragment found by this tag receives onActivityResult in the avatar tests, so it is
     * called directly instead of going through the activity.
     */
    private android.support.v4.app.Fragment fragment() {
        return ((AccountActivity) activity).getSupportFragmentManager().findFragmentByTag("account_fragment");
    }

    private TextView text(int id) {
        return (TextView) activity.findViewById(id);
    }

    /**
     * Reads a view from the platform row at this index. Row 0 is Weibo and row 1 is Tencent Weibo,
     * as showsTheUserAndOneRowPerPlatform checks.
     */
    private TextView row(int index, int id) {
        return (TextView) ((LinearLayout) activity.findViewById(R.id.ss_accounts_container)).getChildAt(index).findViewById(id);
    }

    /**
     * The click posts the dialog, so the looper is idled before the newest AlertDialog is fetched.
     */
    private AlertDialog clickForDialog(View view) {
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    /**
     * Idling after the click runs the button's handlers. Any network call they start can still be
     * pending, which is why callers follow with waitFor.
     */
    private void confirm(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheUserAndOneRowPerPlatform() {
        assertEquals(user.name, text(R.id.account_name_text).getText().toString());
        // The screen has five platform rows. Row 0 is bound after setUp, so its name carries the
        // platform user name in brackets, and its hint reads Unbind and is selected.
        assertEquals(5, ((LinearLayout) activity.findViewById(R.id.ss_accounts_container)).getChildCount());
        assertEquals("Weibo(sina_weibo-alice)", row(0, R.id.ss_name).getText().toString());
        assertEquals("Unbind", row(0, R.id.ss_hint).getText().toString());
        assertTrue(row(0, R.id.ss_hint).isSelected());
        assertEquals("Tencent Weibo", row(1, R.id.ss_name).getText().toString());
        assertEquals("Bind", row(1, R.id.ss_hint).getText().toString());
    }

    @Test
    public void aNewNameIsSavedAndATakenOneRefused() throws Exception {
        // Adding bob on the server makes that name taken, so the first rename must be refused.
        t.server.accounts.addUser("bob");
        AlertDialog dialog = clickForDialog(activity.findViewById(R.id.account_user_name));
        EditText input = (EditText) dialog.findViewById(R.id.input);
        // With an empty input the positive button is disabled, so a blank name cannot be confirmed
        // from the dialog.
        input.setText("");
        assertFalse(dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled());
        input.setText("bob");
        confirm(dialog);
        // The refusal arrives as a new dialog with the same input, so the wait is for the newest
        // dialog to change.
        AccountTestSupport.waitFor(() -> ShadowAlertDialog.getLatestDialog() != dialog);
        AlertDialog refused = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("The name bob is taken", shadowOf(refused).getMessage().toString());
        assertNotEquals("bob", user.name);

        ((EditText) refused.findViewById(R.id.input)).setText("alice_2");
        confirm(refused);
        // A successful rename updates the screen, the server record, the manager and a toast; the
        // screen text is the one awaited.
        AccountTestSupport.waitFor(() -> "alice_2".equals(text(R.id.account_name_text).getText().toString()));
        assertEquals("alice_2", user.name);
        assertEquals("alice_2", t.manager.getUserName());
        assertEquals("Name changed to alice_2", ShadowToast.getTextOfLatestToast());

        // an empty name never reaches the server
        t.manager.updateUsername(t.context, " ");
        // One looper pass is enough for the toast, because the name is refused before any request
        // is made.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith(" is not allowed"));
        assertEquals("alice_2", user.name);
    }

    @Test
    public void theDescriptionIsSavedAndAnEmptyOneLeavesTheScreenAsItWas() throws Exception {
        AlertDialog dialog = clickForDialog(activity.findViewById(R.id.account_user_desc));
        ((EditText) dialog.findViewById(R.id.input)).setText("hello\nthere");
        // The counter reflects the typed text, newline included, before anything is saved.
        assertEquals("90 left", ((TextView) dialog.findViewById(R.id.left_number)).getText().toString());
        confirm(dialog);
        // The saved text loses the newline: hello\nthere becomes hellothere on the screen, on the
        // server and in the manager.
        AccountTestSupport.waitFor(() -> "hellothere".equals(text(R.id.account_desc_text).getText().toString()));
        assertEquals("hellothere", user.description);
        assertEquals("hellothere", t.manager.getDescription());

        dialog = clickForDialog(activity.findViewById(R.id.account_user_desc));
        ((EditText) dialog.findViewById(R.id.input)).setText("");
        confirm(dialog);
        // An empty description sends no update. Only the progress view hiding is awaited, and then
        // the old text must still be on the screen and in the manager.
        AccountTestSupport.waitFor(() -> activity.findViewById(R.id.account_desc_progress).getVisibility() == View.GONE);
        assertEquals("", ShadowToast.getTextOfLatestToast());
        assertEquals("hellothere", text(R.id.account_desc_text).getText().toString());
        assertEquals("hellothere", t.manager.getDescription());
    }

    @Test
    public void aCroppedAvatarIsUploadedAndServedBack() throws Exception {
        // A 40x40 opaque green bitmap is passed as the returned image in the data extra.
        Bitmap photo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xFF00FF00);
        controller.pause().stop(); // the crop screen covers this one, then returns
        // The result is delivered between stop and restart, in the order it arrives when another
        // screen covers this one.
        fragment().onActivityResult(10002, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        controller.restart().start().resume();
        AccountTestSupport.waitFor(() -> !t.manager.getAvatarUrl().isEmpty());
        assertEquals("Avatar changed", ShadowToast.getTextOfLatestToast());
        // The server's stored avatar must begin with these two bytes.
        assertEquals((byte) 0xFF, user.avatar[0]);
        assertEquals((byte) 0xD8, user.avatar[1]);
        // Fetches the avatar URL the manager now holds, with a size argument of 1 << 20
        // (1,048,576), to show the server serves the upload back.
        assertTrue(NetworkUtils.get(1 << 20, t.manager.getAvatarUrl()).length() > 0);
        ImageView head = (ImageView) activity.findViewById(R.id.account_head_image);
        assertEquals(View.VISIBLE, head.getVisibility());
        // The head image loads asynchronously, so the wait lasts until its drawable no longer
        // comes from default_round_head.
        AccountTestSupport.waitFor(() -> shadowOf(head.getDrawable()).getCreatedFromResId() != R.drawable.default_round_head);
    }

    @Test
    public void aPickedPhotoIsUploadedUncroppedWhenNoAppCrops() throws Exception {
        // The photo is a real JPEG file in the cache directory, so the picked Uri points at
        // readable image data.
        File photo = new File(activity.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // With checkActivities(true), startActivity throws ActivityNotFoundException when nothing
        // resolves the intent. That is the path where no app crops, so the photo is uploaded as
        // picked.
        shadowOf(activity.getApplication()).checkActivities(true);
        fragment().onActivityResult(10003, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        AccountTestSupport.waitFor(() -> !t.manager.getAvatarUrl().isEmpty());
        assertEquals((byte) 0xD8, user.avatar[1]);
    }

    @Test
    public void unbindAndLogOutChangeTheServerAndTheScreen() throws Exception {
        // Confirming the unbind dialog on row 0 turns the hint to Bind at once, before the server
        // call ends. The server and the manager are therefore checked afterwards with waitFor.
        confirm(clickForDialog(((LinearLayout) activity.findViewById(R.id.ss_accounts_container)).getChildAt(0)));
        assertEquals("Bind", row(0, R.id.ss_hint).getText().toString());
        AccountTestSupport.waitFor(() -> user.connects.isEmpty() && !t.manager.getPlatforms()[0].bound);
        // Once unbound, the row name drops the bracketed platform user name.
        assertEquals("Weibo", row(0, R.id.ss_name).getText().toString());

        confirm(clickForDialog(activity.findViewById(R.id.logout)));
        // A successful sign-out finishes the activity, sets the server's current id to 0 and logs
        // the manager out.
        AccountTestSupport.waitFor(activity::isFinishing);
        assertEquals(0, t.server.accounts.current);
        assertFalse(t.manager.isLogin());
    }

    @Test
    public void aFailedLogOutKeepsTheUserAndSaysWhy() throws Exception {
        // With the server stopped the sign-out request fails. The user stays logged in, the screen
        // stays open, and the toast starts with Sign-out failed followed by the reason.
        t.server.stop();
        confirm(clickForDialog(activity.findViewById(R.id.logout)));
        AccountTestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Sign-out failed"));
        assertTrue(t.manager.isLogin());
        assertFalse(activity.isFinishing());
    }
}
