/*
 * Part of the server stand-in (see JokeServer): the feedback the users send, per app key, and the
 * answers to it. /feedback/1/reply/ (appkey, content) stands in for the maker's side answering.
 */
package stubserver;

import java.util.ArrayList;
import java.util.List;

public class FeedbackApi {
    private static class Item {
        long id;
        String appKey;
        int type;
        String content;
        long timestamp;
    }

    private final List<Item> items = new ArrayList<Item>();
    private long lastId;

    void register(JokeServer server) {
        server.route("/feedback/1/list/", request -> JokeServer.Response.json(
                list(request.param("appkey"), request.longParam("min_id", 0))));
        server.route("/feedback/1/post_message/", request -> post(request, 0));
        server.route("/feedback/1/reply/", request -> post(request, 1));
    }

    private JokeServer.Response post(JokeServer.Request request, int type) {
        String content = request.param("content");
        if (request.param("appkey") == null || content == null || content.trim().isEmpty()) {
            return JokeServer.Response.json("{\"message\":\"error\"}");
        }
        long id = add(request.param("appkey"), type, content);
        return JokeServer.Response.json("{\"message\":\"success\",\"data\":{\"id\":" + id + "}}");
    }

    /** Keeps an item; type 0 is the user's, 1 an answer. Returns its id. */
    public synchronized long add(String appKey, int type, String content) {
        Item item = new Item();
        item.id = ++lastId;
        item.appKey = appKey;
        item.type = type;
        item.content = content;
        item.timestamp = System.currentTimeMillis() / 1000;
        items.add(item);
        return item.id;
    }

    synchronized String list(String appKey, long minId) {
        StringBuilder sb = new StringBuilder("{\"message\":\"success\",\"data\":[");
        boolean first = true;
        for (Item item : items) {
            if (item.appKey.equals(appKey) && item.id > minId) {
                sb.append(first ? "" : ",").append("{\"id\":").append(item.id)
                        .append(",\"type\":").append(item.type)
                        .append(",\"content\":").append(JokeServer.quote(item.content))
                        .append(",\"timestamp\":").append(item.timestamp).append('}');
                first = false;
            }
        }
        return sb.append("]}").toString();
    }
}
