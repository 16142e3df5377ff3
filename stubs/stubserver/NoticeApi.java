/*
 * Part of the server stand-in (see JokeServer): server notifications, app notices and alerts, and
 * the reports of what the user did with them.
 */
package stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class NoticeApi {
    /** Notifications not yet handed out, each given to one poll; JSON objects. */
    private final List<String> notifications = new ArrayList<String>();
    /** The app notices held, each handed out to every fetch; JSON objects. */
    private final List<String> notices = new ArrayList<String>();
    /** The alerts held, each handed out to every fetch; JSON objects. */
    private final List<String> alerts = new ArrayList<String>();
    /** Minutes the app should wait before its next notification poll (0: the app's default). */
    public volatile int delayTime;
    /** The fields of each notification poll and each report, in order. */
    public final List<Map<String, String>> polls = Collections.synchronizedList(new ArrayList<Map<String, String>>());
    public final List<Map<String, String>> reports = Collections.synchronizedList(new ArrayList<Map<String, String>>());

    void register(JokeServer server) {
        server.route("/service/2/app_notify/", this::notify);
        server.route("/service/1/app_notice/", r -> list("datalist", notices));
        server.route("/service/1/app_alert/", r -> list("data", alerts));
        server.route("/service/1/notice_report/", this::report);
    }

    /** A notification for the next poll; it opens openUrl when that is given. */
    public synchronized void addNotification(int id, String text, String openUrl) {
        notifications.add("{\"id\":" + id + ",\"text\":" + JokeServer.quote(text)
                + (openUrl == null ? "" : ",\"open_url\":" + JokeServer.quote(openUrl)) + "}");
    }

    /** An app notice shown showTime minutes into the day; its tap opens actionUrl. */
    public synchronized void addNotice(long ruleId, int showTime, String title, String content, String actionUrl) {
        notices.add("{\"rule_id\":" + ruleId + ",\"show_time\":" + showTime + ",\"title\":" + JokeServer.quote(title)
                + ",\"content\":" + JokeServer.quote(content) + ",\"action_url\":" + JokeServer.quote(actionUrl) + "}");
    }

    /** An alert due after time seconds of use; choices are label, url pairs (a null url only closes). */
    public synchronized void addAlert(long id, String title, String message, int time, String... choices) {
        StringBuilder sb = new StringBuilder("{\"id\":").append(id).append(",\"title\":").append(JokeServer.quote(title))
                .append(",\"message\":").append(JokeServer.quote(message)).append(",\"time\":").append(time)
                .append(",\"choices\":[");
        for (int i = 0; i + 1 < choices.length; i += 2) {
            sb.append(i == 0 ? "" : ",").append("{\"text\":").append(JokeServer.quote(choices[i]))
                    .append(choices[i + 1] == null ? "" : ",\"url\":" + JokeServer.quote(choices[i + 1])).append("}");
        }
        alerts.add(sb.append("]}").toString());
    }

    private synchronized JokeServer.Response notify(JokeServer.Request request) {
        polls.add(new LinkedHashMap<String, String>(request.params));
        String data = notifications.isEmpty() ? "" : ",\"data\":" + notifications.remove(0);
        return JokeServer.Response.json("{\"message\":\"success\",\"delay_time\":" + delayTime + data + "}");
    }

    private synchronized JokeServer.Response list(String key, List<String> items) {
        return JokeServer.Response.json("{\"message\":\"success\",\"" + key + "\":[" + String.join(",", items) + "]}");
    }

    private JokeServer.Response report(JokeServer.Request request) {
        reports.add(new LinkedHashMap<String, String>(request.params));
        return JokeServer.Response.json("{\"message\":\"success\"}");
    }
}
