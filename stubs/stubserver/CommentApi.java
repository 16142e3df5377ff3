/*
 * Part of the server stand-in (see JokeServer): the comments of each group, their diggs and
 * burys, new comments and reposts.
 */
package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds each group's comments newest first in memory, plus an index by id for digg and bury.
 * Listings cut an offset/count page (0 and 20 when not given) from that order, or from the hot
 * order, which puts most diggs first and the newer comment first on ties. The essay listing's
 * first page also adds up to three comments that have at least one digg. A digg or bury only
 * raises the comment's count, and the user_digg and user_bury it reports follow the action just
 * taken.
 */
public class CommentApi {
    /** One kept comment. */
    public static class Comment {
        public final long id;
        public final long groupId;
        public final long userId;
        public final String userName;
        public final String text;
        public final long createTime;
        public final long replyTo;
        public int diggCount;
        public int buryCount;

        Comment(long id, long groupId, long userId, String userName, String text, long createTime, long replyTo) {
            this.id = id;
            this.groupId = groupId;
            this.userId = userId;
            this.userName = userName;
            this.text = text;
            this.createTime = createTime;
            this.replyTo = replyTo;
        }

        String toJson() {
            return "{\"id\":" + id + ",\"group_id\":" + groupId + ",\"user_id\":" + userId
                    + ",\"user_name\":" + JokeServer.quote(userName) + ",\"text\":" + JokeServer.quote(text)
                    + ",\"create_time\":" + createTime + ",\"digg_count\":" + diggCount
                    + ",\"bury_count\":" + buryCount + "}";
        }
    }

    /** Per group, newest first. */
    private final Map<Long, List<Comment>> groups = new LinkedHashMap<Long, List<Comment>>();
    private final Map<Long, Comment> byId = new LinkedHashMap<Long, Comment>();
    private long nextId = 1;

    void register(JokeServer server) {
        server.route("/2/data/get_essay_comments/", this::essayComments);
        server.route("/2/data/v4/get_comments/", this::comments);
        server.route("/2/data/comment_action/", this::action);
        server.route("/2/data/post_message/", this::post);
    }

    /** Keeps a comment on a group, as a post would. */
    public synchronized Comment add(long groupId, long userId, String userName, String text, long replyTo) {
        Comment c = new Comment(nextId++, groupId, userId, userName, text, System.currentTimeMillis() / 1000, replyTo);
        groups.computeIfAbsent(groupId, k -> new ArrayList<Comment>()).add(0, c);
        byId.put(c.id, c);
        return c;
    }

    public synchronized List<Comment> comments(long groupId) {
        return new ArrayList<Comment>(groups.getOrDefault(groupId, new ArrayList<Comment>()));
    }

    public synchronized Comment comment(long id) {
        return byId.get(id);
    }

    private static final Comparator<Comment> HOT =
            Comparator.comparingInt((Comment c) -> c.diggCount).reversed().thenComparing(c -> -c.id);

    private String page(List<Comment> all, JokeServer.Request r) {
        return page(all, (int) r.longParam("offset", 0), (int) r.longParam("count", 20));
    }

    private synchronized String page(List<Comment> all, int offset, int count) {
        StringBuilder sb = new StringBuilder("[");
        for (int i = offset; i < Math.min(all.size(), offset + count); i++) {
            sb.append(sb.length() > 1 ? "," : "").append(all.get(i).toJson());
        }
        return sb.append(']').toString();
    }

    private String head(List<Comment> all, JokeServer.Request r) {
        int end = (int) (r.longParam("offset", 0) + r.longParam("count", 20));
        return "{\"message\":\"success\",\"total_number\":" + all.size() + ",\"has_more\":" + (end < all.size());
    }

    JokeServer.Response comments(JokeServer.Request r) {
        List<Comment> all = comments(r.longParam("group_id", 0));
        if ("hot".equals(r.param("sort")))
            all.sort(HOT);
        return JokeServer.Response.json(head(all, r) + ",\"data\":" + page(all, r) + "}");
    }

    /** Recent comments by page; the first page also carries the most dugg ones as top comments. */
    JokeServer.Response essayComments(JokeServer.Request r) {
        List<Comment> all = comments(r.longParam("group_id", 0));
        String top = "";
        if (r.longParam("offset", 0) == 0) {
            List<Comment> hot = new ArrayList<Comment>(all);
            hot.removeIf(c -> c.diggCount == 0);
            hot.sort(HOT);
            top = "\"top_comments\":" + page(hot, 0, 3) + ",";
        }
        return JokeServer.Response.json(head(all, r) + ",\"data\":{" + top + "\"recent_comments\":" + page(all, r) + "}}");
    }

    synchronized JokeServer.Response action(JokeServer.Request r) {
        Comment c = byId.get(r.longParam("comment_id", 0));
        String action = r.param("action");
        if (c == null || !("digg".equals(action) || "bury".equals(action)))
            return JokeServer.Response.json("{\"message\":\"error\"}");
        if ("digg".equals(action))
            c.diggCount++;
        else
            c.buryCount++;
        return JokeServer.Response.json("{\"message\":\"success\",\"digg_count\":" + c.diggCount
                + ",\"bury_count\":" + c.buryCount + ",\"user_digg\":" + ("digg".equals(action) ? 1 : 0)
                + ",\"user_bury\":" + ("bury".equals(action) ? 1 : 0) + "}");
    }

    JokeServer.Response post(JokeServer.Request r) {
        String text = r.param("text");
        long groupId = r.longParam("group_id", 0);
        if (text == null || text.trim().isEmpty() || groupId <= 0)
            return JokeServer.Response.json("{\"message\":\"error\"}");
        Comment c = add(groupId, r.longParam("user_id", 0), r.param("user_name"), text, r.longParam("comment_id", 0));
        return JokeServer.Response.json("{\"message\":\"success\",\"data\":" + c.toJson() + "}");
    }
}
