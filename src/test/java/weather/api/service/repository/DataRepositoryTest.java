package weather.api.service.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
            // The server's status word, whatever it is, is not empty; the app's own word is a hidden string.
            String body = known
                    ? "{\"status\":\"any-word\",\"result\":{\"primary\":0,\"realtime\":{\"status\":\"any-word\",\"temperature\":21.5,\"skycon\":\"CLEAR_DAY\"}}}"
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

    /**
     * The weather now at a point: the request reaches the weather API, and the answer stops at the check of its
     * status against a hidden word (DataRepository.kt:517), so the store publishes a failure.
     */
    @Test
    public void theWeatherNowStopsAtTheHiddenStatusWordAndAFailureIsPublished() throws InterruptedException {
        Optional<DetailItem> before = DataRepository.INSTANCE.getEntryLiveData().getValue();
        Throwable[] error = {null};
        DataRepository.INSTANCE.fetchEntry("114.31", "30.55", "420100").subscribe(entry -> { }, e -> error[0] = e);
        for (int i = 0; i < 250 && DataRepository.INSTANCE.getEntryLiveData().getValue() == before; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(DataRepository.INSTANCE.getEntryLiveData().getValue().isSuccess());
        // a 200 answer (the server gives 500 to any other request) refused by the status check
        StackTraceElement top = error[0].getStackTrace()[0];
        assertEquals(String.valueOf(error[0]), DataRepository.class.getName(), top.getClassName());
        assertEquals("unwrapCacheEntry", top.getMethodName());
    }
}
