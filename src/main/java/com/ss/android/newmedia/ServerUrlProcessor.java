package com.ss.android.newmedia;

import com.ss.android.common.network.NetworkUtils;
import com.ss.android.common.network.UrlProcessor;

/**
 * The setting that points the app at a server of this machine: the Java system property
 * joke.server (for example -Djoke.server=http://127.0.0.1:8080). With it set, each request to an
 * http(s)://*.example host goes to that address with the same path and query; without it, URLs
 * stay as written.
 */
public class ServerUrlProcessor implements UrlProcessor {
    public static final String PROPERTY = "joke.server";

    private final String base;

    public ServerUrlProcessor(String base) {
        this.base = base.endsWith("/") ? base.substring(0, base.length() - 1) : base;
    }

    /** Sets the processor when the setting names a server. */
    public static void install() {
        String server = System.getProperty(PROPERTY);
        if (server != null && server.length() > 0) {
            NetworkUtils.setUrlProcessorInstance(new ServerUrlProcessor(server));
        }
    }

    @Override
    public String processUrl(String url) {
        int hostStart = url.indexOf("://");
        if (hostStart < 0 || !url.startsWith("http")) {
            return url;
        }
        hostStart += 3;
        int pathStart = url.indexOf('/', hostStart);
        String host = pathStart < 0 ? url.substring(hostStart) : url.substring(hostStart, pathStart);
        int port = host.indexOf(':');
        if (port >= 0) {
            host = host.substring(0, port);
        }
        if (!host.endsWith(".example")) {
            return url;
        }
        return base + (pathStart < 0 ? "/" : url.substring(pathStart));
    }
}
