/*
 * Part of the server stand-in (see JokeServer): the ad service, a plain stand-in. It answers the
 * app's ad request with the splash ads and display areas it is given, serves their images, and
 * records each impression the app reports.
 */
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AdApi {
    private final List<String> splash = new ArrayList<String>();
    private final List<String> areas = new ArrayList<String>();
    private final Map<String, byte[]> images = new LinkedHashMap<String, byte[]>();
    private final List<Long> impressions = new ArrayList<Long>();
    private JokeServer server;

    void register(JokeServer server) {
        this.server = server;
        server.route("/service/2/app_ad/", request -> JokeServer.Response.json(answer()));
        server.route("/service/2/ad_track/", request -> {
            synchronized (this) {
                impressions.add(request.longParam("id", 0));
            }
            return JokeServer.Response.json("{\"message\":\"success\"}");
        });
        server.route("/ad_image/*", request -> {
            byte[] image;
            synchronized (this) {
                image = images.get(request.path);
            }
            return image == null ? new JokeServer.Response(404, "text/plain", new byte[0])
                    : new JokeServer.Response(200, "image/png", image);
        });
    }

    /**
     * Gives the service a splash ad of the given size ("640x960"), shown for displayTime seconds
     * within expireSeconds of the fetch; a click opens action. Its image is served from here and
     * its impressions are counted under its id. Returns the image's url.
     */
    public synchronized String addSplash(long id, byte[] image, String density, String action, String title,
                                         int displayTime, long expireSeconds) {
        String path = "/ad_image/" + id + ".png";
        images.put(path, image);
        String url = server.url() + path;
        splash.add("{\"id\":" + id + ",\"url\":" + JokeServer.quote(url)
                + ",\"display_density\":" + JokeServer.quote(density)
                + ",\"action\":" + JokeServer.quote(action) + ",\"title\":" + JokeServer.quote(title)
                + ",\"display_time\":" + displayTime + ",\"expire_seconds\":" + expireSeconds
                + ",\"track_url\":" + JokeServer.quote("https://ad.example/service/2/ad_track/?id=" + id) + "}");
        return url;
    }

    /** Gives the service a display area with its display types ("banner", "umengapplist"). */
    public synchronized void addArea(String area, String... displayTypes) {
        StringBuilder types = new StringBuilder();
        for (String type : displayTypes) {
            types.append(types.length() == 0 ? "" : ",").append(JokeServer.quote(type));
        }
        areas.add("{\"area\":" + JokeServer.quote(area) + ",\"display_type\":[" + types + "]}");
    }

    /** The ids of the ads whose impressions the app reported, in order. */
    public synchronized List<Long> impressions() {
        return new ArrayList<Long>(impressions);
    }

    private synchronized String answer() {
        return "{\"message\":\"success\",\"data\":{\"sdk_splash\":0,\"splash\":[" + String.join(",", splash)
                + "],\"display_area\":[" + String.join(",", areas) + "]}}";
    }
}
