/*
 * Part of the server stand-in (see JokeServer): the users' actions on items. POST
 * /2/data/item_action/ keeps each action it is sent (action, group_id, tag, platform) and answers
 * with the group's counters counted from what it keeps.
 */
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ItemActionApi {
    private final List<Map<String, String>> actions = new ArrayList<Map<String, String>>();
    private JokeServer server;

    void register(JokeServer server) {
        this.server = server;
        server.route("/2/data/item_action/", this::itemAction);
    }

    /** The fields of each kept action, oldest first. */
    public synchronized List<Map<String, String>> actions() {
        return new ArrayList<Map<String, String>>(actions);
    }

    private synchronized int count(String groupId, String action) {
        int n = 0;
        for (Map<String, String> a : actions) {
            if (groupId.equals(a.get("group_id")) && action.equals(a.get("action"))) {
                n++;
            }
        }
        return n;
    }

    private synchronized JokeServer.Response itemAction(JokeServer.Request request) {
        String action = request.param("action");
        String groupId = request.param("group_id");
        if (action == null || action.isEmpty() || groupId == null) {
            return JokeServer.Response.json("{\"message\":\"error\",\"data\":{\"name\":\"missing_params\"}}");
        }
        actions.add(new LinkedHashMap<String, String>(request.params));
        long group = request.longParam("group_id", 0);
        return JokeServer.Response.json("{\"message\":\"success\",\"digg_count\":" + count(groupId, "digg")
                + ",\"bury_count\":" + count(groupId, "bury")
                + ",\"repin_count\":" + Math.max(0, count(groupId, "repin") - count(groupId, "unrepin"))
                + ",\"comment_count\":" + server.comments.comments(group).size() + "}");
    }
}
