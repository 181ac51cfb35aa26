package app.databinding2.api;

import com.google.gson.Gson;

import app.binding.base.GsonHolder;
import app.util.StringDecoder;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class ApiClient {

    public static final ApiClient instance = new ApiClient();
    public static final OkHttpClient httpClient = new OkHttpClient();
    public static final Request apiRequest = new Request.Builder().url(StringDecoder.decode(new byte[]{}, 64)).build();
    public static final Gson gson;

    static {
        gson = (Gson) GsonHolder.lazyGson.getValue();
        StringDecoder.decode(new byte[]{}, 92);
    }
}
