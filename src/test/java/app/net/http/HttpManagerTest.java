/*
 * Checks HttpManager's client pool after init with the application. getClient returns one kept
 * OkHttpClient per pair of flags: the first flag turns redirect following on or off, and the
 * second adds one extra interceptor. Every client shares one disk Cache. createService builds a
 * Retrofit service on one of these clients.
 */
package app.net.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.rxjava3.core.Single;
import okhttp3.OkHttpClient;
import retrofit2.http.GET;

@RunWith(RobolectricTestRunner.class)
public class HttpManagerTest {

    /**
     * A minimal Retrofit interface with one GET endpoint, used only to see that createService can
     * build an implementation for it.
     */
    interface WeatherService {
        @GET("weather")
        Single<String> weather();
    }

    @Test
    public void clientsAreKeptPerRedirectAndCacheChoice() {
        HttpManager.init(RuntimeEnvironment.getApplication());
        // The same flags give back the same instance, so a client is built once per flag pair and
        // then kept.
        OkHttpClient cached = HttpManager.getClient(true, true);
        assertSame(cached, HttpManager.getClient(true, true));
        OkHttpClient plain = HttpManager.getClient(true, false);
        OkHttpClient noRedirect = HttpManager.getClient(false, true);
        assertNotSame(cached, plain);
        assertNotSame(cached, noRedirect);
        assertTrue(cached.followRedirects());
        assertFalse(noRedirect.followRedirects());
        assertFalse(noRedirect.followSslRedirects());
        assertNotNull(cached.cache());
        // the offline-cache interceptor is added only to the caching clients
        assertEquals(plain.interceptors().size() + 1, cached.interceptors().size());
        // Retrofit's create only builds a proxy, so no request is sent to the localhost base url
        // here.
        assertNotNull(HttpManager.createService(WeatherService.class, "http://localhost/", true, false));
    }

    @Test
    public void clientsShareOneDiskCache() {
        HttpManager.init(RuntimeEnvironment.getApplication());
        // Even the client with both flags off holds the very same Cache object, so the second flag
        // decides only the offline interceptor, not whether a disk cache is attached.
        assertSame(HttpManager.getClient(true, true).cache(), HttpManager.getClient(false, false).cache());
    }
}
