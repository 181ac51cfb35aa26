/*
 * Wraps the HttpClientManager singleton with GET, text, bytes, form and JSON helpers. The
 * synchronous posts build an OkHttp RequestBody and hand it to the manager's postBodyForBytes; the
 * text, bytes and raw variants go through executeRequest so the request is logged first. The async
 * posts run their synchronous counterpart on a TaskExecutor pool thread and then deliver the
 * HttpResponse to the callback on the main thread, while postTextAsync and getAsync delegate to
 * the manager's own async calls. Common headers and timeouts live in one shared RequestParams that
 * buildHeaders reads.
 */
package app.http;

import android.text.TextUtils;
import android.util.Log;

import com.app.util.StringDecoder;

import app.assetconfig.MainThreadRunner;
import app.format.AdTypeFormatter;
import app.task.TaskExecutor;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 用于对okhttp3组件进行调用的封装
 */
public class HttpClient {
    private OkHttpClient okHttpClient;
    /**
     * Handed out as the same object by getParams, so header changes made through it show up in
     * later buildHeaders calls.
     */
    private RequestParams commonParams;

    /**
     * 构造方法，使用默认的请求参数。
     */
    public HttpClient() {
        commonParams = new RequestParams();
        initClient();
    }

    /**
     * httpParams is stored as given and must not be null, since buildHeaders reads its headers map
     * directly.
     */
    public HttpClient(RequestParams httpParams) {
        commonParams = httpParams;
        initClient();
    }

    /**
     * 确保请求管理器已初始化。
     */
    private void initClient() {
        // Called only to have the manager singleton created up front; the returned instance is
        // discarded.
        HttpClientManager.getInstance();
    }

    private HttpResponse executeRequest(String url, RequestBody body) {

        // The log line is the url, a fixed separator and the body's toString, not the body bytes
        // themselves.
        StringBuilder requestStringBuilder = new StringBuilder();
        AdTypeFormatter.appendDecoded(new byte[]{}, 117, requestStringBuilder, url);
        String requestString = requestStringBuilder.append(StringDecoder.decodeString(new byte[]{}, 233)).append(body.toString()).toString();

        Log.i(StringDecoder.decodeString(new byte[]{}, 219), requestString);

        // Logging happens before sending, so a request that fails still leaves its log entry.
        HttpResponse httpBResponse = HttpClientManager.getInstance().postBodyForBytes(url, body);

        return httpBResponse;
    }

    /**
     * Callback type handed to HttpClientManager; the result arrives as an HttpResponse through
     * onRequestFinish.
     */
    public interface Callback2 extends OpenListener.ResponseCallback {
        void onRequestFinish(HttpResponse response);
    }

    public void postTextAsync(final String url, final String text, final Callback2 callback) {
        // The caller's callback is wrapped so a null callback is tolerated, while the manager
        // always receives a non-null one.
        HttpClientManager.getInstance().postTextAsync(url, text, new Callback2() {
            @Override
            public void onRequestFinish(HttpResponse httpResponse) {
                if (callback != null) {
                    callback.onRequestFinish(httpResponse);
                }
            }
        }, "");
    }

    public void postRawBodyAsync(final String url, final String requestContent, final Callback2 callback) {
        // Runs the blocking postRawBody on a TaskExecutor pool thread, then posts to the main
        // thread so the callback runs there, not on the worker.
        TaskExecutor.getInstance().post(new Runnable() {
            @Override
            public void run() {
                final HttpResponse response = HttpClient.this.postRawBody(url, requestContent);
                MainThreadRunner.runOnMainThread(new Runnable() {
                    public void run() {
                        if (callback != null) {
                            callback.onRequestFinish(response);
                        }
                    }
                });
            }
        });
    }

    /**
     * Same background-then-main-thread pattern as postRawBodyAsync, sending the map as JSON
     * through postJson.
     */
    public void postJsonAsync(final String url, final Map<String, String> parameters, final Callback2 callback) {
        TaskExecutor.getInstance().post(new Runnable() {
            @Override
            public void run() {
                final HttpResponse response = HttpClient.this.postJson(url, parameters);
                MainThreadRunner.runOnMainThread(new Runnable() {
                    public void run() {
                        if (callback != null) {
                            callback.onRequestFinish(response);
                        }
                    }
                });
            }
        });
    }

    /**
     * Appends each entry as key, separator, value in the map's iteration order, with no URL
     * encoding of keys or values. A null map returns the url unchanged, and so does an empty map
     * because the loop never runs.
     */
    public static String buildUrl(String url, Map<String, String> parameters) {
        if (parameters == null) {
            return url;
        }
        StringBuilder builder = new StringBuilder(url);
        boolean isFirst = true;
        Iterator paramsIterator = parameters.entrySet().iterator();

        while (paramsIterator.hasNext()) {
            Map.Entry pairsEntry = (Map.Entry) paramsIterator.next();
            // 第一个参数在url尚无该分隔符时使用单独的分隔符
            if (isFirst) {
                String separator = StringDecoder.decodeString(new byte[]{}, 23);
                // Example: with two entries and a url lacking this separator, the first entry gets
                // it and the second gets the joining separator; if the url already contains it,
                // both entries get the joining one. isFirst then stays true, but the check gives
                // the same result each time because url never changes.
                if (!url.contains(separator)) {
                    isFirst = false;
                    builder.append(separator);
                    builder.append(pairsEntry.getKey());
                    builder.append(StringDecoder.decodeString(new byte[]{}, 30));
                    builder.append(pairsEntry.getValue());
                    // continue skips the joining separator below so the first pair is not prefixed
                    // twice.
                    continue;
                }
            }

            builder.append(StringDecoder.decodeString(new byte[]{}, 218));
            builder.append(pairsEntry.getKey());
            builder.append(StringDecoder.decodeString(new byte[]{}, 73));
            builder.append(pairsEntry.getValue());
        }


        return builder.toString();
    }

    public void getWithParamsAsync(final String url, Map<String, String> parameters, final Callback2 callback) {
        // Parameters are folded into the query string before the plain asynchronous GET.
        String requestUrl = buildUrl(url, parameters);
        getAsync(requestUrl, callback);
    }

    public void getAsync(String url, final Callback2 callback) {
        // Same null-tolerant callback wrapping as postTextAsync.
        HttpClientManager.getInstance().getAsync(url, null, new Callback2() {

            @Override
            public void onRequestFinish(HttpResponse httpResponse) {
                if (callback != null) {
                    callback.onRequestFinish(httpResponse);
                }
            }
        }, "");
    }

    /**
     * Same background-then-main-thread pattern, sending the map as a form body through postForm.
     */
    public void postFormAsync(final String url, final Map<String, String> parameters, final Callback2 callback) {
        TaskExecutor.getInstance().post(new Runnable() {
            @Override
            public void run() {
                final HttpResponse response = HttpClient.this.postForm(url, parameters);
                MainThreadRunner.runOnMainThread(new Runnable() {
                    public void run() {
                        if (callback != null) {
                            callback.onRequestFinish(response);
                        }
                    }
                });
            }
        });
    }

    /**
     * Copies every common header, then adds one fixed name and value; Headers.Builder.add appends
     * rather than replaces, so a common header with the same name is sent alongside it.
     */
    public Headers buildHeaders() {
        Headers.Builder headerBuilder = new Headers.Builder();
        Iterator headerIter = commonParams.getHeaders().keySet().iterator();
        while (headerIter.hasNext()) {
            String headerKey = (String) headerIter.next();
            headerBuilder.add(headerKey, commonParams.getHeaders().get(headerKey));
        }

        headerBuilder.add(StringDecoder.decodeString(new byte[]{}, 70), StringDecoder.decodeString(new byte[]{}, 107));
        return headerBuilder.build();
    }

    public HttpResponse getWithParams(String url, Map<String, String> parameters) {
        try {
            return HttpClientManager.getInstance().getTextWithParams(url, parameters);
        } catch (Exception e) {
            return new HttpResponse();
        }
    }

    public HttpResponse get4(String url) {
        // Same as getWithParams with no query parameters.
        return getWithParams(url, null);
    }

    /**
     * 以字符串内容发送POST请求.
     */
    public HttpResponse postText(String url, String jsonData) {
        MediaType mediaType = MediaType.parse(StringDecoder.decodeString(new byte[]{}, 191));

        // The String form of RequestBody.create encodes with the media type's charset, falling
        // back to UTF-8 when none is given.
        RequestBody requestBody = RequestBody.create(mediaType, jsonData);

        return executeRequest(url, requestBody);

    }

    /**
     * 以字节内容发送POST请求.
     */
    public HttpResponse postBytes(String url, String jsonData) {
        MediaType mediaType = MediaType.parse(StringDecoder.decodeString(new byte[]{}, 251));

        // getBytes uses the platform default charset, and the media type is sent without a charset
        // being added, unlike the String form in postText.
        RequestBody requestBody = RequestBody.create(mediaType, jsonData.getBytes());

        return executeRequest(url, requestBody);

    }

    /**
     * 以字符串内容发送POST请求.
     */
    public HttpResponse postRawBody(String url, String jsonData) {
        // Same flow as postText with a different media type; postJson and postRawBodyAsync both
        // end up here.
        MediaType mediaType = MediaType.parse(StringDecoder.decodeString(new byte[]{}, 248));
        RequestBody requestBody = RequestBody.create(mediaType, jsonData);

        return executeRequest(url, requestBody);

    }

    /**
     * 发送Form格式的数据.
     */
    public HttpResponse postForm(String url, Map<String, String> nameValuePairs) {
        // A null map is treated as empty, which sends an empty form.
        if (nameValuePairs == null) {
            nameValuePairs = new HashMap<>();
        }

        FormBody.Builder formBuilder = new FormBody.Builder();
        for (Map.Entry<String, String> entry : nameValuePairs.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();

            // Entries with a null or empty key or value are dropped without notice, e.g. {a=1,
            // b=""} sends only a=1.
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                formBuilder.add(key, value);
            }
        }
        // Goes straight to the manager rather than through executeRequest, so form posts are not
        // logged here.
        return HttpClientManager.getInstance().postBodyForBytes(url, formBuilder.build());
    }

    /**
     * 将参数转为JSON后发送.
     */
    public HttpResponse postJson(String url, Map<String, String> nameValuePairs) {
        // The map is serialised with org.json; every value is a String, so numbers arrive quoted.
        String jsonParameters = new JSONObject(nameValuePairs).toString();
        return postRawBody(url, jsonParameters);
    }

    public RequestParams getParams() {
        return commonParams;
    }

}
