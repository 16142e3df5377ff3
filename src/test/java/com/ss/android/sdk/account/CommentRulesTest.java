package com.ss.android.sdk.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Message;

import com.ss.android.sdk.model.Comment;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CommentRulesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private AccountManager manager;

    @Before
    public void setUp() throws Exception {
        context.getSharedPreferences("ss_account", 0).edit().clear().commit();
        manager = AccountTestSupport.freshManager(context);
    }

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
        manager.handleMessage(Message.obtain(null, 1001, me));
        Comment own = comment(7);
        assertFalse(adapter.diggOrBury(own, true));
        assertEquals(0, own.diggCount);
        assertEquals("This is your own comment", ShadowToast.getTextOfLatestToast());

        Comment buried = comment(8);
        buried.userBury = true;
        assertFalse(adapter.diggOrBury(buried, true));
        assertEquals("You have buried this already", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offlineDiggCountsLocallyAndSendsNothing() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        CommentAdapter adapter = new CommentAdapter(context, null, false);
        Comment c = comment(8);
        assertTrue(adapter.diggOrBury(c, true));
        assertTrue(c.userDigg);
        assertEquals(1, c.diggCount);
        assertEquals(0, Thread.getAllStackTraces().keySet().stream()
                .filter(t -> "CommentActionThread".equals(t.getName())).count());
    }

    @Test
    public void timeFormatterSaysNowMinutesHoursTodayOrTheDate() {
        TimeFormatter f = new TimeFormatter(context);
        long now = System.currentTimeMillis();
        assertEquals("just now", f.formatTime(now - 59 * 1000L));
        assertEquals("2 min ago", f.formatTime(now - 150 * 1000L));
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        long sinceMidnight = now - midnight.getTimeInMillis();
        if (sinceMidnight > 2 * 3600 * 1000L)
            assertEquals("1 h ago", f.formatTime(now - 5400 * 1000L));
        long yesterday = midnight.getTimeInMillis() - 1000L;
        assertEquals(new java.text.SimpleDateFormat("MM-dd HH:mm").format(new java.util.Date(yesterday)),
                f.formatTime(yesterday));
    }
}
