/*
 * Stand-in for the app's content server (the *.example hosts), which can't be had here. It runs
 * on this machine with the JDK's HTTP server, keeps what it is sent and answers from that. Each
 * area of the API is one class in this folder that adds its routes in register(); the ad and
 * sign-in endpoints are plain stand-ins.
 *
 * Run alone: java -cp target/classes stubserver.JokeServer [port]
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class JokeServer {
    /** A request as the routes see it: its path, its query and form fields, and its raw body. */
    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<String, String>();
        public final byte[] body;
        public final String contentType;

        Request(String method, String path, String query, byte[] body, String contentType) {
            this.method = method;
            this.path = path;
            this.body = body;
            this.contentType = contentType;
            parseForm(query, params);
            if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            }
        }

        public String param(String name) {
            return params.get(name);
        }

        public long longParam(String name, long fallback) {
            try {
                return Long.parseLong(params.get(name));
            } catch (RuntimeException e) {
                return fallback;
            }
        }
    }

    /** An answer: status, content type and body. */
    public static class Response {
        final int status;
        final String contentType;
        final byte[] body;
        /** When above 0, the body goes out in 8 KB pieces with this pause after each. */
        int chunkDelayMs;

        public Response(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public static Response json(String json) {
            return new Response(200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        }
    }

    public interface Route {
        Response handle(Request request) throws Exception;
    }

    private final HttpServer http;
    private final Map<String, Route> routes = new LinkedHashMap<String, Route>();
    public final EssayApi essays = new EssayApi();
    public final NoticeApi notices = new NoticeApi();
    public final AdApi ads = new AdApi();
    public final UpdateApi update = new UpdateApi();
    public final FeedbackApi feedback = new FeedbackApi();
    public final AccountApi accounts = new AccountApi();
    public final ImageApi images = new ImageApi();
    public final CommentApi comments = new CommentApi();
    public final ItemActionApi itemActions = new ItemActionApi();

    public JokeServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::dispatch);
        // One thread per exchange, so a slow download does not hold up other requests.
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "joke-server");
            t.setDaemon(true);
            return t;
        }));
        essays.register(this);
        notices.register(this);
        ads.register(this);
        update.register(this);
        feedback.register(this);
        accounts.register(this);
        images.register(this);
        comments.register(this);
        itemActions.register(this);
    }

    /** Adds a route for an exact path. */
    public void route(String path, Route route) {
        routes.put(path, route);
    }

    public JokeServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    /** The address the app's setting names, such as http://127.0.0.1:8080. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        Response response;
        try {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            exchange.getRequestBody().transferTo(body);
            String path = exchange.getRequestURI().getPath();
            Route route = routes.get(path);
            if (route == null) {
                for (Map.Entry<String, Route> e : routes.entrySet()) {
                    if (e.getKey().endsWith("*") && path.startsWith(e.getKey().substring(0, e.getKey().length() - 1))) {
                        route = e.getValue();
                    }
                }
            }
            if (route == null) {
                response = new Response(404, "text/plain", ("no route " + path).getBytes(StandardCharsets.UTF_8));
            } else {
                response = route.handle(new Request(exchange.getRequestMethod(), path,
                        exchange.getRequestURI().getRawQuery(), body.toByteArray(),
                        exchange.getRequestHeaders().getFirst("Content-Type")));
            }
        } catch (Exception e) {
            response = new Response(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        exchange.getResponseHeaders().set("Content-Type", response.contentType);
        exchange.sendResponseHeaders(response.status, response.body.length == 0 ? -1 : response.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (response.chunkDelayMs <= 0) {
                out.write(response.body);
            }
            for (int i = 0; response.chunkDelayMs > 0 && i < response.body.length; i += 8192) {
                out.write(response.body, i, Math.min(8192, response.body.length - i));
                out.flush();
                try {
                    Thread.sleep(response.chunkDelayMs);
                } catch (InterruptedException e) {
                    break;
                }
            }
        } catch (IOException e) {
            // the client went away (a cancelled download)
        }
    }

    static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            try {
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                into.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (UnsupportedEncodingException | IllegalArgumentException ignored) {
            }
        }
    }

    /** Quotes a string for JSON. */
    public static String quote(String s) {
        if (s == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            switch (c) {
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                default:
                    if (c < 0x20) {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
        return sb.append('"').toString();
    }

    public static void main(String[] args) throws Exception {
        JokeServer server = new JokeServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080).start();
        System.out.println("server at " + server.url());
    }
}
