/*
 * Part of the server stand-in (see JokeServer): the app's newest version and its package.
 * A version is published by posting its package as the body of
 * /check_version/publish/?version_code=&version_name=&whatsnew=[&chunk_delay_ms=] (the delay slows
 * the download so its progress can be seen).
 */
package stubserver;

public class UpdateApi {
    private int versionCode;
    private String versionName = "";
    private String whatsNew = "";
    private byte[] apk;
    private int chunkDelayMs;

    void register(JokeServer server) {
        server.route("/check_version/publish/", request -> {
            publish((int) request.longParam("version_code", 0), request.param("version_name"),
                    request.param("whatsnew"), request.body, (int) request.longParam("chunk_delay_ms", 0));
            return JokeServer.Response.json("{\"message\":\"success\"}");
        });
        server.route("/check_version/v6/", request -> JokeServer.Response.json(check()));
        server.route("/check_version/download/*", request -> download());
    }

    public synchronized void publish(int versionCode, String versionName, String whatsNew, byte[] apk, int chunkDelayMs) {
        this.versionCode = versionCode;
        this.versionName = versionName == null ? "" : versionName;
        this.whatsNew = whatsNew == null ? "" : whatsNew;
        this.apk = apk;
        this.chunkDelayMs = chunkDelayMs;
    }

    synchronized String check() {
        StringBuilder sb = new StringBuilder("{\"message\":\"success\",\"data\":{\"version_code\":").append(versionCode)
                .append(",\"version_name\":").append(JokeServer.quote(versionName))
                .append(",\"whatsnew\":").append(JokeServer.quote(whatsNew));
        if (apk != null) {
            sb.append(",\"size\":").append(apk.length).append(",\"download_url\":")
                    .append(JokeServer.quote("http://ichannel.service.example/check_version/download/" + versionCode + ".apk"));
        }
        return sb.append("}}").toString();
    }

    synchronized JokeServer.Response download() {
        if (apk == null) {
            return new JokeServer.Response(404, "text/plain", new byte[0]);
        }
        JokeServer.Response response = new JokeServer.Response(200, "application/vnd.android.package-archive", apk);
        response.chunkDelayMs = chunkDelayMs;
        return response;
    }
}
