/*
 * Part of the server stand-in (see JokeServer): users, their names, descriptions, avatars, bound
 * platforms and what they share. It keeps one signed-in session (this machine's). The sign-in
 * callback is a plain stand-in: it takes the access token as the platform user's identity.
 */
package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps every user in memory under an id counted up from 1, and ties all routes to one session
 * through current, so each handler reads or changes the signed-in user under this object's lock.
 * The sign-in callback looks for the user already bound to the token's platform identity. If some
 * other user is signed in, it answers connect_switch. If no user owns that identity, the platform
 * is bound to the signed-in user, or to a new generated user named after its own id, such as
 * "user3" for id 3. In every case that user becomes current. Responses are JSON built by hand,
 * with message success or error and an error name, and each avatar upload raises the version in
 * the avatar's URL.
 */
public class AccountApi {
    /** A platform bound to a user. */
    public static class Connect {
        public final String platform;
        public final String identity;
        public final String screenName;
        public final long expiresIn;

        Connect(String platform, String identity, String screenName, long expiresIn) {
            this.platform = platform;
            this.identity = identity;
            this.screenName = screenName;
            this.expiresIn = expiresIn;
        }
    }

    public static class User {
        public final long id;
        public String name;
        public String description = "";
        public boolean generated;
        public byte[] avatar;
        public int avatarVersion;
        public final Map<String, Connect> connects = new LinkedHashMap<String, Connect>();
        /** The texts shared on the user's platforms. */
        public final List<String> shares = new ArrayList<String>();

        User(long id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    public final Map<Long, User> users = new LinkedHashMap<Long, User>();
    private long nextId = 1;
    /** The signed-in user's id, 0 when signed out. */
    public long current;

    void register(JokeServer server) {
        server.route("/2/auth/sso_callback/v2/", this::ssoCallback);
        server.route("/2/user/info/", r -> info());
        server.route("/2/user/update/", this::update);
        server.route("/2/user/upload_photo/", this::uploadPhoto);
        server.route("/2/user/avatar/*", this::avatar);
        server.route("/2/auth/logout/", this::unbind);
        server.route("/2/user/logout/", r -> logout());
        server.route("/2/data/share_app/", this::shareApp);
    }

    public synchronized User user(String name) {
        for (User u : users.values()) {
            if (u.name.equals(name)) {
                return u;
            }
        }
        return null;
    }

    public synchronized User addUser(String name) {
        User u = new User(nextId++, name);
        users.put(u.id, u);
        return u;
    }

    /** Binds the platform user named by the token to a user, as the sign-in callback does. */
    public synchronized void bind(User user, String platform, String token) {
        user.connects.put(platform, new Connect(platform, identity(platform, token), token, 86400));
    }

    private synchronized JokeServer.Response ssoCallback(JokeServer.Request r) {
        String platform = r.param("platform");
        String token = r.param("access_token");
        if (platform == null || platform.isEmpty() || token == null || token.isEmpty()) {
            return error("auth_failed", "");
        }
        String identity = identity(platform, token);
        User owner = null;
        for (User u : users.values()) {
            Connect c = u.connects.get(platform);
            if (c != null && c.identity.equals(identity)) {
                owner = u;
            }
        }
        boolean newPlatform = owner == null;
        if (owner != null) {
            if (current != 0 && current != owner.id) {
                return error("connect_switch", "");
            }
        } else {
            owner = current != 0 ? users.get(current) : null;
            if (owner == null) {
                owner = addUser("user" + nextId);
                owner.generated = true;
            }
            long expires = r.longParam("expires_in", 0);
            owner.connects.put(platform, new Connect(platform, identity, token, expires));
        }
        current = owner.id;
        return JokeServer.Response.json("{\"message\":\"success\",\"new_platform\":\"" + (newPlatform ? 1 : 0)
                + "\",\"data\":" + userJson(owner) + "}");
    }

    private synchronized JokeServer.Response info() {
        User u = users.get(current);
        if (u == null) {
            return error("session_expired", "");
        }
        return JokeServer.Response.json("{\"message\":\"success\",\"data\":" + userJson(u) + "}");
    }

    private synchronized JokeServer.Response update(JokeServer.Request r) {
        User u = users.get(current);
        if (u == null) {
            return error("session_expired", "");
        }
        String name = r.param("name");
        if (name != null) {
            User other = user(name);
            if (other != null && other != u) {
                return error("name_existed", "The name " + name + " is taken");
            }
            u.name = name;
            u.generated = false;
        }
        String description = r.param("description");
        if (description != null) {
            u.description = description;
        }
        return JokeServer.Response.json("{\"message\":\"success\",\"data\":" + userJson(u) + "}");
    }

    private synchronized JokeServer.Response uploadPhoto(JokeServer.Request r) {
        User u = users.get(current);
        if (u == null) {
            return error("session_expired", "");
        }
        byte[] photo = Multipart.part(r, "photo");
        if (photo == null || photo.length == 0) {
            return error("no_photo", "");
        }
        u.avatar = photo;
        u.avatarVersion++;
        return JokeServer.Response.json("{\"message\":\"success\",\"data\":{\"avatar_url\":"
                + JokeServer.quote(avatarUrl(u)) + "}}");
    }

    /** /2/user/avatar/{id}/{version} */
    private synchronized JokeServer.Response avatar(JokeServer.Request r) {
        String[] parts = r.path.substring("/2/user/avatar/".length()).split("/");
        User u = null;
        try {
            u = users.get(Long.parseLong(parts[0]));
        } catch (NumberFormatException ignored) {
        }
        if (u == null || u.avatar == null) {
            return new JokeServer.Response(404, "text/plain", "no avatar".getBytes(StandardCharsets.UTF_8));
        }
        return new JokeServer.Response(200, "image/jpeg", u.avatar);
    }

    private synchronized JokeServer.Response unbind(JokeServer.Request r) {
        User u = users.get(current);
        if (u == null) {
            return error("session_expired", "");
        }
        u.connects.remove(r.param("platform"));
        return JokeServer.Response.json("{\"message\":\"success\",\"data\":{}}");
    }

    /** Shares the text on the signed-in user's platform that the token belongs to. */
    private synchronized JokeServer.Response shareApp(JokeServer.Request r) {
        User u = users.get(current);
        String token = r.param("access_token");
        if (u == null) {
            return error("session_expired", "");
        }
        for (Connect c : u.connects.values()) {
            if (c.identity.equals(identity(c.platform, token))) {
                u.shares.add(r.param("text"));
                return JokeServer.Response.json("{\"message\":\"success\",\"data\":{}}");
            }
        }
        return error("auth_failed", "");
    }

    private synchronized JokeServer.Response logout() {
        current = 0;
        return JokeServer.Response.json("{\"message\":\"success\",\"data\":{}}");
    }

    /** The platform user a token names: the sign-in stand-in takes the token as the identity. */
    private static String identity(String platform, String token) {
        return platform + "/" + token;
    }

    private static String avatarUrl(User u) {
        return u.avatar == null ? "" : "http://api.example/2/user/avatar/" + u.id + "/" + u.avatarVersion;
    }

    private static String userJson(User u) {
        StringBuilder sb = new StringBuilder("{");
        sb.append("\"user_id\":").append(u.id);
        sb.append(",\"name\":").append(JokeServer.quote(u.name));
        sb.append(",\"screen_name\":").append(JokeServer.quote(u.name));
        sb.append(",\"description\":").append(JokeServer.quote(u.description));
        sb.append(",\"is_generated\":").append(u.generated);
        sb.append(",\"avatar_url\":").append(JokeServer.quote(avatarUrl(u)));
        sb.append(",\"connects\":[");
        boolean first = true;
        for (Connect c : u.connects.values()) {
            if (!first) {
                sb.append(',');
            }
            first = false;
            sb.append("{\"platform\":").append(JokeServer.quote(c.platform));
            sb.append(",\"platform_screen_name\":").append(JokeServer.quote(c.screenName));
            sb.append(",\"expires_in\":").append(c.expiresIn).append('}');
        }
        return sb.append("]}").toString();
    }

    private static JokeServer.Response error(String name, String description) {
        return JokeServer.Response.json("{\"message\":\"error\",\"data\":{\"name\":" + JokeServer.quote(name)
                + ",\"description\":" + JokeServer.quote(description) + "}}");
    }

    /** Reads one part of a multipart/form-data body. */
    static class Multipart {
        static byte[] part(JokeServer.Request r, String name) {
            if (r.contentType == null || !r.contentType.startsWith("multipart/form-data")) {
                return null;
            }
            int b = r.contentType.indexOf("boundary=");
            if (b < 0) {
                return null;
            }
            String boundary = r.contentType.substring(b + 9).replace("\"", "");
            int semi = boundary.indexOf(';');
            if (semi >= 0) {
                boundary = boundary.substring(0, semi);
            }
            byte[] body = r.body;
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int start = indexOf(body, delimiter, 0);
            while (start >= 0) {
                int headersStart = start + delimiter.length + 2;
                int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
                int next = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), headersStart);
                if (headersEnd < 0 || next < 0) {
                    return null;
                }
                String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.ISO_8859_1);
                if (headers.contains("name=\"" + name + "\"")) {
                    byte[] content = new byte[next - headersEnd - 4];
                    System.arraycopy(body, headersEnd + 4, content, 0, content.length);
                    return content;
                }
                start = next + 2;
            }
            return null;
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }
    }
}
