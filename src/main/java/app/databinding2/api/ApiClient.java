/*
 * Holds shared networking objects: one OkHttp client, one prebuilt request, and the shared Gson.
 * fetchLocation exposes the suspending SearchFetcher lookup as a blocking call.
 */
package app.databinding2.api;

import com.google.gson.Gson;

import app.binding.base.GsonHolder;
import app.ip.model.IpLocation;
import com.app.util.StringDecoder;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class ApiClient {

    public static final ApiClient instance = new ApiClient();
    public static final OkHttpClient httpClient = new OkHttpClient();
    /**
     * The request is built once at class initialization from a decoded URL, and request refers to
     * the same object.
     */
    public static final Request apiRequest = new Request.Builder().url(StringDecoder.decodeString(new byte[]{}, 64)).build();
    public static final Request request = apiRequest;
    public static final Gson gson;

    static {
        // Gson comes from a shared lazy holder and is created on its first access.
        gson = (Gson) GsonHolder.lazyGson.getValue();
        StringDecoder.decodeString(new byte[]{}, 92);
    }

    // The IP location lookup that SearchFetcher makes, for callers already off the main thread
    public static IpLocation fetchLocation() throws InterruptedException {
        // runBlocking holds the calling thread until fetch completes. Any exception from fetch
        // propagates to the caller.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> new SearchFetcher().fetch(continuation));
    }
}
