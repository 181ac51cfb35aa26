/*
 * Builds Retrofit services over a few lazily created OkHttp clients, one per combination of
 * redirect-following and offline-header flags. createService fixes up the base URL, lets an
 * optional RequestAdapter wrap the Gson converter and RxJava3 call adapter factories, and takes
 * its client from getClient. All clients share one disk cache and one mutable header interceptor.
 * init must precede the first getClient, and changes to the bootstrap or logging flag reach only
 * clients built afterwards.
 */
package app.net.http;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.app.util.StringDecoder;

import app.base.common.core.net.http.logging.DefaultLogger;
import app.base.common.core.net.http.logging.Level;
import app.base.common.core.net.http.logging.LoggingInterceptor;
import app.log.Logger2;
import app.battery.status.NetworkUtils;
import app.text.builder.AdTypeFormatter.ErrorMessageBuilder;

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import com.google.gson.Gson;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class HttpManager {
    /**
     * Used by createService when no RequestAdapter is set; both factories pass through unchanged.
     */
    private static final RequestAdapter IDENTITY_ADAPTER = new RequestAdapter() {

        @Override
        public Converter.Factory adaptHttpRequest(final Converter.Factory request) {
            return request;
        }

        @Override
        public CallAdapter.Factory adaptAdRequest(final CallAdapter.Factory request) {
            return request;
        }
    };
    /**
     * One instance is added to every client, so setHeaderValue changes the header on all of them
     * at once; its base value is decoded text followed by the device's SDK_INT, passed through
     * ErrorMessageBuilder.appendAndBuild.
     */
    private static final ListItem headerInterceptor = new ListItem(ErrorMessageBuilder.appendAndBuild(new byte[]{}, 0, new StringBuilder().append(StringDecoder.decodeString(new byte[]{}, 104)).append(Build.VERSION.SDK_INT)));
    // Without a connection, the response gets a header whose value ends with 28 days in seconds.
    private static final Interceptor offlineHeaderInterceptor = new Interceptor() {
        @Override
        public Response intercept(final Chain chain) throws IOException {
            // The request always goes through first; only the returned response is rewritten, and
            // only when NetworkUtils.isConnected2 reports no connection.
            final Response response = chain.proceed(chain.request());
            if (NetworkUtils.isConnected2(HttpManager.getAppContext())) {
                return response;
            }
            // 28 × 86,400 gives 2,419,200 seconds, appended after a decoded prefix.
            final long maxAge = TimeUnit.DAYS.toSeconds(28L);
            return response.newBuilder().header(StringDecoder.decodeString(new byte[]{}, 28), StringDecoder.decodeString(new byte[]{}, 209) + maxAge).build();
        }
    };
    public static final int CLIENT_POOL_SIZE = 12;
    /**
     * Filled lazily by getClient at the slot from clientIndex; a slot found null is built, stored
     * and reused afterwards.
     */
    private static OkHttpClient[] clients;
    private static Cache httpCache;
    public static final String httpClient;
    private static Context appContext;
    private static AppBootstrap bootstrap;
    private static RequestAdapter requestAdapter;
    /**
     * Read only while a client is built, so changing it later leaves already stored clients as
     * they were.
     */
    public static boolean loggingEnabled;

    static {
        // Four slots, one per combination of the two getClient flags.
        HttpManager.clients = new OkHttpClient[4];
        httpClient = StringDecoder.decodeString(new byte[]{}, 8);
    }

    private HttpManager() {
    }

    // Maps the two flags to a slot in the client array.
    private static int clientIndex(final boolean followRedirects, final boolean cache) {
        // For example, getClient(true, true) uses slot 1, and getClient(false, true) uses slot 3.
        if (followRedirects) {
            return cache ? 1 : 0;
        }
        return !cache ? 2 : 3;
    }

    public static Context getAppContext() {
        return HttpManager.appContext;
    }

    /**
     * The cache flag only decides whether the offline interceptor is added; every client gets the
     * shared disk cache.
     */
    public static OkHttpClient getClient(final boolean followRedirects, final boolean cache) {
        final int index = clientIndex(followRedirects, cache);
        OkHttpClient client = HttpManager.clients[index];
        if (client == null) {
            // Always connects directly, ignoring any system proxy.
            final OkHttpClient.Builder builder = new OkHttpClient.Builder().proxySelector(new ProxySelector() {
                @Override
                public List<Proxy> select(final URI uri) {
                    return Collections.singletonList(Proxy.NO_PROXY);
                }

                @Override
                public void connectFailed(final URI uri, final SocketAddress sa, final IOException ioe) {
                }
            });
            // Application interceptors run in the order added: the header is set first, and
            // logging, added last, sees the request with that header and the response before the
            // offline header is put on.
            builder.addInterceptor(HttpManager.headerInterceptor);
            if (cache) {
                builder.addInterceptor(HttpManager.offlineHeaderInterceptor);
            }
            if (HttpManager.httpCache == null) {
                // Needs init first, since getAppContext is null otherwise; the limit 10485760
                // bytes is 10 × 1024 × 1024, i.e. 10 MiB.
                final File cacheDir = new File(getAppContext().getCacheDir(), StringDecoder.decodeString(new byte[]{}, 235));
                HttpManager.httpCache = new Cache(cacheDir, 10485760L);
            }
            builder.cache(HttpManager.httpCache);
            // Runs before the redirect and timeout settings below, so those override whatever the
            // bootstrap sets for them.
            if (HttpManager.bootstrap != null) {
                HttpManager.bootstrap.configureClient(builder);
            }
            if (HttpManager.loggingEnabled) {
                Logger2.log(StringDecoder.decodeString(new byte[]{}, 40));
                final Interceptor logging = new LoggingInterceptor.Builder()
                    .enabled(true)
                    .level(Level.DEFAULT)
                    .priority(4)
                    .logger(new DefaultLogger())
                    .requestTag(StringDecoder.decodeString(new byte[]{}, 65))
                    .responseTag(StringDecoder.decodeString(new byte[]{}, 248))
                    .addHeader(StringDecoder.decodeString(new byte[]{}, 189), StringDecoder.decodeString(new byte[]{}, 135))
                    .build();
                builder.addInterceptor(logging);
            }
            else {
                Logger2.log(StringDecoder.decodeString(new byte[]{}, 188));
            }
            // With true nothing is set, so OkHttp's default of following redirects holds unless
            // the bootstrap changed it.
            if (!followRedirects) {
                builder.followRedirects(false);
                builder.followSslRedirects(false);
            }
            builder.connectTimeout(10L, TimeUnit.SECONDS);
            builder.writeTimeout(30L, TimeUnit.SECONDS);
            builder.readTimeout(30L, TimeUnit.SECONDS);
            client = builder.build();
            HttpManager.clients[index] = client;
        }
        return client;
    }

    public static void setRequestAdapter(final RequestAdapter requestAdapter) {
        HttpManager.requestAdapter = requestAdapter;
    }

    public static void setHeaderValue(final String value) {
        HttpManager.headerInterceptor.setValue(value);
    }

    /**
     * Only the first call's application context is kept, so later calls are ignored and a passed
     * Activity is not held in the static field.
     */
    public static void init(final Context context) {
        if (HttpManager.appContext == null) {
            HttpManager.appContext = context.getApplicationContext();
        }
    }

    public static void setBootstrap(final AppBootstrap bootstrap) {
        HttpManager.bootstrap = bootstrap;
    }

    /**
     * Each call builds a new Retrofit instance but reuses the stored client for the same flag
     * pair; the adapter is read per call, so setRequestAdapter affects later services.
     */
    public static <S> S createService(final Class<S> serviceClass, final String baseUrl, final boolean followRedirects, final boolean cache) {
        String url = baseUrl;
        if (url == null) {
            url = "";
        }
        else if (url.length() > 0 && url.charAt(url.length() - 1) != '/') {
            // A non-empty URL without a trailing '/' is extended via
            // ErrorMessageBuilder.appendDecoded; null becomes an empty string.
            url = ErrorMessageBuilder.appendDecoded(new byte[] { 47 }, 192, ErrorMessageBuilder.builderOf(url));
        }
        RequestAdapter adapter = HttpManager.requestAdapter;
        if (adapter == null) {
            adapter = HttpManager.IDENTITY_ADAPTER;
        }
        final Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(url);
        Converter.Factory converterFactory = GsonConverterFactory.create(new Gson());
        converterFactory = adapter.adaptHttpRequest(converterFactory);
        builder.addConverterFactory(converterFactory);
        CallAdapter.Factory callAdapter = RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io());
        callAdapter = adapter.adaptAdRequest(callAdapter);
        builder.addCallAdapterFactory(callAdapter);
        final OkHttpClient client = getClient(followRedirects, cache);
        builder.client(client);
        // Called last, so the hook can override the base URL, factories or client set above.
        if (HttpManager.bootstrap != null) {
            HttpManager.bootstrap.onCreateService(serviceClass, builder);
        }
        return builder.build().create(serviceClass);
    }

    // Sets a header built from a fixed prefix plus an optional suffix on every request.
    public static class ListItem implements Interceptor
    {
        private String headerValue;
        private String baseValue;

        private ListItem(final String value) {
            this.baseValue = value;
            this.headerValue = value;
        }

        /**
         * Each call starts from baseValue, so suffixes never pile up: with base B, setValue("x")
         * sends Bx, and null or empty restores B.
         */
        public synchronized void setValue(final String value) {
            this.headerValue = ((!TextUtils.isEmpty(value)) ? (this.baseValue + value) : this.baseValue);
        }

        @Override
        public Response intercept(final Chain chain) throws IOException {
            final Request request = chain.request();
            // Reading the field once keeps the check and the header on the same value even if
            // setValue runs meanwhile.
            final String value = this.headerValue;
            Response response;
            if (!TextUtils.isEmpty(value)) {
                final Request.Builder builder = request.newBuilder();
                // header() replaces any existing value under that name instead of adding a second
                // one.
                builder.header(StringDecoder.decodeString(new byte[]{}, 72), value);
                builder.method(request.method(), request.body());
                response = chain.proceed(builder.build());
            }
            else {
                response = chain.proceed(request);
            }
            return response;
        }
    }

    public interface RequestAdapter
    {
        Converter.Factory adaptHttpRequest(final Converter.Factory p0);

        CallAdapter.Factory adaptAdRequest(final CallAdapter.Factory p0);
    }

    /**
     * configureClient sees each OkHttp builder once, when its client is first built;
     * onCreateService sees each Retrofit builder just before build.
     */
    public interface AppBootstrap
    {
        void configureClient(final OkHttpClient.Builder p0);

        void onCreateService(final Class<?> p0, final Retrofit.Builder p1);
    }
}
