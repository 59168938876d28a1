// Stand-in for the ad-settings server www.ads-config.example: serves stubs/ads-config.json at
// /com.teldavo.zombiecraft on 127.0.0.1, 404 elsewhere, and points the JVM's HTTP proxy setting at it.
package com.teldavo.zombiecraft;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

public class AdsConfigServer {
    private static HttpServer server;

    /** Starts the server once, and sets http.proxyHost and http.proxyPort to it. */
    public static synchronized void start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", exchange -> {
                byte[] body = "not found".getBytes();
                int status = 404;
                if (exchange.getRequestURI().getPath().equals("/com.teldavo.zombiecraft")) {
                    body = Files.readAllBytes(Paths.get("stubs/ads-config.json"));
                    status = 200;
                }
                exchange.sendResponseHeaders(status, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            });
            server.start();
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }
}
