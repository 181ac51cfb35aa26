/*
 * Sends an already gzipped event body as a blocking OkHttp POST through one shared client with 10
 * s connect and 30 s read timeouts; the caller gets the Response and must close it.
 */
package app.sdk.core.event.config;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Posts an event upload (the gzipped bytes the cache hands over). */
public class HttpClient {

    private static final HttpClient instance = new HttpClient();

    public static HttpClient getInstance() {
        return instance;
    }

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    public Response post4(String url, byte[] gzipped) throws IOException {
        Request request = new Request.Builder()
                .url(url)
                .post(RequestBody.create(gzipped, (MediaType) null))
                .build();
        return client.newCall(request).execute();
    }
}
