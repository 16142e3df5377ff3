/*
 * Part of the server stand-in (see JokeServer): image files. A POST to /image/<name> keeps its
 * body under that name; a GET of /image/<name> answers with it, or 404 when nothing was kept.
 */
package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class ImageApi {
    final Map<String, byte[]> images = new ConcurrentHashMap<String, byte[]>();

    void register(JokeServer server) {
        server.route("/image/*", request -> {
            String name = request.path.substring("/image/".length());
            if ("POST".equals(request.method)) {
                images.put(name, request.body);
                return JokeServer.Response.json("{\"message\":\"success\",\"url\":"
                        + JokeServer.quote("/image/" + name) + "}");
            }
            byte[] image = images.get(name);
            if (image == null) {
                return new JokeServer.Response(404, "text/plain", ("no image " + name).getBytes(StandardCharsets.UTF_8));
            }
            String type = name.endsWith(".png") ? "image/png" : "image/jpeg";
            return new JokeServer.Response(200, type, image);
        });
    }
}
