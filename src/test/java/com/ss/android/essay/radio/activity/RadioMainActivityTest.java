package com.ss.android.essay.radio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.ss.android.essay.radio.R;
import com.ss.android.radio.joke.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RadioMainActivityTest {

    @Test
    public void launcherShowsPlayerWithSettingsMenuAndBindsService() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        // The host's part of bindService: Robolectric makes no service on a bind, so the service
        // is created here and its binder handed to the binding.
        AudioPlayerService service = Robolectric.buildService(AudioPlayerService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), AudioPlayerService.class), service.onBind(launch));
        // This version's first-run guide counts as seen: the guide is another job.
        RuntimeEnvironment.getApplication().getSharedPreferences("guide_config", 0).edit().putInt("flagisfirst", 1).commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        MainActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment player = activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        Fragment setting = activity.getSupportFragmentManager().findFragmentById(R.id.menu_frame_two);
        assertTrue(player instanceof PlayerFragment);
        assertTrue(setting instanceof SettingFragment);
        assertEquals("v1.0", ((TextView) activity.findViewById(R.id.version)).getText().toString());
        assertEquals("0.0M", ((TextView) activity.findViewById(R.id.flow_tip)).getText().toString());

        // The service was started and bound; its binder reached the fragment through the activity.
        Intent started = shadowOf(activity).getNextStartedService();
        assertEquals(new ComponentName(activity, AudioPlayerService.class), started.getComponent());
        assertNotNull(((RadioMainActivity) activity).getPlayerService());

        // The settings button opens the menu and closes it again.
        assertFalse(activity.a().isMenuShowing());
        activity.findViewById(R.id.setting_btn).performClick();
        assertTrue(activity.a().isMenuShowing());
        activity.findViewById(R.id.setting_btn).performClick();
        assertFalse(activity.a().isMenuShowing());
    }
}
