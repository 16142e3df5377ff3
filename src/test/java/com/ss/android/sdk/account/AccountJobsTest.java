/*
 * Covers background jobs and prompts of the account manager, with JokeApplication as the
 * Robolectric application and an AccountTestSupport fixture holding the context, the manager and a
 * JokeServer that has an accounts API. signIn saves an authorization for one platform and waits
 * until the manager reports a login, then returns the server's current user. The tests check that
 * a recommendation posts to the signed-in user's platform only while its token is valid, that
 * refresh rebuilds the login state from preferences, that an expired platform prompts for renewal
 * at most once a day after a dismissal, and that binding a platform account owned by another user
 * raises the duplicate alert.
 */
package com.ss.android.sdk.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.LinearLayout;

import com.b.a.Authorizer;
import com.ss.android.common.session.Session;
import com.ss.android.newmedia.R;
import com.ss.android.newmedia.feedback.FeedbackActivity;
import com.ss.android.radio.joke.JokeApplication;
import com.ss.android.sdk.activity.AccountActivity;
import com.ss.android.sdk.activity.AuthorizeActivity;
import com.ss.android.sdk.activity.CommentActivity;
import com.ss.android.sdk.activity.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import stubserver.AccountApi;

/** The account manager's background jobs and prompts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = JokeApplication.class)
public class AccountJobsTest {
    private AccountTestSupport t;

    @Before
    public void setUp() throws Exception {
        t = new AccountTestSupport();
    }

    @After
    public void tearDown() {
        t.stop();
    }

    private AccountApi.User signIn() throws Exception {
        t.manager.saveAuthorization(t.context, "sina_weibo", "sina_weibo-alice", "86400", "");
        // Login is reached asynchronously, so the helper waits on isLogin before reading the
        // server's current user.
        AccountTestSupport.waitFor(t.manager::isLogin);
        return t.server.accounts.users.get(t.server.accounts.current);
    }

    private static AlertDialog click(int which) {
        // Clicks a button on the newest alert dialog and idles the main looper so the button's
        // work runs before the caller checks the results.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void recommendingSendsTheTextToASignedInUsersPlatformOnly() throws Exception {
        AccountApi.User user = signIn();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ActionHandler actions = new ActionHandler(host, new Fragment());
        actions.recommendToFriends();
        // The share chooser opens whether or not a post is sent.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(host).getNextStartedActivity().getAction());
        // The server records the post among the user's shares, and it arrives asynchronously.
        AccountTestSupport.waitFor(() -> user.shares.size() == 1);
        assertEquals(host.getString(R.string.recommendation), user.shares.get(0));

        // a token that has run out sends nothing; the user still gets the share
        Session.getInstance().setToken("sina_weibo-alice", System.currentTimeMillis() - 1000);
        actions.recommendToFriends();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(host).getNextStartedActivity().getAction());
        // There is no event to wait for when nothing is sent, so a short sleep plus an idle gives
        // any post time to arrive before checking that none did.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, user.shares.size());
    }

    @Test
    public void refreshReadsTheKeptStateBack() throws Exception {
        AccountApi.User kept = t.server.accounts.addUser("kept");
        t.server.accounts.current = kept.id;
        // Preferences are written the way an earlier session would leave them, and the server's
        // current user matches that name, so refresh can read both back.
        t.context.getSharedPreferences("ss_account", 0).edit()
                .putBoolean("is_login", true).putString("user_name", "kept").commit();
        t.manager.refresh(t.context);
        AccountTestSupport.waitFor(() -> t.manager.isLogin() && "kept".equals(t.manager.getUserName()));
    }

    @Test
    public void backFromSigningInOffersToRenewARunOutPlatformOncePerDay() throws Exception {
        signIn();
        // Back-dating the first platform's expiry makes later checks see it as run out.
        t.manager.getPlatforms()[0].expiresAt = System.currentTimeMillis() - 1000;
        Intent intent = new Intent(t.context, CommentActivity.class).putExtra("intent_fake_groupid", 1L);
        ActivityController<CommentActivity> controller = Robolectric.buildActivity(CommentActivity.class, intent).setup();
        CommentActivity activity = controller.get();
        Intent login = new Intent(activity, LoginActivity.class);
        // An OK result for request 12 from LoginActivity, followed by pause and resume, is
        // expected to make the comment screen ask about renewing the expired platform.
        activity.startActivityForResult(login, 12);
        shadowOf(activity).receiveResult(login, Activity.RESULT_OK, null);
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Your Weibo sign-in has run out. Sign in again?",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // Accepting is expected to open AuthorizeActivity for the expired platform.
        click(DialogInterface.BUTTON_POSITIVE);
        Intent authorize = shadowOf(activity).getNextStartedActivity();
        assertEquals(AuthorizeActivity.class.getName(), authorize.getComponent().getClassName());
        assertEquals("sina_weibo", authorize.getStringExtra("platform"));

        // "later" keeps the prompt away for a day
        t.manager.checkExpiredPlatform(activity);
        AlertDialog later = click(DialogInterface.BUTTON_NEGATIVE);
        t.manager.checkExpiredPlatform(activity);
        assertSame(later, ShadowAlertDialog.getLatestAlertDialog());
        // Moving the dismissal back by just over a day makes the next check show a new dialog.
        t.manager.getPlatforms()[0].dismissedAt -= 24 * 3600 * 1000L + 1;
        t.manager.checkExpiredPlatform(activity);
        assertTrue(later != ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void bindingAnotherUsersPlatformShowsTheDuplicateAlert() throws Exception {
        signIn();
        t.server.accounts.bind(t.server.accounts.addUser("bob"), "qq_weibo", "qq_weibo-bob");
        // Authorizer.user picks who the authorize flow signs in as; bob already owns this platform
        // account on the server.
        Authorizer.user = "bob";
        ActivityController<AccountActivity> controller = Robolectric.buildActivity(AccountActivity.class).setup();
        Activity activity = controller.get();
        ((LinearLayout) activity.findViewById(R.id.ss_accounts_container)).getChildAt(1).performClick();
        Intent request = shadowOf(activity).getNextStartedActivity();
        Activity authorize = Robolectric.buildActivity(AuthorizeActivity.class, request).setup().get();
        AccountTestSupport.waitFor(authorize::isFinishing);
        // The authorize screen's result code and intent are handed to the account screen as its
        // activity result.
        shadowOf(activity).receiveResult(request, shadowOf(authorize).getResultCode(), shadowOf(authorize).getResultIntent());
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(t.context.getString(R.string.ss_states_fail_bind_account),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        click(DialogInterface.BUTTON_POSITIVE);
        Intent help = shadowOf(activity).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), help.getComponent().getClassName());
        // The help button is expected to open FeedbackActivity with tab_name 2.
        assertEquals(2, help.getIntExtra("tab_name", 0));
        // A second alert is raised directly; its negative button is expected to log the close
        // event under the analytics tag.
        AccountManager.handleRepeatBindError(activity, false, false);
        click(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(ShadowLog.getLogsForTag("MobclickAgent").stream()
                .anyMatch(l -> l.msg.equals("event xiangping login_dup_alert_close")));
    }
}
