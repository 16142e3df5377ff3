/*
 * Builds a clean account environment for each test. It starts a JokeServer, points NetworkUtils'
 * URL processor at it, clears the duplicate-login flag and the session token, sets the name
 * Authorizer signs in as, and replaces the process-wide AccountManager with one rebuilt from the
 * kept preferences. stop undoes the server and the URL processor, and waitFor polls a condition
 * while running the main looper.
 */
package com.ss.android.sdk.account;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.b.a.Authorizer;
import com.ss.android.common.network.NetworkUtils;
import com.ss.android.common.session.Session;
import com.ss.android.newmedia.ServerUrlProcessor;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import stubserver.JokeServer;

/** A fresh account manager talking to a fresh server stand-in. */
public class AccountTestSupport {
    public final JokeServer server;
    final AccountManager manager;
    final Context context = RuntimeEnvironment.getApplication();

    public AccountTestSupport() throws Exception {
        server = new JokeServer(0).start();
        NetworkUtils.setUrlProcessorInstance(new ServerUrlProcessor(server.url()));
        // Resets the static duplicate-login flag so a repeat-bind result from an earlier test
        // cannot carry over.
        AccountManager.loginDup = false;
        Session.getInstance().setToken(null, 0);
        Authorizer.user = "alice";
        manager = freshManager(context);
    }

    /** Forgets the process's account manager and makes a new one from the kept state. */
    static AccountManager freshManager(Context context) throws Exception {
        // Clearing the static instance field by reflection makes init build a new manager, so it
        // reloads preferences as a new process would.
        Field f = AccountManager.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
        return AccountManager.init(context);
    }

    public void stop() {
        server.stop();
        NetworkUtils.setUrlProcessorInstance(null);
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls every 10 ms for up to 10 seconds, idling the main looper each round so posted
        // results are delivered. A last idle and check then fail the test with timed out.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }
}
