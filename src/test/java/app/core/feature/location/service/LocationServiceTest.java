package app.core.feature.location.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.core.feature.location.model.geo.IpLocateResult;
import app.geocode.ReverseGeocodeResult;
import app.startup.result.Optional;
import weather.config.ServiceLocator;

/** The location service's address and IP lookups through the geo service (a local server here). */
@RunWith(RobolectricTestRunner.class)
public class LocationServiceTest {
    private static HttpServer server;
    private static final List<String> requests = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String uri = exchange.getRequestURI().getPath() + "?" + exchange.getRequestURI().getQuery();
            requests.add(uri);
            String body;
            int status = 200;
            if (uri.startsWith("/v3/ip")) {
                body = "{\"status\":\"1\",\"info\":\"OK\",\"infocode\":\"\",\"province\":\"Hubei\",\"city\":\"Wuhan\","
                        + "\"adcode\":\"420100\",\"rectangle\":\"114.0,30.4;114.6,30.8\"}";
            } else if (uri.contains("location=0,0")) {
                status = 500;
                body = "{}";
            } else {
                body = "{\"status\":1,\"info\":\"OK\",\"infocode\":\"\",\"regeocode\":{\"addressComponent\":"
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

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void addressOfAPointAndItsFailure() {
        Optional<ReverseGeocodeResult> answer = LocationService.INSTANCE.regeocode("114.31", "30.55").blockingFirst();
        assertTrue(answer.isSuccess());
        assertEquals("Wuchang", answer.getValue().getAddress().getDistrict());
        assertTrue(requests.contains("/v3/geocode/regeo?location=30.55,114.31"));

        // a failed request becomes a failure state with a message, not an error of the stream
        assertTrue(LocationService.INSTANCE.regeocode("0", "0").blockingFirst().isError());
    }

    @Test
    public void districtOfTheIpAddress() {
        Optional<IpLocateResult> answer = LocationService.INSTANCE.locateByIp().blockingFirst();
        assertTrue(answer.isSuccess());
        IpLocateResult place = answer.getValue();
        assertEquals("420100", place.getAdcode());
        assertEquals("Wuhan", place.getCity());
        assertEquals("Hubei", place.getProvince());
    }
}
