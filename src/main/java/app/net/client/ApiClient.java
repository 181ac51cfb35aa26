/*
 * Builds shared network objects once at class load: a singleton, a default OkHttpClient, a
 * prebuilt request and the Gson instance from GsonProvider.
 */
package app.net.client;

import com.google.gson.Gson;
import com.app.util.StringDecoder;

import app.core.provider.GsonProvider;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public  final class ApiClient {
     public  static  final ApiClient instance=new ApiClient();

    public static final Gson gson;
    public static final OkHttpClient httpClient = new OkHttpClient();
    public static final Request request;
    static {
        Request.Builder builder=new Request.Builder();
        // The URL comes from a decoded string, so the request target is fixed when the class
        // initializes.
        Request.Builder newRequest= builder.url(StringDecoder.decodeString(new byte[]{},196));
        request=newRequest.build();
        GsonProvider provider = GsonProvider.INSTANCE;
        // Reading lazyGson's value here creates the shared Gson before gson is first used.
        gson = (Gson) GsonProvider.lazyGson.getValue();
        StringDecoder.decodeString(new byte[]{},103);
    }
}
