package com.ss.android.newmedia.feedback;

import org.json.JSONObject;

/**
 * One message of the feedback talk: type 0 is what the user sent, type 1 an answer to it.
 */
public class FeedbackItem {
    public long id;
    public int type;
    public String content;
    public long timestamp;

    static FeedbackItem fromJson(JSONObject obj) {
        FeedbackItem item = new FeedbackItem();
        item.id = obj.optLong("id");
        item.type = obj.optInt("type");
        item.content = obj.optString("content");
        item.timestamp = obj.optLong("timestamp");
        return item;
    }
}
