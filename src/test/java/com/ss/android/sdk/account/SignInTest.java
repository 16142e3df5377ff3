/*
 * Exercises sign-in through AuthorizeActivity against the JokeServer. A successful sign-in stores
 * the server's user and the bound platform, and they survive a fresh AccountManager. The token
 * request goes over HTTPS with no platform user name in any address. A platform account owned by
 * another user reports a repeat bind, cancelled or unknown platforms leave the user signed out,
 * and a session the server forgets signs the user out on refresh. Authorizer.user decides which
 * platform user each sign-in produces.
 */
package com.ss.android.sdk.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.b.a.Authorizer;
import com.ss.android.common.network.NetworkUtils;
import com.ss.android.newmedia.ServerUrlProcessor;
import com.ss.android.newmedia.R;
import com.ss.android.sdk.activity.AuthorizeActivity;
import com.ss.android.sdk.model.PlatformAccount;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import stubserver.AccountApi;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private AccountTestSupport t;

    @Before
    public void setUp() throws Exception {
        t = new AccountTestSupport();
    }

    @After
    public void tearDown() {
        t.stop();
    }

    /**
     * Starts AuthorizeActivity for one platform and waits until it finishes; callers read the
     * result code and intent from the returned activity.
     */
    private Activity authorize(String platform) throws Exception {
        Intent intent = new Intent(t.context, AuthorizeActivity.class).putExtra("platform", platform);
        final Activity activity = Robolectric.buildActivity(AuthorizeActivity.class, intent).setup().get();
        AccountTestSupport.waitFor(activity::isFinishing);
        return activity;
    }

    @Test
    public void signingInLeavesTheServersUserAndPlatformsAndKeepsThem() throws Exception {
        Activity activity = authorize("sina_weibo");
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        AccountApi.User user = t.server.accounts.users.get(t.server.accounts.current);
        assertTrue(t.manager.isLogin());
        assertEquals(user.name, t.manager.getUserName());
        assertEquals(user.id, t.manager.getUserId());
        // Platform index 0 is sina_weibo and index 1 is qq_weibo, as the bound flags in these
        // tests show.
        PlatformAccount weibo = t.manager.getPlatforms()[0];
        assertTrue(weibo.bound);
        assertEquals("sina_weibo-alice", weibo.userName);
        assertFalse(t.manager.getPlatforms()[1].bound);
        assertTrue(com.ss.android.common.session.Session.getInstance().isTokenValid());

        // a new process reads the same state back from preferences
        AccountManager again = new AccountTestSupport().manager;
        assertTrue(again.isLogin());
        assertEquals(user.name, again.getUserName());
        assertTrue(again.getPlatforms()[0].bound);
    }

    @Test
    public void theTokenGoesToTheServerOverHttpsAndOutOfTheAddress() throws Exception {
        List<String> urls = new CopyOnWriteArrayList<>();
        ServerUrlProcessor server = new ServerUrlProcessor(t.server.url());
        // Records every URL requested and still forwards it to the real server's processor, so
        // sign-in works unchanged.
        NetworkUtils.setUrlProcessorInstance(url -> {
            urls.add(url);
            return server.processUrl(url);
        });
        authorize("sina_weibo");
        assertTrue(t.manager.isLogin());
        assertTrue(urls.contains("https://api.example/2/auth/sso_callback/v2/"));
        // None of the recorded addresses contains the platform user name.
        assertFalse(urls.toString().contains("sina_weibo-alice"));
    }

    @Test
    public void aPlatformAccountBoundToAnotherUserIsARepeatBind() throws Exception {
        AccountApi.User bob = t.server.accounts.addUser("bob");
        // bob already owns qq_weibo-bob, so a qq_weibo sign-in that yields that account must be
        // refused for the current user.
        t.server.accounts.bind(bob, "qq_weibo", "qq_weibo-bob");
        authorize("sina_weibo");
        String alice = t.manager.getUserName();

        // Signing in as bob makes the qq_weibo sign-in return qq_weibo-bob.
        Authorizer.user = "bob";
        Activity activity = authorize("qq_weibo");
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        // The refusal comes back as RESULT_CANCELED with repeat_bind_error set, and the user and
        // the unbound qq_weibo row stay as they were.
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("repeat_bind_error", false));
        assertEquals(alice, t.manager.getUserName());
        assertFalse(t.manager.getPlatforms()[1].bound);

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Passing false, false shows the bind-failure dialog and leaves loginDup false.
        AccountManager.handleLoginResult(host, false, false);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(t.context.getString(R.string.ss_states_fail_bind_account),
                shadowOf(dialog).getMessage().toString());
        assertFalse(AccountManager.loginDup);
    }

    @Test
    public void aCancelledOrUnknownSignInLeavesTheUserSignedOut() throws Exception {
        Activity unknown = Robolectric.buildActivity(AuthorizeActivity.class,
                new Intent(t.context, AuthorizeActivity.class).putExtra("platform", "nowhere")).setup().get();
        // An unknown platform name finishes the activity at once, so no wait is needed.
        assertTrue(unknown.isFinishing());
        // With no Authorizer user the renren_sns sign-in is cancelled. No server user is created
        // and no toast is shown.
        Authorizer.user = null;
        Activity cancelled = authorize("renren_sns");
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).getResultCode());
        assertFalse(t.manager.isLogin());
        assertEquals(0, t.server.accounts.users.size());
        assertEquals(null, ShadowToast.getLatestToast());
    }

    @Test
    public void aSessionTheServerNoLongerKnowsSignsTheUserOut() throws Exception {
        authorize("sina_weibo");
        // Setting current to 0 makes the server forget the session. refresh then signs the user
        // out, unbinds the platform and ends the session.
        t.server.accounts.current = 0;
        t.manager.refresh(t.context);
        AccountTestSupport.waitFor(() -> !t.manager.isLogin());
        assertFalse(t.manager.getPlatforms()[0].bound);
        assertFalse(com.ss.android.common.session.Session.getInstance().isLoggedIn());
    }
}
