/*
 * Checks OkHttpProvider's clients. getClient keeps one client per pair of flags: the first flag
 * turns redirect following on, and the second adds the OfflineCacheInterceptor. With the proxy
 * setting off, requests connect directly. All the clients share one dispatcher. AppHolder is given
 * the application before any client is requested.
 */
package app.network.okhttp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.Proxy;
import java.net.URI;
import java.util.Collections;

import app.crypto.aes.AppHolder;
import okhttp3.OkHttpClient;

@RunWith(RobolectricTestRunner.class)
public class OkHttpProviderTest {

    /**
     * OkHttpClient.interceptors() lists the application interceptors only, so the offline
     * interceptor is looked for among those, by its type.
     */
    private static boolean hasOfflineCache(OkHttpClient client) {
        return client.interceptors().stream().anyMatch(i -> i instanceof OkHttpProvider.OfflineCacheInterceptor);
    }

    @Test
    public void clientsAreKeptPerRedirectAndOfflineChoice() {
        AppHolder.INSTANCE.init(RuntimeEnvironment.getApplication());
        OkHttpClient offline = OkHttpProvider.INSTANCE.getClient(false, true);
        // Asking again with the same flags returns the same kept instance.
        assertSame(offline, OkHttpProvider.INSTANCE.getClient(false, true));
        OkHttpClient redirecting = OkHttpProvider.INSTANCE.getClient(true, false);
        assertNotSame(offline, redirecting);
        assertFalse(offline.followRedirects());
        assertFalse(offline.followSslRedirects());
        assertTrue(redirecting.followRedirects());
        assertTrue(hasOfflineCache(offline));
        assertFalse(hasOfflineCache(redirecting));
        // with the proxy setting off, every request connects directly
        assertEquals(Collections.singletonList(Proxy.NO_PROXY), redirecting.proxySelector().select(URI.create("http://localhost/")));
        // A shared dispatcher means both clients draw on one request thread pool and one limit on
        // concurrent calls.
        assertSame(offline.dispatcher(), redirecting.dispatcher());
    }
}
