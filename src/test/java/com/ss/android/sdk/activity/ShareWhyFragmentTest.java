/*
 * A Robolectric test that hosts ShareWhyFragment in a bare FragmentActivity and checks it against
 * the platform list that AccountManager returns. It checks that the share buttons sit in table
 * rows of four and that the last button shows the last platform's name. It checks that the dot
 * indicator follows the two-page pager. It also checks that a platform button starts
 * AuthorizeActivity for a result, and that a RESULT_OK reply finishes the host activity with that
 * code.
 */
package com.ss.android.sdk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.ss.android.common.ui.view.DotIndicator;
import com.ss.android.newmedia.R;
import com.ss.android.sdk.account.AccountManager;
import com.ss.android.sdk.model.PlatformAccount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ShareWhyFragmentTest {
    @Test
    public void platformButtonsInRowsOfFourAndDotsFollowThePager() {
        // setup() takes the activity through create, start and resume, so android.R.id.content
        // exists for the fragment transaction to attach to.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PlatformAccount[] platforms = AccountManager.init(activity).getPlatforms();
        int n = platforms.length;
        ShareWhyFragment fragment = new ShareWhyFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        // executePendingTransactions runs the commit at once, and idling the main looper then runs
        // anything the fragment posted, before the asserts read fragment.shareButtons.
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();

        // rows of four platforms, the last row holding the rest
        TableLayout table = fragment.shareButtons;
        // (n + 3) / 4 is n divided by four, rounded up: with n = 10 platforms, 13 / 4 gives 3
        // rows.
        assertEquals((n + 3) / 4, table.getChildCount());
        assertEquals(4, ((TableRow) table.getChildAt(0)).getChildCount());
        TableRow last = (TableRow) table.getChildAt(table.getChildCount() - 1);
        // The last row holds what the full rows leave over: with n = 10 and 3 rows, 10 - 4 * 2 = 2
        // buttons.
        assertEquals(n - 4 * (table.getChildCount() - 1), last.getChildCount());
        View button = last.getChildAt(last.getChildCount() - 1);
        // The final button maps to platforms[n - 1], so buttons follow the order of the platform
        // array.
        assertEquals(activity.getString(platforms[n - 1].nameRes),
                ((TextView) button.findViewById(R.id.ss_share_text)).getText().toString());

        ViewPager pager = (ViewPager) fragment.getView().findViewById(R.id.why_pager);
        DotIndicator dots = (DotIndicator) fragment.getView().findViewById(R.id.pager_bottom_shower);
        // The pager has two pages and the indicator one dot per page; jumping to page 1 without
        // smooth scrolling must move the selection from dot 0 to dot 1.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(2, dots.getChildCount());
        assertTrue(dots.getChildAt(0).isSelected());
        pager.setCurrentItem(1, false);
        assertTrue(dots.getChildAt(1).isSelected());
        assertFalse(dots.getChildAt(0).isSelected());

        // a platform button asks for that platform's authorization; an authorized return closes
        button.performClick();
        ShadowActivity shadow = shadowOf(activity);
        // This reads the intent that the click passed to startActivityForResult, carrying the
        // platform id as the "platform" extra.
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals(platforms[n - 1].platform, started.intent.getStringExtra("platform"));
        assertEquals(AuthorizeActivity.class.getName(), started.intent.getComponent().getClassName());
        // Feeding RESULT_OK back for the same intent reaches the code that handles the
        // authorization result, which must finish the activity and pass RESULT_OK on.
        shadow.receiveResult(started.intent, Activity.RESULT_OK, new Intent());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
    }
}
