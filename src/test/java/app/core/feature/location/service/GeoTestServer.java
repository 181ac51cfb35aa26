package app.core.feature.location.service;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import weather.config.ServiceLocator;

/** A geo service on this machine for the location tests (one for the whole run: the app's geo client is made once). */
public final class GeoTestServer {
    /** The requests seen, as path?query. */
    public static final List<String> requests = new CopyOnWriteArrayList<>();
    private static HttpServer server;

    private GeoTestServer() {
    }

    /** Starts the server once and points the geo service's setting at it. */
    public static synchronized void start() throws Exception {
        if (server != null) return;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String uri = exchange.getRequestURI().getPath() + "?" + exchange.getRequestURI().getQuery();
            requests.add(uri);
            String body;
            int status = 200;
            // The replies carry an info code; the one the app takes for success is a hidden string (read as ""),
            // so the app takes none of them for a success.
            if (uri.startsWith("/v3/ip")) {
                body = "{\"status\":\"1\",\"info\":\"OK\",\"infocode\":\"1\",\"province\":\"Hubei\",\"city\":\"Wuhan\","
                        + "\"adcode\":\"420100\",\"rectangle\":\"114.0,30.4;114.6,30.8\"}";
            } else if (uri.contains("location=0,0")) {
                status = 500;
                body = "{}";
            } else {
                body = "{\"status\":1,\"info\":\"OK\",\"infocode\":\"1\",\"regeocode\":{\"addressComponent\":"
                        + "{\"adcode\":\"420106\",\"province\":\"Hubei\",\"city\":\"Wuhan\",\"district\":\"Wuchang\"},\"pois\":[]}}";
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        System.setProperty(ServiceLocator.PROP_BASE_URL, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }
}
