/*
 * Serves string bodies over HTTP on the loopback interface so tests can stand in for remote files.
 * Tests put bodies into the files map keyed by request path and build full addresses with url.
 * Every request is answered from that map, and close stops the server. The port is picked by the
 * operating system when the server is built.
 */
package com.brivetor.iptvplayer.advanceiptvplayer;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** A small HTTP server on 127.0.0.1 that serves the bodies put in {@link #files} by path; 404 else. */
public class LocalServer implements AutoCloseable {
    /**
     * The handler reads this map on the server's own thread while tests write to it from theirs,
     * so it is a concurrent map.
     */
    public final Map<String, String> files = new ConcurrentHashMap<>();
    private final HttpServer server;

    public LocalServer() throws IOException {
        // Port 0 lets the system choose a free port, which url reads back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Only the path is looked up, so "/a?x=1" finds the body stored under "/a".
            String body = files.get(exchange.getRequestURI().getPath());
            byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
            // A length of -1 means no body, which the 404 uses. An empty string body gives length
            // 0, which HttpServer treats as chunked.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
