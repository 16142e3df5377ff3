/*
 * Runs NetworkUtils against a local HTTP server started on a free port for each test. The server
 * records each request's method, URI and body in bodies and answers with echo plus the query
 * string, with 10000 zero bytes for paths starting /big, and with status 404 for paths starting
 * /missing. The tests cover GET with appended common parameters, error code mapping, giving
 * connections back after failures, URL rewriting, form and multipart posts, and file downloads
 * with cancel and a size limit.
 */
package com.ss.android.common.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ss.android.newmedia.AppUtil;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.apache.http.client.HttpResponseException;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.message.BasicNameValuePair;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetworkUtilsTest {
    private HttpServer server;
    private String base;
    private final List<String> bodies = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, read back into base once the server starts.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            // The body is read fully before answering so form and multipart bodies can be checked
            // later.
            in.transferTo(body);
            String path = exchange.getRequestURI().getPath();
            bodies.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + body.toString("UTF-8"));
            // A zero-filled body of 10000 bytes gives a known length for the size and limit
            // checks.
            byte[] answer = path.startsWith("/big") ? new byte[10000]
                    : ("echo " + exchange.getRequestURI().getQuery()).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(path.startsWith("/missing") ? 404 : 200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
        // The URL processor is static state; resetting it keeps one test's rewrite out of the
        // others.
        NetworkUtils.setUrlProcessorInstance(null);
    }

    @Test
    public void getReturnsTheBodyAndThrowsTheStatusOfAFailure() throws Exception {
        String echo = NetworkUtils.get(1024, base + "/get?a=1");
        // NetworkUtils adds its common query parameters after the caller's, so the echoed query
        // starts with a=1 followed by &.
        assertTrue(echo.startsWith("echo a=1&"));
        // The added set includes app_name but not channel=radio_joke; on failure the message shows
        // the whole echo.
        assertTrue(echo, echo.contains("&app_name=joke_radio&") && !echo.contains("channel=radio_joke"));
        try {
            NetworkUtils.get(1024, base + "/missing");
            fail();
        } catch (HttpResponseException e) {
            // A 404 surfaces as HttpResponseException, whose status toErrorCode returns as is;
            // AppUtil.classifyError maps it to 16.
            assertEquals(404, NetworkUtils.toErrorCode(e));
            assertEquals(16, AppUtil.classifyError(null, e));
        }
    }

    @Test(timeout = 60000)
    public void failedGetsAndPostsOnTheSharedClientGiveTheirConnectionBack() throws Exception {
        // Nine rounds of failing GET and POST: if a failed request kept its connection on the
        // shared client, later requests would wait for one and the 60-second timeout would fail
        // the test.
        for (int i = 0; i < 9; i++) {
            try {
                NetworkUtils.get(1024, base + "/missing");
                fail();
            } catch (HttpResponseException expected) {
            }
            try {
                NetworkUtils.postForm(1024, base + "/missing", new ArrayList<>());
                fail();
            } catch (HttpResponseException expected) {
            }
        }
    }

    @Test
    public void urlProcessorRewritesTheUrl() throws Exception {
        // The processor sees each URL before the request is made, here pointing the api.example
        // host at the local server.
        NetworkUtils.setUrlProcessorInstance(url -> url.replace("http://api.example", base));
        assertTrue(NetworkUtils.get(1024, "http://api.example/get?b=2").startsWith("echo b=2&"));
    }

    @Test
    public void postFormAndMultipartUploadSendTheirFields() throws Exception {
        List<BasicNameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("text", "hello"));
        NetworkUtils.postForm(1024, base + "/form", params);
        // Form fields are sent url-encoded in the body and no query is added to the URL, so the
        // record starts with the method, path and text=hello.
        assertTrue(bodies.get(0), bodies.get(0).startsWith("POST /form text=hello"));

        File file = File.createTempFile("upload", ".txt");
        Files.write(file.toPath(), "file content".getBytes(StandardCharsets.UTF_8));
        // The file goes out as a multipart part named by the third argument, so both the field
        // name and the file's content appear in the body.
        NetworkUtils.uploadFile(1024, base + "/upload", "photo", file.getPath());
        assertTrue(bodies.get(1).contains("name=\"photo\""));
        assertTrue(bodies.get(1).contains("file content"));
    }

    @Test
    public void downloadFileSavesTheBodyHonoursCancelAndTheSizeLimit() throws Exception {
        File dir = Files.createTempDirectory("dl").toFile();
        int[] size = new int[1];
        // A limit of 0 lets the 10000-byte body through: it lands in a.dat and the one-element
        // array receives the byte count.
        assertTrue(NetworkUtils.downloadFile(0, base + "/big", dir.getPath(), null, "a.dat", null, null, null, null, null, size));
        assertEquals(10000, new File(dir, "a.dat").length());
        assertEquals(10000, size[0]);

        CancelChecker checker = new CancelChecker();
        // A checker cancelled before the call makes downloadFile return false and leave no file
        // behind.
        checker.cancel();
        assertFalse(NetworkUtils.downloadFile(0, base + "/big", dir.getPath(), null, "b.dat", null, null, checker, null, null, null));
        assertFalse(new File(dir, "b.dat").exists());

        try {
            // A 100-byte limit against a 10000-byte body throws ResponseTooLargeException, mapped
            // to code 20, and the file is not kept.
            NetworkUtils.downloadFile(100, base + "/big", dir.getPath(), null, "c.dat", null, null, null, null, null, null);
            fail();
        } catch (ResponseTooLargeException e) {
            assertEquals(20, NetworkUtils.toErrorCode(e));
        }
        assertFalse(new File(dir, "c.dat").exists());
    }

    @Test
    public void toErrorCodeMapsEachFailure() {
        // null and an unlisted runtime error both give 1; a SocketException is told apart by its
        // message, a peer reset giving 6 and others 5, and an IOException not matched earlier
        // gives 4.
        assertEquals(1, NetworkUtils.toErrorCode(null));
        assertEquals(2, NetworkUtils.toErrorCode(new ConnectTimeoutException()));
        assertEquals(3, NetworkUtils.toErrorCode(new SocketTimeoutException()));
        assertEquals(8, NetworkUtils.toErrorCode(new ConnectException()));
        assertEquals(5, NetworkUtils.toErrorCode(new SocketException("broken")));
        assertEquals(6, NetworkUtils.toErrorCode(new SocketException("Connection reset by peer")));
        assertEquals(11, NetworkUtils.toErrorCode(new UnknownHostException()));
        assertEquals(4, NetworkUtils.toErrorCode(new java.io.IOException()));
        assertEquals(1, NetworkUtils.toErrorCode(new RuntimeException()));
    }
}
