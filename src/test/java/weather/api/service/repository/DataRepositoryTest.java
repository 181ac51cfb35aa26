package weather.api.service.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import app.config.remote.ConfigStore;
import app.startup.result.Optional;
import app.weather.model.DetailItem;

/** The weather store's fetch of the weather now from the weather API (a local server here). */
@RunWith(RobolectricTestRunner.class)
public class DataRepositoryTest {
    private static HttpServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            boolean known = "x=114.31&y=30.55".equals(exchange.getRequestURI().getQuery());
            // The app takes an empty status for success: its own word for it is a hidden string, read as "".
            String body = known
                    ? "{\"status\":\"\",\"result\":{\"primary\":0,\"realtime\":{\"status\":\"\",\"temperature\":21.5,\"skycon\":\"CLEAR_DAY\"}}}"
                    : "{}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(known && exchange.getRequestURI().getPath().equals("/cy/realtime/v2") ? 200 : 500, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        ConfigStore.setBaseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    /** Fetches the weather at a point and waits until the store publishes a new state. */
    private static Optional<DetailItem> fetch(String lng, String lat) throws InterruptedException {
        Optional<DetailItem> before = DataRepository.INSTANCE.getEntryLiveData().getValue();
        DataRepository.INSTANCE.fetchEntry(lng, lat, "").subscribe(entry -> { }, error -> { });
        for (int i = 0; i < 250 && DataRepository.INSTANCE.getEntryLiveData().getValue() == before; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return DataRepository.INSTANCE.getEntryLiveData().getValue();
    }

    @Test
    public void theWeatherNowIsFetchedAndPublished() throws InterruptedException {
        Optional<DetailItem> state = fetch("114.31", "30.55");
        assertTrue(state.isSuccess());
        assertEquals(21.5f, state.getValue().getTemperature(), 0.001f);
        assertEquals("CLEAR_DAY", state.getValue().getWeatherCode());

        // a failed call publishes a failure state instead
        assertFalse(fetch("0", "0").isSuccess());
    }
}
