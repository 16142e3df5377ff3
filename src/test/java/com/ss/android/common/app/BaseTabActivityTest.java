/*
 * Checks that a tab switch in BaseTabActivity hides the old fragment and shows the new one,
 * calling onHide and onShow on fragments that implement VisibilityListener. TabFragment records
 * each call with its tag in a static list, which is cleared before each step. TabsActivity sets up
 * two tabs, jokes and more, both backed by TabFragment, and the checks switch from jokes to more
 * and back.
 */
package com.ss.android.common.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseTabActivityTest {
    /**
     * Static because the framework creates the fragments by class, so no instance is at hand to
     * pass a list to.
     */
    static final List<String> heard = new ArrayList<String>();

    public static class TabFragment extends Fragment implements VisibilityListener {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            // A plain empty view is enough, since only the visibility calls are checked.
            return new FrameLayout(getActivity());
        }

        public void onHide() {
            heard.add("hide " + getTag());
        }

        public void onShow() {
            heard.add("show " + getTag());
        }
    }

    public static class TabsActivity extends BaseTabActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The layout comes from the app module's resources, while the indicator id read below
            // comes from the common module.
            setContentView(com.ss.android.radio.joke.R.layout.tab_activity);
            setupTabs(savedInstanceState, Arrays.asList(
                    new TabInfo("jokes", com.ss.android.radio.joke.R.string.app_name, android.R.drawable.star_on, TabFragment.class, null),
                    new TabInfo("more", com.ss.android.radio.joke.R.string.app_name, android.R.drawable.star_off, TabFragment.class, null)));
        }
    }

    @Test
    public void tabSwitchTellsTheHiddenAndTheShownFragment() {
        heard.clear();
        // setup takes the activity through create, start and resume, so the first tab is already
        // shown and has heard onShow.
        TabsActivity activity = Robolectric.buildActivity(TabsActivity.class).setup().get();
        // (Robolectric's TabHost keeps the specs itself; the activity keeps each indicator)
        View indicator = (View) ((WeakReference) activity.tabViews.get("more")).get();
        // Both tabs use app_name as their label, so the second tab's indicator shows the app's
        // name.
        assertEquals("Joke Radio", ((TextView) indicator.findViewById(com.ss.android.common.R.id.indicator_title))
                .getText().toString());
        assertEquals(Arrays.asList("show jokes"), heard);

        heard.clear();
        // Switching first tells the outgoing fragment, then the incoming one.
        activity.tabHost.setCurrentTabByTag("more");
        assertEquals(Arrays.asList("hide jokes", "show more"), heard);
        Fragment jokes = activity.getSupportFragmentManager().findFragmentByTag("jokes");
        // hidden, not detached: it keeps its view for the way back
        assertTrue(jokes.isHidden());
        assertFalse(jokes.isDetached());

        heard.clear();
        activity.tabHost.setCurrentTabByTag("jokes");
        assertEquals(Arrays.asList("hide more", "show jokes"), heard);
        assertFalse(jokes.isHidden());
        // Switching back hides more the same way, so both fragments stay added with only one
        // visible.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("more").isHidden());
    }
}
