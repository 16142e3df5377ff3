package com.ss.android.sdk.account;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.b.a.Authorizer;
import com.ss.android.common.network.NetworkUtils;
import com.ss.android.common.session.Session;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import stubserver.JokeServer;

/** A fresh account manager talking to a fresh server stand-in. */
class AccountTestSupport {
    final JokeServer server;
    final AccountManager manager;
    final Context context = RuntimeEnvironment.getApplication();

    AccountTestSupport() throws Exception {
        server = new JokeServer(0).start();
        final String url = server.url();
        NetworkUtils.setUrlProcessorInstance(u -> u.replaceFirst("^https?://[a-z.]+\\.example", url));
        Field f = AccountManager.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
        AccountManager.loginDup = false;
        Session.getInstance().setToken(null, 0);
        Authorizer.user = "alice";
        manager = AccountManager.init(context);
    }

    void stop() {
        server.stop();
        NetworkUtils.setUrlProcessorInstance(null);
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }
}
