package com.ss.android.newmedia.ad;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Environment;
import android.os.Looper;

import com.ss.android.common.network.NetworkUtils;
import com.ss.android.common.AppInfo;
import com.ss.android.newmedia.AppRuntime;
import com.ss.android.newmedia.BaseApplication;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import stubserver.JokeServer;

/** Shared set-up of the ad tests: a fresh ad manager, the app runtime and the server stand-in. */
public class AdTestSupport {
    public static JokeServer startServer() throws Exception {
        JokeServer server = new JokeServer(0).start();
        NetworkUtils.setUrlProcessorInstance(url -> url.replace("https://ad.example", server.url()));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        setStatic(AdManager.class, "instance", null);
        runtime();
        return server;
    }

    /** The app runtime; made here when the test's application does not make one. */
    public static AppRuntime runtime() {
        if (!(RuntimeEnvironment.getApplication() instanceof BaseApplication)) {
            AppInfo info = (AppInfo) Proxy.newProxyInstance(AppInfo.class.getClassLoader(), new Class<?>[] {AppInfo.class},
                    (proxy, method, args) -> method.getName().equals("getAppContext") ? RuntimeEnvironment.getApplication()
                            : method.getReturnType() == int.class ? 0 : null);
            new AppRuntime(info, "test") {
            };
        }
        return AppRuntime.getInstance();
    }

    public static void stop(JokeServer server) {
        server.stop();
        NetworkUtils.setUrlProcessorInstance(null);
        // The manager outlives the test: its ads would show in the next test's activities.
        try {
            setStatic(AdManager.class, "instance", null);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Pretends the app went to the background the given time ago. */
    public static void setPausedAgo(long millis) throws Exception {
        Field field = AppRuntime.class.getDeclaredField("pauseTime");
        field.setAccessible(true);
        field.setLong(AppRuntime.getInstance(), System.currentTimeMillis() - millis);
    }

    /** A portrait PNG of the given size. */
    public static byte[] png(int width, int height) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    /** Fetches the server's ads and waits until they and their images are in place. */
    public static AdManager fetch(Context context) {
        AdManager manager = AdManager.getInstance(context);
        manager.refreshIfDue();
        waitFor(() -> !manager.fetching);
        return manager;
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
