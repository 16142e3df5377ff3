/*
 * Checks GuideDialog's first-run logic and its pager. showIfFirstRun reads flagisfirst in
 * guide_config: a stored 1 suppresses the guide, while 0 or another value such as 7 shows it, and
 * a shown guide leaves 1 behind. Moving the pager to the last, transparent page closes the dialog.
 * The static guideShown flag is reset by reflection before each test so one test's dialog does not
 * block the next, and a fresh activity is built each time.
 */
package com.ss.android.common.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.ss.android.common.R;
import com.ss.android.common.ui.view.ViewPagerShower;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GuideDialogTest {
    Activity activity;

    @Before
    public void setUp() throws Exception {
        // guideShown is private and static and lasts across tests in the same JVM, so it is
        // cleared through reflection.
        Field shown = GuideDialog.class.getDeclaredField("guideShown");
        shown.setAccessible(true);
        shown.set(null, false);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * The dots mark the current page by the selected state of the child at that index.
     */
    static boolean selected(ViewPagerShower dots, int i) {
        return dots.getChildAt(i).isSelected();
    }

    @Test
    public void newVersionShowsGuideOnceAndLastPageClosesIt() {
        GuideDialog.showIfFirstRun(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof GuideDialog);
        assertTrue(dialog.isShowing());
        ViewPager pager = (ViewPager) dialog.findViewById(R.id.guide_pager);
        ViewPagerShower dots = (ViewPagerShower) dialog.findViewById(R.id.pager_bottom_shower);
        // three pictures and the transparent closing page; no dot for that page
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(3, dots.getChildCount());
        assertTrue(selected(dots, 0));

        // Moving to page 1 selects the second dot and clears the first.
        pager.setCurrentItem(1, false);
        assertTrue(selected(dots, 1));
        assertFalse(selected(dots, 0));
        // Reaching page 3, the closing page, dismisses the dialog; the main looper is idled so any
        // posted work runs before the check.
        pager.setCurrentItem(3, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        // With the guide already shown, a second call shows nothing and the stored flag reads 1.
        ShadowDialog.reset();
        GuideDialog.showIfFirstRun(activity);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(1, activity.getSharedPreferences("guide_config", 0).getInt("flagisfirst", 0));
    }

    @Test
    public void storedVersionShowsNothingAndOnlyTheClosingPageIsClear() {
        // A stored 1 means the guide was seen; any other value, such as 7 below, shows it again.
        activity.getSharedPreferences("guide_config", 0).edit().putInt("flagisfirst", 1).commit();
        GuideDialog.showIfFirstRun(activity);
        assertNull(ShadowDialog.getLatestDialog());

        activity.getSharedPreferences("guide_config", 0).edit().putInt("flagisfirst", 7).commit();
        GuideDialog.showIfFirstRun(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewPager pager = (ViewPager) dialog.findViewById(R.id.guide_pager);
        // ViewPager keeps one page on each side of the current one, so page 2 brings in pages 1
        // and 3 as well.
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        View last = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // The page with a null background is taken as the closing page; its image must be the
            // transparent drawable, compared by class.
            if (page.getBackground() == null) last = page;
        }
        // pages 1..3 are laid out; only the closing page has no background
        assertEquals(3, pager.getChildCount());
        assertSame(activity.getResources().getDrawable(R.drawable.transparent).getClass(),
                ((android.widget.ImageView) last.findViewById(R.id.guide_image)).getDrawable().getClass());
    }

    @Test
    public void theAppsFirstActivityShowsTheGuide() {
        // Launching a BaseActivity is enough to show the guide, with no direct showIfFirstRun
        // call.
        Robolectric.buildActivity(BaseActivityTest.TestActivity.class).setup();
        assertTrue(ShadowDialog.getLatestDialog() instanceof GuideDialog);
    }
}
