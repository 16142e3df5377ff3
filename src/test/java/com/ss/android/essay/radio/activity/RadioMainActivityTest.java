/*
 * Checks the launcher entry of the app. The package's launch intent resolves to MainActivity,
 * which puts the player and settings fragments in their frames, shows the version and a zero data
 * figure, starts and binds the audio player service, and toggles its sliding menu from the
 * settings button.
 */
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
import com.ss.android.essay.radio.query.EssayQueryThreadTest;
import com.ss.android.radio.joke.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RadioMainActivityTest {

    @Test
    public void launcherShowsPlayerWithSettingsMenuAndBindsService() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The intent is taken from the package manager, so it is the manifest's launcher entry
        // that is tested.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        // This version's first-run guide counts as seen: the guide is another job.
        RuntimeEnvironment.getApplication().getSharedPreferences("guide_config", 0).edit().putInt("flagisfirst", 1).commit();
        MainActivity activity = EssayQueryThreadTest.launch(launch).get();
        // Idling runs the fragment transactions and the service binding posted to the main looper
        // before the frames are read.
        shadowOf(Looper.getMainLooper()).idle();

        Fragment player = activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        Fragment setting = activity.getSupportFragmentManager().findFragmentById(R.id.menu_frame_two);
        assertTrue(player instanceof PlayerFragment);
        assertTrue(setting instanceof SettingFragment);
        assertEquals("v1.0", ((TextView) activity.findViewById(R.id.version)).getText().toString());
        // "0.0M" is the data figure before anything has played off Wi-Fi.
        assertEquals("0.0M", ((TextView) activity.findViewById(R.id.flow_tip)).getText().toString());

        // The service was started and bound; its binder reached the fragment through the activity.
        Intent started = shadowOf(activity).getNextStartedService();
        assertEquals(new ComponentName(activity, AudioPlayerService.class), started.getComponent());
        assertNotNull(((RadioMainActivity) activity).getPlayerService());

        // The settings button opens the menu and closes it again.
        assertFalse(activity.getSlidingMenu().isMenuShowing());
        // Two clicks on the same button open and then close the menu, so the button toggles it.
        activity.findViewById(R.id.setting_btn).performClick();
        assertTrue(activity.getSlidingMenu().isMenuShowing());
        activity.findViewById(R.id.setting_btn).performClick();
        assertFalse(activity.getSlidingMenu().isMenuShowing());
    }
}
