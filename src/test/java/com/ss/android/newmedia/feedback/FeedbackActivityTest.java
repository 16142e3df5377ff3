/*
 * Tests FeedbackActivity against feedback entries seeded on a JokeServer under two app keys, with
 * NetworkUtils routed to the server by a ServerUrlProcessor. The activity is expected to show only
 * the entries for the app key in its intent, to reject blank input with a toast, and to append
 * what is sent and then clear the input. launch is tested separately: it delivers a
 * FeedbackResponse to the caller's handler as message 10, and once the screen has listed the
 * entries it reports only those added since.
 */
package com.ss.android.newmedia.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ss.android.common.network.NetworkUtils;
import com.ss.android.newmedia.R;
import com.ss.android.newmedia.ServerUrlProcessor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.JokeServer;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    private JokeServer server;

    @Before
    public void setUp() throws Exception {
        server = new JokeServer(0).start();
        NetworkUtils.setUrlProcessorInstance(new ServerUrlProcessor(server.url()));
        // Two entries for key1, one of each type, and one for another key that must not appear.
        server.feedback.add("key1", 0, "the jokes stop at night");
        server.feedback.add("other", 0, "not for this app");
        server.feedback.add("key1", 1, "fixed in the next version");
    }

    @After
    public void tearDown() {
        NetworkUtils.setUrlProcessorInstance(null);
        server.stop();
    }

    /**
     * Up to 300 rounds of idling the main looper and sleeping 30 ms, about 9 s; the condition is
     * asserted at the end, so a timeout fails here rather than later.
     */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 300 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
        assertTrue(condition.call());
    }

    private static List<String> texts(ListView list) {
        List<String> texts = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // The adapter's items are FeedbackItem objects, and only their content is compared.
            texts.add(((FeedbackItem) list.getAdapter().getItem(i)).content);
        }
        return texts;
    }

    @Test
    public void listsTheServersFeedbackAndSendsWhatIsWritten() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class).putExtra("key_appkey", "key1");
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.listview);
        waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals("[the jokes stop at night, fixed in the next version]", texts(list).toString());

        EditText input = (EditText) activity.findViewById(R.id.input);
        // Input of only spaces counts as empty.
        input.setText("  ");
        activity.findViewById(R.id.right_text).performClick();
        assertEquals("Please write something first", ShadowToast.getTextOfLatestToast());

        input.setText("more jokes please");
        activity.findViewById(R.id.right_text).performClick();
        // After sending, the new entry is expected as the third row, with the input cleared.
        waitFor(() -> list.getAdapter().getCount() == 3);
        assertEquals("more jokes please", texts(list).get(2));
        assertEquals("", input.getText().toString());
        // Building the row view checks that the text also reaches the row layout.
        View row = list.getAdapter().getView(2, null, list);
        assertEquals("more jokes please", ((TextView) row.findViewById(R.id.feedback_item_text)).getText().toString());
    }

    @Test
    public void launchReportsOnlyWhatCameSinceTheScreenWasSeen() throws Exception {
        List<FeedbackResponse> got = new ArrayList<FeedbackResponse>();
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Messages other than 10 are ignored, and 10 is expected to carry a
                // FeedbackResponse.
                if (msg.what == 10)
                    got.add((FeedbackResponse) msg.obj);
            }
        };
        FeedbackActivity.launch(RuntimeEnvironment.getApplication(), "key1", handler);
        waitFor(() -> got.size() == 1);
        // Before the screen has been opened, both key1 entries are reported, the second of type 1.
        assertEquals(2, got.get(0).items.size());
        assertEquals(1, got.get(0).items.get(1).type);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class).putExtra("key_appkey", "key1");
        ListView list = (ListView) Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get().findViewById(R.id.listview);
        // Opening the screen and waiting for its list is what marks the entries as seen before the
        // next launch.
        waitFor(() -> list.getAdapter().getCount() == 2);
        server.feedback.add("key1", 1, "an answer");
        FeedbackActivity.launch(RuntimeEnvironment.getApplication(), "key1", handler);
        waitFor(() -> got.size() == 2);
        // Only the entry added after the screen was seen comes back.
        assertEquals(1, got.get(1).items.size());
        assertEquals("an answer", got.get(1).items.get(0).content);
    }
}
