/*
 * Base for the notice tests: before each test it starts a JokeServer on a free port, routes the
 * app's network URLs to it through a ServerUrlProcessor, and builds a fresh AppRuntime for the
 * Robolectric application. After each test the URL processor is removed before the server stops,
 * so no later test sends requests to a closed port.
 */
package com.ss.android.newmedia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.ss.android.common.AppInfo;
import com.ss.android.common.network.NetworkUtils;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import stubserver.JokeServer;

/** The server stand-in on port 0, the app's *.example hosts mapped to it, and an AppRuntime. */
public abstract class NoticeTestBase {
    protected JokeServer server;
    protected Application app;
    protected AppRuntime runtime;

    @Before
    public void startServer() throws Exception {
        server = new JokeServer(0).start();
        NetworkUtils.setUrlProcessorInstance(new ServerUrlProcessor(server.url()));
        app = RuntimeEnvironment.getApplication();
        runtime = new AppRuntime(new AppInfo() {
            public Context getAppContext() { return app; }
            public String getAppId() { return "joke_key"; }
            public String getAppName() { return "joke"; }
            public String getChannel() { return "test"; }
            public String getDeviceId2() { return "1"; }
            public String getSessionId() { return "s"; }
            public String getVersionName() { return "1.0"; }
            public int getVersionCode() { return 1; }
        }, "tag");
    }

    @After
    public void stopServer() {
        NetworkUtils.setUrlProcessorInstance(null);
        server.stop();
    }

    /** Runs the main looper until done holds, for at most 10 s. */
    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls every 50 ms for up to 200 rounds, idling the main looper each time so posted
        // callbacks run; on timeout it returns quietly and leaves the caller's assertions to fail,
        // and the final idle runs work posted just as the condition became true.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
