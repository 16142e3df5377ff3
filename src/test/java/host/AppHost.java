package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.EssayApi;
import stubserver.JokeServer;

/**
 * Runs the app under Robolectric, its host (README: start command): starts the server stand-in
 * with a few jokes (unless -Djoke.server names one), launches the activity the manifest names as
 * launcher, runs the main looper a while (-Dhost.seconds, default 10) and prints the texts of the
 * visible views. The host's part of a bind (Robolectric makes no service on bindService) is done
 * for each service the manifest declares that can be bound. Robolectric's MediaPlayer is the
 * device: each file it is given plays for 2 seconds, on the main looper's clock, which moves
 * with the time the host runs.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {
    private static JokeServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        if (System.getProperty("joke.server") == null) {
            server = new JokeServer(Integer.getInteger("joke.port", 0)).start();
            server.essays.add("Why did the scarecrow win an award? He was outstanding in his field.", EssayApi.wav(2000));
            server.essays.add("I told my wife she drew her eyebrows too high. She looked surprised.", EssayApi.wav(2000));
            server.essays.add("Parallel lines have so much in common. It's a shame they'll never meet.", EssayApi.wav(2000));
            System.setProperty("joke.server", server.url());
        }
    }

    @AfterClass
    public static void stopServer() {
        if (server != null) {
            server.stop();
            System.clearProperty("joke.server");
        }
    }

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("server: " + System.getProperty("joke.server"));
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ResolveInfo resolved = app.getPackageManager().resolveActivity(launch, 0);
        Class<? extends Activity> cls = Class.forName(resolved.activityInfo.name).asSubclass(Activity.class);
        for (android.content.pm.ServiceInfo info : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_SERVICES).services) {
            Class<? extends android.app.Service> sc = Class.forName(info.name).asSubclass(android.app.Service.class);
            android.app.Service service = Robolectric.buildService(sc).create().get();
            try {
                // per intent: Robolectric keeps one binder for all other binds
                shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, sc),
                        new ComponentName(app, sc), service.onBind(new Intent(app, sc)));
            } catch (UnsupportedOperationException e) {
                // a started-only service: nothing binds it
            }
        }
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(
                source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(2000, 0));
        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
        long end = System.currentTimeMillis() + 1000L * Integer.getInteger("host.seconds", 10);
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(100);
        }
        System.out.println("screen of " + cls.getName() + ":");
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "-";
            System.out.println(indent + id + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
