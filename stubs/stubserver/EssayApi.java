/*
 * Part of the server stand-in (see JokeServer): the audio jokes and their files.
 *
 * Each joke has a group id, a cursor (growing with each joke added), its text and its audio files,
 * which this server serves itself. POST /2/essay/audio/ answers with the jokes newer than the
 * max_cursor it is sent and those inside the cursor ranges it is sent (the gaps the app lacks),
 * newest first, at most count of them. Cursors travel xor-masked, as the app sends and reads them.
 */
package stubserver;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EssayApi {
    static final long MASK = 0x8518918L;

    /** One audio joke. */
    public static class Joke {
        public final long groupId;
        public final long cursor;
        public final String content;
        final long behotTime;
        final List<String> files = new ArrayList<String>();

        Joke(long groupId, long cursor, String content) {
            this.groupId = groupId;
            this.cursor = cursor;
            this.content = content;
            this.behotTime = System.currentTimeMillis() / 1000;
        }
    }

    private JokeServer server;
    private final List<Joke> jokes = new ArrayList<Joke>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<String, byte[]>();
    private final List<Map<String, String>> requests = new ArrayList<Map<String, String>>();
    private long nextId = 1000;

    void register(JokeServer server) {
        this.server = server;
        server.route("/2/essay/audio/", this::audioList);
        server.route("/essay/audio/file/*", request -> {
            byte[] data = files.get(request.path.substring("/essay/audio/file/".length()));
            return data == null ? new JokeServer.Response(404, "text/plain", new byte[0])
                    : new JokeServer.Response(200, "audio/wav", data);
        });
    }

    /** Adds a joke with its text and one audio file; its cursor is above every earlier one. */
    public synchronized Joke add(String content, byte[] audio) {
        long id = nextId++;
        Joke joke = new Joke(id, id - 999, content);
        String name = id + ".wav";
        files.put(name, audio);
        joke.files.add(name);
        jokes.add(joke);
        return joke;
    }

    /** The form fields of each audio list request, oldest first. */
    public synchronized List<Map<String, String>> requests() {
        return new ArrayList<Map<String, String>>(requests);
    }

    private synchronized JokeServer.Response audioList(JokeServer.Request request) {
        requests.add(new java.util.LinkedHashMap<String, String>(request.params));
        long maxCursor = request.params.containsKey("max_cursor") ? request.longParam("max_cursor", 0) ^ MASK : 0;
        long count = request.longParam("count", 20);
        List<long[]> ranges = new ArrayList<long[]>();
        String cursors = request.param("cursors");
        if (cursors != null) {
            Matcher m = Pattern.compile("\\[\\s*(-?\\d+)\\s*,\\s*(-?\\d+)\\s*\\]").matcher(cursors);
            while (m.find()) {
                ranges.add(new long[] {Long.parseLong(m.group(1)) ^ MASK, Long.parseLong(m.group(2)) ^ MASK});
            }
        }
        StringBuilder data = new StringBuilder("[");
        int n = 0;
        for (int i = jokes.size() - 1; i >= 0 && n < count; i--) {
            Joke joke = jokes.get(i);
            boolean wanted = joke.cursor > maxCursor;
            for (long[] range : ranges) {
                wanted |= joke.cursor >= range[0] && joke.cursor <= range[1];
            }
            if (!wanted) {
                continue;
            }
            StringBuilder urls = new StringBuilder("[");
            for (String file : joke.files) {
                urls.append(urls.length() > 1 ? "," : "").append(JokeServer.quote(server.url() + "/essay/audio/file/" + file));
            }
            data.append(n++ > 0 ? "," : "").append("{\"group_id\":").append(joke.groupId)
                    .append(",\"type\":1,\"cursor\":").append(joke.cursor ^ MASK)
                    .append(",\"behot_time\":").append(joke.behotTime)
                    .append(",\"content\":").append(JokeServer.quote(joke.content))
                    .append(",\"url\":").append(JokeServer.quote(urls.append("]").toString())).append("}");
        }
        return JokeServer.Response.json("{\"message\":\"success\",\"data\":" + data.append("]") + "}");
    }

    /** A WAV file of the given length: a quiet 440 Hz tone, 8 kHz mono 8-bit. */
    public static byte[] wav(int millis) {
        int samples = 8 * millis;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes("RIFF".getBytes(StandardCharsets.US_ASCII));
        writeInt(out, 36 + samples);
        out.writeBytes("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
        writeInt(out, 16);
        out.write(1); out.write(0); out.write(1); out.write(0);
        writeInt(out, 8000);
        writeInt(out, 8000);
        out.write(1); out.write(0); out.write(8); out.write(0);
        out.writeBytes("data".getBytes(StandardCharsets.US_ASCII));
        writeInt(out, samples);
        for (int i = 0; i < samples; i++) {
            out.write(128 + (int) (20 * Math.sin(2 * Math.PI * 440 * i / 8000)));
        }
        return out.toByteArray();
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v); out.write(v >> 8); out.write(v >> 16); out.write(v >> 24);
    }
}
