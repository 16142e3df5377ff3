/*
 * Shows the feedback conversation for one app key as a list and sends new messages. Each network
 * call runs on its own thread and hands its result back through a main-looper Handler. onCreate
 * reads the key, wires the views and calls load, which fetches from min_id 0 and lets show replace
 * the list and store the newest id as last_id. send posts the typed text, keeps the button
 * disabled until the answer, and on success clears the field and reloads. launch is static and
 * reads last_id from the same preferences file, so it works without the screen being open.
 */
package com.ss.android.newmedia.feedback;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.ss.android.common.app.BaseActivity;
import com.ss.android.common.network.Logger;
import com.ss.android.common.network.NetworkUtils;
import com.ss.android.newmedia.R;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The feedback screen: what the server holds for the app key (started with "key_appkey"), and a
 * field to send more. launch() asks in the background for what came since the screen was last seen.
 */
public class FeedbackActivity extends BaseActivity {
    static final String LIST_URL = "http://ichannel.service.example/feedback/1/list/";
    static final String POST_URL = "http://ichannel.service.example/feedback/1/post_message/";
    private static final String PREFS = "feedback";

    /**
     * Runnables posted here run on the main thread, and that is the only place the worker threads'
     * results reach items, the adapter and the views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Backs the adapter in server order and is replaced only in show, so the list and getCount
     * stay in step.
     */
    private final List<FeedbackItem> items = new ArrayList<FeedbackItem>();
    private String appKey;
    private EditText input;
    private View sendBtn;
    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return items.get(position).id;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // A recycled row is reused as it is, and the layout is inflated only when the list has
            // none to give.
            if (view == null)
                view = getLayoutInflater().inflate(R.layout.feedback_item, parent, false);
            // The time row takes timestamp * 1000 because the value is read as seconds while
            // DateFormat expects milliseconds, e.g. 1700 becomes 1700000.
            FeedbackItem item = items.get(position);
            TextView text = (TextView) view.findViewById(R.id.feedback_item_text);
            text.setText(item.content);
            // answers on the left, the user's own words on the right
            text.setGravity(item.type == 1 ? Gravity.LEFT : Gravity.RIGHT);
            ((TextView) view.findViewById(R.id.feedback_item_time))
                    .setText(DateFormat.format("yyyy-MM-dd kk:mm", item.timestamp * 1000));
            return view;
        }
    };

    /**
     * Asks for the feedback items newer than those the screen last showed and posts message 10
     * with a FeedbackResponse to handler when the server answers.
     */
    public static void launch(Context context, final String appKey, final Handler handler) {
        // The preferences are fetched on the caller's thread. The worker captures only prefs,
        // appKey and handler, never the context itself.
        final SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        new Thread("feedback") {
            @Override
            public void run() {
                // last_id falls back to 0 when the screen has never stored one, so the first query
                // asks for everything. A null response sends no message at all.
                FeedbackResponse response = query(appKey, prefs.getLong("last_id", 0));
                if (response != null)
                    handler.sendMessage(handler.obtainMessage(10, response));
            }
        }.start();
    }

    /** The items after minId, or null when the server can't be had. */
    static FeedbackResponse query(String appKey, long minId) {
        try {
            // Any failure gives null: no connection, bad JSON, a missing data array, or a message
            // other than "success". An empty data array gives an empty response, not null.
            String json = NetworkUtils.get(204800, LIST_URL + "?appkey=" + Uri.encode(appKey) + "&min_id=" + minId);
            JSONObject obj = new JSONObject(json);
            if (!"success".equals(obj.optString("message")))
                return null;
            FeedbackResponse response = new FeedbackResponse();
            JSONArray data = obj.getJSONArray("data");
            for (int i = 0; i < data.length(); i++)
                response.items.add(FeedbackItem.fromJson(data.getJSONObject(i)));
            return response;
        } catch (Exception e) {
            Logger.warn("FeedbackActivity", "feedback query failed: " + e);
            return null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feedback_activity);
        appKey = getIntent().getStringExtra("key_appkey");
        ((TextView) findViewById(R.id.title)).setText(R.string.title_feedback);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ListView list = (ListView) findViewById(R.id.listview);
        // The empty view shows whenever items is empty, including before the first load answers.
        list.setEmptyView(findViewById(R.id.empty_view));
        list.setAdapter(adapter);
        input = (EditText) findViewById(R.id.input);
        sendBtn = findViewById(R.id.right_text);
        sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
        load();
    }

    private void load() {
        new Thread("feedback-list") {
            @Override
            public void run() {
                // Always min_id 0, so the screen gets the whole list, unlike launch, which asks
                // only for what follows last_id.
                final FeedbackResponse response = query(appKey, 0);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A result that arrives while isActive() is false is dropped, so views are
                        // not touched then.
                        if (isActive())
                            show(response);
                    }
                });
            }
        }.start();
    }

    void show(FeedbackResponse response) {
        // On null the toast appears and the list already shown is kept unchanged.
        if (response == null) {
            Toast.makeText(this, R.string.network_error, Toast.LENGTH_SHORT).show();
            return;
        }
        items.clear();
        items.addAll(response.items);
        adapter.notifyDataSetChanged();
        // Stores the last item's id, e.g. ids 3, 7, 9 store 9, so the next launch asks with
        // min_id=9. An empty result leaves the stored id as it was.
        if (!items.isEmpty())
            getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                    .putLong("last_id", items.get(items.size() - 1).id).commit();
    }

    void send() {
        // Trimmed first, so input made only of spaces counts as empty and is not sent.
        final String content = input.getText().toString().trim();
        if (content.length() == 0) {
            Toast.makeText(this, R.string.info_input_content, Toast.LENGTH_SHORT).show();
            return;
        }
        // Disabled to block a second send while one is in flight. It is re-enabled only in the
        // posted runnable, and only if the screen is still active.
        sendBtn.setEnabled(false);
        new Thread("feedback-send") {
            @Override
            public void run() {
                boolean ok = false;
                try {
                    List<BasicNameValuePair> form = new ArrayList<BasicNameValuePair>();
                    form.add(new BasicNameValuePair("appkey", appKey));
                    form.add(new BasicNameValuePair("content", content));
                    // Success needs a reply whose message is exactly "success". A thrown exception
                    // leaves ok false and leads to the network error toast.
                    ok = "success".equals(new JSONObject(NetworkUtils.postForm(8192, POST_URL, form)).optString("message"));
                } catch (Exception e) {
                    Logger.warn("FeedbackActivity", "feedback send failed: " + e);
                }
                // Copied to a final local so the anonymous Runnable can read it.
                final boolean sent = ok;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!isActive())
                            return;
                        sendBtn.setEnabled(true);
                        if (sent) {
                            input.setText("");
                            Toast.makeText(FeedbackActivity.this, R.string.toast_send_success, Toast.LENGTH_SHORT).show();
                            // Reloads the full list so the screen shows what the server now holds
                            // after the post.
                            load();
                        } else {
                            Toast.makeText(FeedbackActivity.this, R.string.network_error, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }.start();
    }
}
