/*
 * Checks with Robolectric that BaseActivity passes its lifecycle both to a registered
 * LifecycleListener and to the app-wide handlers in AppCallbacks, and in which order. The expected
 * list fixes that order: the create handler first, then the track listener's resume, which already
 * sees the activity as resumed, before the listener's resume, and the track pause before the
 * listener's pause. Afterwards the activity reports itself destroyed and not resumed.
 */
package com.ss.android.common.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Service;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
    /**
     * A bare subclass with no layout, so only BaseActivity's own behaviour runs; GuideDialogTest
     * launches it too.
     */
    public static class TestActivity extends BaseActivity {
    }

    private final List<String> calls = new ArrayList<>();

    /**
     * The handlers are static, so they are reset after each test to keep them out of other tests.
     */
    @After
    public void clearHandlers() {
        AppCallbacks.setActivityCreateHandler(null);
        AppCallbacks.setActivityTrackListener(null);
    }

    @Test
    public void lifecycleReachesListenersAndAppHandlers() {
        AppCallbacks.setActivityCreateHandler(new ActivityCreateHandler() {
            public void onActivityCreate(Activity activity) { calls.add("create"); }
            public void register(Service service) { }
        });
        AppCallbacks.setActivityTrackListener(new ActivityTrackListener() {
            public void onActivityResume(Activity activity) { calls.add("track resume " + ((BaseActivity) activity).isActivityResumed()); }
            public void onActivityPause(Activity activity) { calls.add("track pause"); }
        });
        ActivityController<TestActivity> controller = Robolectric.buildActivity(TestActivity.class).create();
        TestActivity activity = controller.get();
        LifecycleListener listener = new LifecycleListener() {
            public void onResume() { calls.add("resume"); }
            public void onPause() { calls.add("pause"); }
            public void onStop() { calls.add("stop"); }
            // Records isActive at destroy time; the expected false shows the activity is already
            // inactive when listeners hear onDestroy.
            public void onDestroy() { calls.add("destroy " + activity.isActive()); }
        };
        // Registered after create and before start, so it hears resume, pause, stop and destroy.
        activity.addLifecycleListener(listener);
        controller.start().resume().pause().stop().destroy();

        assertEquals(List.of("create", "track resume true", "resume", "track pause", "pause", "stop", "destroy false"), calls);
        assertTrue(activity.isActivityDestroyed());
        assertFalse(activity.isActivityResumed());
    }
}
