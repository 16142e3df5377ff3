/*
 * Checks comment rules below the screen level: CommentAdapter.diggOrBury refusals and offline
 * counting, TimeFormatter's relative times, a successful CommentActionThread reporting once,
 * avatars loading after onStop and onResume, and user links opening unchanged. setUp clears the
 * ss_account preferences and rebuilds the AccountManager so no sign-in carries over between tests.
 * Tests that need the network make their own AccountTestSupport and stop it at the end.
 */
package com.ss.android.sdk.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ss.android.newmedia.R;
import com.ss.android.sdk.model.Comment;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.AccountApi;

@RunWith(RobolectricTestRunner.class)
public class CommentRulesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private AccountManager manager;

    @Before
    public void setUp() throws Exception {
        // commit writes synchronously, so freshManager reads empty preferences.
        context.getSharedPreferences("ss_account", 0).edit().clear().commit();
        manager = AccountTestSupport.freshManager(context);
    }

    /**
     * Every test comment has id 5; only the author id varies, which is what the own-comment rule
     * looks at.
     */
    private static Comment comment(long userId) {
        Comment c = new Comment();
        c.setId(5);
        c.userId = userId;
        return c;
    }

    @Test
    public void diggOrBuryRefusesOwnDuggAndBuriedComments() {
        CommentAdapter adapter = new CommentAdapter(context, null, false);
        UserInfo me = new UserInfo();
        me.userId = 7;
        me.name = "me";
        // A message with what 1001 and this UserInfo makes user 7 the current user without any
        // network call, as the own-comment refusal below shows.
        manager.handleMessage(Message.obtain(null, 1001, me));
        Comment own = comment(7);
        // A refused digg returns false, leaves the count at 0 and gives the reason in a toast.
        assertFalse(adapter.diggOrBury(own, true));
        assertEquals(0, own.diggCount);
        assertEquals("This is your own comment", ShadowToast.getTextOfLatestToast());

        Comment buried = comment(8);
        buried.userBury = true;
        // A comment the user already buried cannot be dugg either.
        assertFalse(adapter.diggOrBury(buried, true));
        assertEquals("You have buried this already", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offlineDiggCountsLocallyAndSendsNothing() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the digg is applied locally: it returns true, marks userDigg and
        // counts 1.
        shadowOf(cm).setActiveNetworkInfo(null);
        CommentAdapter adapter = new CommentAdapter(context, null, false);
        Comment c = comment(8);
        assertTrue(adapter.diggOrBury(c, true));
        assertTrue(c.userDigg);
        assertEquals(1, c.diggCount);
        // No thread named CommentActionThread exists, so nothing was sent.
        assertEquals(0, Thread.getAllStackTraces().keySet().stream()
                .filter(t -> "CommentActionThread".equals(t.getName())).count());
    }

    @Test
    public void timeFormatterSaysNowMinutesHoursTodayOrTheDate() {
        TimeFormatter f = new TimeFormatter(context);
        long now = System.currentTimeMillis();
        // 59 s back reads just now. 150 s is 2.5 minutes and reads 2 min ago, so minutes round
        // down.
        assertEquals("just now", f.formatTime(now - 59 * 1000L));
        assertEquals("2 min ago", f.formatTime(now - 150 * 1000L));
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        long sinceMidnight = now - midnight.getTimeInMillis();
        // The hour case runs only after 2 a.m. That keeps 5400 s (1.5 h) back inside today, and it
        // reads 1 h ago.
        if (sinceMidnight > 2 * 3600 * 1000L)
            assertEquals("1 h ago", f.formatTime(now - 5400 * 1000L));
        // One second before midnight is yesterday, which falls back to the MM-dd HH:mm date.
        long yesterday = midnight.getTimeInMillis() - 1000L;
        assertEquals(new java.text.SimpleDateFormat("MM-dd HH:mm").format(new java.util.Date(yesterday)),
                f.formatTime(yesterday));
    }

    @Test
    public void aCommentActionThatSucceedsIsReportedOnlyAsSuccess() throws Exception {
        AccountTestSupport t = new AccountTestSupport();
        Comment c = comment(8);
        // The action needs a comment the server knows, so the id is replaced with the one the
        // server assigned.
        c.setId(t.server.comments.add(1, 8, "user8", "text", 0).id);
        List<Integer> told = new ArrayList<>();
        Thread thread = new CommentActionThread(context, new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                told.add(msg.what);
            }
        }, "digg", c, 1);
        thread.start();
        // join waits for the request, and idling then delivers what the thread posted. Exactly one
        // message, 1011, must arrive.
        thread.join();
        shadowOf(Looper.getMainLooper()).idle();
        t.stop();
        assertEquals(Arrays.asList(1011), told);
    }

    @Test
    public void avatarsStillLoadAfterTheScreenStopsAndComesBack() throws Exception {
        AccountTestSupport t = new AccountTestSupport();
        AccountApi.User bob = t.server.accounts.addUser("bob");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        bob.avatar = png.toByteArray();
        CommentAdapter adapter = new CommentAdapter(context, null, false);
        // onStop followed by onResume happens before any avatar is requested, as when the screen
        // stops and comes back.
        adapter.onStop();
        adapter.onResume();
        Comment c = comment(bob.id);
        c.avatarUrl = "http://api.example/2/user/avatar/" + bob.id + "/0";
        adapter.setComments(Arrays.asList(c));
        ImageView avatar = (ImageView) adapter.getView(0, null, new FrameLayout(context)).findViewById(R.id.ss_avatar);
        // Passes once the row's avatar is no longer the ss_avatar_rounded placeholder, meaning
        // bob's PNG was fetched and shown.
        AccountTestSupport.waitFor(() -> shadowOf(avatar.getDrawable()).getCreatedFromResId() != R.drawable.ss_avatar_rounded);
        t.stop();
    }

    @Test
    public void aUserLinkOpensAsWritten() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CommentHolder holder = new CommentHolder(new CommentAdapter(host, null, false));
        holder.comment = comment(0);
        holder.comment.userUrl = "http://example.com/Users/Bob";
        // The mixed-case path must reach the started intent exactly as written.
        holder.adapter.openUserProfile(holder, false);
        assertEquals("http://example.com/Users/Bob", shadowOf(host).getNextStartedActivity().getDataString());
    }
}
