/*
 * Runs CommentActivity for a fresh comment group against the JokeServer. It covers paging 20
 * comments at a time from the footer and on scroll, switching between hot and recent order with a
 * cache per order, digg and bury from the row and its popup menu, writing and reposting after
 * sign-in, the empty and network-error footers with retry, the one-time hint, and dual mode with
 * its own top section. Each test takes a new group id so comments cached by ActivityHelper in
 * earlier tests are not reused. The helpers seed comments, start the activity and wait for
 * loading, lay the list out so rows exist, and pick popup entries.
 */
package com.ss.android.sdk.activity;

import static android.os.Looper.getMainLooper;
import static com.ss.android.sdk.account.AccountTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ss.android.common.network.NetworkUtils;
import com.ss.android.newmedia.AppRuntime;
import com.ss.android.newmedia.ServerUrlProcessor;
import com.ss.android.newmedia.R;
import com.ss.android.radio.joke.JokeApplication;
import com.ss.android.sdk.account.AccountManager;
import com.ss.android.sdk.account.AccountTestSupport;
import com.ss.android.sdk.model.Comment;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.CommentApi;
import stubserver.JokeServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = JokeApplication.class)
public class CommentActivityTest {
    /**
     * Static, so it keeps rising across the tests in this class and no two tests share a group.
     */
    private static long nextGroup = 1000;
    private AccountTestSupport t;
    private JokeServer server;
    private long group;

    @Before
    public void setUp() throws Exception {
        t = new AccountTestSupport();
        server = t.server;
        // Marks the hint as shown so it does not cover the screen; only
        // hintShowsOnceAndGoesAfterEightSeconds turns it back on.
        AppRuntime.getInstance().setCommentHintShown(true);
        group = nextGroup++;
    }

    /** Signs in as the server's user through AuthorizeActivity, as the login screen does. */
    private static void signIn(Intent authorize) throws InterruptedException {
        Activity activity = Robolectric.buildActivity(AuthorizeActivity.class, authorize).setup().get();
        waitFor(activity::isFinishing);
        // The check is on the process-wide manager, because CommentActivity reads the sign-in
        // state from there.
        assertTrue(AccountManager.getInstance().isLogin());
    }

    @After
    public void tearDown() {
        t.stop();
        // footerShowsTheEmptyAndErrorStates replaces server with a new one, so that one is stopped
        // besides the server t owns.
        server.stop();
    }

    /**
     * Adds n comments with user ids 101 to 100+n, names user1 to userN and zero diggs. The profile
     * test relies on the first id being 101.
     */
    private void seed(int n) {
        for (int i = 1; i <= n; i++)
            server.comments.add(group, 100 + i, "user" + i, "joke comment " + i, 0);
    }

    private CommentActivity start(boolean dual) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class);
        intent.putExtra("intent_fake_groupid", group);
        intent.putExtra("use_dual_mode", dual);
        // visible() attaches the window so list rows and popup windows can be created; the wait
        // covers the first page request.
        CommentActivity activity = Robolectric.buildActivity(CommentActivity.class, intent).setup().visible().get();
        waitFor(() -> !activity.loading);
        return activity;
    }

    /**
     * Measuring and laying out the list at 480x4000 creates its child rows, so getChildAt returns
     * them.
     */
    private static void layout(ListView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
    }

    private static String toastText() {
        // The toast carries a custom view, so its text is read from that view's R.id.text.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString();
    }

    /** Opens the row menu of a comment and picks the entry with this index. */
    private static void pickMenu(CommentActivity activity, int position, int entry) {
        // The item click opens the row popup, and Robolectric records it as the latest popup.
        // Entry 0 is digg, 1 is bury and 2 is repost, as the tests that use it show.
        layout(activity.listView);
        View row = activity.listView.getChildAt(position);
        activity.listView.performItemClick(row, position, position);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ViewGroup) popup.getContentView()).getChildAt(entry).performClick();
    }

    @Test
    public void listsCommentsAndLoadsMoreFromTheFooterAndOnScroll() throws Exception {
        seed(45);
        CommentActivity activity = start(false);
        // 45 comments at 20 a page: the first load shows 20 and the footer's More button makes it
        // 40. Selecting row 39 then fetches the last 5, after which hasMore is false and the
        // footer content is hidden.
        assertEquals(20, activity.adapter.getCount());
        assertEquals("Hot comments", activity.titleView.getText().toString());
        View more = activity.findViewById(R.id.ss_more);
        assertEquals(View.VISIBLE, more.getVisibility());
        more.performClick();
        waitFor(() -> !activity.loading);
        assertEquals(40, activity.adapter.getCount());

        layout(activity.listView);
        View row = activity.listView.getChildAt(0);
        // Row 0 is comment 45, the last one seeded, written moments ago and so shown as just now.
        assertEquals("joke comment 45", ((TextView) row.findViewById(R.id.ss_content)).getText().toString());
        assertEquals("user45", ((TextView) row.findViewById(R.id.ss_user)).getText().toString());
        assertEquals("just now", ((TextView) row.findViewById(R.id.comment_time)).getText().toString());
        activity.listView.setSelection(39); // scrolling to the last row loads the rest
        layout(activity.listView);
        waitFor(() -> activity.adapter.getCount() == 45 && !activity.loading);
        assertFalse(activity.currentCache.hasMore);
        assertEquals(View.GONE, activity.findViewById(R.id.ss_footer_content).getVisibility());
    }

    @Test
    public void switchesOrderAndKeepsEachOrderCached() throws Exception {
        seed(3);
        // Index 2 of the three seeds is comment 1, so the server's list runs newest first.
        server.comments.comments(group).get(2).diggCount = 5; // comment 1 is the hottest
        CommentActivity activity = start(false);
        assertEquals("joke comment 1", ((Comment) activity.comments.get(0)).text);

        activity.sortButton.performClick();
        waitFor(() -> !activity.loading);
        assertEquals("Recent comments", activity.titleView.getText().toString());
        assertEquals("joke comment 3", ((Comment) activity.comments.get(0)).text);

        activity.sortButton.performClick();
        assertFalse(activity.loading); // the hot order comes back from its cache
        assertEquals("joke comment 1", ((Comment) activity.comments.get(0)).text);

        // Leaving the screen stores both orders in ActivityHelper; false and true select the two
        // caches, and each holds all 3 comments.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(3, ActivityHelper.getInstance().getCachedComments(activity.article, false).items.size());
        assertEquals(3, ActivityHelper.getInstance().getCachedComments(activity.article, true).items.size());
    }

    @Test
    public void diggAndBuryChangeTheCountsAndASecondDiggIsRefused() throws Exception {
        seed(2);
        CommentActivity activity = start(false);
        List<CommentApi.Comment> kept = server.comments.comments(group);
        layout(activity.listView);
        View row = activity.listView.getChildAt(0);
        row.findViewById(R.id.digg_layout).performClick();
        // A digg raises the server count to 1, shows 1 on the row and disables the count so it
        // cannot be tapped again.
        waitFor(() -> kept.get(0).diggCount == 1);
        assertEquals("1", ((TextView) row.findViewById(R.id.digg_count)).getText().toString());
        assertFalse(row.findViewById(R.id.digg_count).isEnabled());

        pickMenu(activity, 0, 0);
        assertEquals("You have dugg this already", toastText());
        // The repeated digg from the menu only shows a toast. The short sleep leaves time for any
        // request to land before the count is checked again.
        Thread.sleep(100);
        assertEquals(1, kept.get(0).diggCount);

        pickMenu(activity, 1, 1);
        waitFor(() -> kept.get(1).buryCount == 1);
        assertEquals(1, ((Comment) activity.comments.get(1)).buryCount);
        assertEquals("Buried", toastText());
    }

    @Test
    public void writtenCommentAndRepostGoToTheTopAndTheServer() throws Exception {
        seed(2);
        // Writing needs a signed-in user, so sign-in runs before the screen opens.
        signIn(new Intent(RuntimeEnvironment.getApplication(), AuthorizeActivity.class).putExtra("platform", "sina_weibo"));
        CommentActivity activity = start(false);

        activity.findViewById(R.id.ss_write_comment).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.input)).setText("my own joke");
        dialog.findViewById(R.id.post_comment).performClick();
        // The posted comment appears at the top at once. The list then reloads in recent order, as
        // the title shows.
        waitFor(() -> !activity.comments.isEmpty() && "my own joke".equals(((Comment) activity.comments.get(0)).text));
        waitFor(() -> !activity.loading);
        CommentApi.Comment posted = server.comments.comments(group).get(0);
        assertEquals("my own joke", posted.text);
        assertEquals(AccountManager.getInstance().getUserName(), posted.userName);
        assertEquals("Recent comments", activity.titleView.getText().toString());

        // After posting, row 1 is a seeded comment. Reposting it prefills //@name: text, and the
        // server stores its id as replyTo.
        Comment quoted = (Comment) activity.comments.get(1);
        pickMenu(activity, 1, 2);
        dialog = ShadowDialog.getLatestDialog();
        EditText input = (EditText) dialog.findViewById(R.id.input);
        assertEquals("//@" + quoted.userName + ": " + quoted.text, input.getText().toString());
        input.setText("so true " + input.getText());
        dialog.findViewById(R.id.post_comment).performClick();
        // The server then holds four comments: the two seeded ones, the written one and the
        // repost.
        waitFor(() -> server.comments.comments(group).size() == 4);
        waitFor(() -> ((Comment) activity.comments.get(0)).text.startsWith("so true //@"));
        assertEquals(quoted.id, server.comments.comments(group).get(0).replyTo);
    }

    @Test
    public void signingInComesFirstWhenSignedOut() throws Exception {
        seed(1);
        CommentActivity activity = start(false);
        activity.findViewById(R.id.ss_write_comment).performClick();
        // When signed out, writing starts LoginActivity for result with request code 12 and opens
        // no dialog.
        org.robolectric.shadows.ShadowActivity.IntentForResult login =
                shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(12, login.requestCode);
        assertNull(ShadowDialog.getLatestDialog());

        LoginActivity loginActivity = Robolectric.buildActivity(LoginActivity.class, login.intent).setup().get();
        // The first button in the first share row starts AuthorizeActivity for sina_weibo.
        ViewGroup firstRow = (ViewGroup) ((ViewGroup) loginActivity.findViewById(R.id.share_buttons)).getChildAt(0);
        firstRow.getChildAt(0).performClick();
        Intent authorize = shadowOf(loginActivity).getNextStartedActivity();
        assertEquals(AuthorizeActivity.class.getName(), authorize.getComponent().getClassName());
        assertEquals("sina_weibo", authorize.getStringExtra("platform"));

        signIn(authorize);
        // Results are delivered by hand. The authorize result finishes LoginActivity with
        // RESULT_OK, and passing that result to CommentActivity opens the write dialog.
        shadowOf(loginActivity).receiveResult(authorize, Activity.RESULT_OK, null);
        assertTrue(loginActivity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(loginActivity).getResultCode());
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void avatarOpensTheCommentersProfile() throws Exception {
        seed(1);
        CommentActivity activity = start(false);
        layout(activity.listView);
        activity.listView.getChildAt(0).findViewById(R.id.ss_avatar).performClick();
        Intent profile = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), profile.getComponent().getClassName());
        // The first seeded comment has user id 101, and the profile address opened in
        // BrowserActivity ends with it.
        assertTrue(profile.getDataString().endsWith("user_id=101"));
    }

    @Test
    public void hintShowsOnceAndGoesAfterEightSeconds() throws Exception {
        AppRuntime.getInstance().setCommentHintShown(false);
        CommentActivity activity = start(false);
        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue(hint.isShowing());
        // After 8 seconds of looper time the hint is gone, and a second start shows no dialog at
        // all.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertFalse(hint.isShowing());

        ShadowDialog.reset();
        start(false);
        assertNull(ShadowDialog.getLatestDialog());
        assertNotNull(activity);
    }

    @Test
    public void footerShowsTheEmptyAndErrorStates() throws Exception {
        CommentActivity empty = start(false);
        assertEquals(View.VISIBLE, empty.emptyView.getVisibility());

        // A new group avoids a cached result. With the server stopped, the footer shows the
        // network-error text and hides the empty view.
        group = nextGroup++;
        server.stop();
        CommentActivity failed = start(false);
        TextView retry = (TextView) failed.findViewById(R.id.ss_retry);
        assertEquals(View.VISIBLE, retry.getVisibility());
        assertEquals(failed.getString(R.string.ss_error_network_error), retry.getText().toString());
        assertEquals(View.GONE, failed.emptyView.getVisibility());

        server = new JokeServer(0).start();
        seed(2);
        // The URL processor is pointed at the new server before retry, so the retried request
        // reaches the seeded comments.
        NetworkUtils.setUrlProcessorInstance(new ServerUrlProcessor(server.url()));
        retry.performClick();
        waitFor(() -> !failed.loading);
        assertEquals(2, failed.adapter.getCount());
    }

    @Test
    public void dualModeShowsTopCommentsInTheirOwnSection() throws Exception {
        seed(4);
        // Index 3 in the newest-first list is comment 1, and its two diggs make it the only top
        // comment.
        server.comments.comments(group).get(3).diggCount = 2;
        CommentActivity activity = start(true);
        assertEquals(View.GONE, activity.sortButton.getVisibility());
        // top header, 1 top comment, second header, 4 recent comments
        assertEquals(7, activity.adapter.getCount());
        // The header rows at 0 and 2 cannot be clicked and hold no comment; row 3 starts the
        // recent section with comment 4.
        assertFalse(activity.adapter.isEnabled(0));
        assertFalse(activity.adapter.isEnabled(2));
        assertEquals("joke comment 1", activity.adapter.getComment(1).text);
        assertEquals("joke comment 4", activity.adapter.getComment(3).text);
        assertNull(activity.adapter.getComment(2));
    }
}
