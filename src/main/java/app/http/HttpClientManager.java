/*
 * Wraps one shared OkHttpClient, obtained only through getInstance, and offers blocking and queued
 * GET and POST helpers that all report through an HttpResponse holding the status code, the status
 * message and the body. The blocking helpers run the call on the caller's thread and return
 * whatever was filled in before any exception. The queued helpers call enqueue and hand the result
 * to an OpenListener.ResponseCallback from OkHttp's dispatcher thread, using emptyStatusCode when
 * the transport fails. GET helpers build their query string with appendParams, and the tag given
 * to queued requests is what cancelByTag matches to cancel them later.
 */
package app.http;

import android.text.TextUtils;

import com.app.util.StringDecoder;

import app.assetconfig.AdLogger;

import app.text.builder.ByteArrayStringDecoder;

import java.io.IOException;
import java.net.Proxy;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpClientManager {

    /**
     * Used as the tag for every AdLogger call here and exposed through getLogTag.
     */
    private static String logTag = "HttpClientManager";
    private OkHttpClient client;
    private static HttpClientManager instance;
    /**
     * Set as the code on transport failure in every queued callback, so a listener can tell it
     * apart from any real HTTP status.
     */
    public static int emptyStatusCode = -1;
    /**
     * Read only once, in the constructor, to supply the three timeouts.
     */
    private RequestParams config;
    /**
     * Guards the one-time construction in getInstance.
     */
    private static ReentrantLock instanceLock = new ReentrantLock();

    public static String getLogTag()
    {
        return logTag;
    }

    private HttpClientManager()
    {
        try
        {
            config = new RequestParams();
            // The timeouts are taken as seconds, and Proxy.NO_PROXY makes every connection direct,
            // whatever the system proxy settings are.
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(config.connectTimeout, TimeUnit.SECONDS)
                    .readTimeout(config.readTimeout, TimeUnit.SECONDS)
                    .writeTimeout(config.writeTimeout, TimeUnit.SECONDS)
                    .proxy(Proxy.NO_PROXY);
            client = builder.build();
        }
        catch (Exception e1)
        {
        }
    }

    /**
     * The first null check avoids the lock once the instance exists; the second, made under the
     * lock, stops a thread that was waiting on it from building a second client.
     */
    public static HttpClientManager getInstance()
    {
        if (instance == null)
        {
            instanceLock.lock();
            if (instance == null)
            {
                instance = new HttpClientManager();
            }
            instanceLock.unlock();
        }
        return instance;
    }

    /**
     * A null map returns the url itself, and an empty map returns an equal copy. Keys and values
     * are appended without encoding, in the map's iteration order. For a url that lacks the
     * decoded marker and holds two entries, the result is the url, the first-entry separator,
     * key1, its joiner, value1, then the other separator, key2, its joiner and value2.
     */
    private String appendParams(String url, Map<String, String> params)
    {
        if (params == null)
        {
            return url;
        }
        StringBuilder sb = new StringBuilder(url);
        boolean first = true;
        for (Map.Entry<String, String> entry : params.entrySet())
        {
            // Only the first entry can take this branch, and only when the url does not already
            // contain the marker; otherwise even the first entry uses the separator appended
            // below.
            if (first && !url.contains(StringDecoder.decodeString(new byte[]{}, 86)))
            {
                sb.append(StringDecoder.decodeString(new byte[]{}, 152));
                sb.append(entry.getKey());
                sb.append(StringDecoder.decodeString(new byte[]{}, 233));
                sb.append(entry.getValue());
                first = false;
                continue;
            }
            sb.append(StringDecoder.decodeString(new byte[]{}, 229));
            sb.append(entry.getKey());
            sb.append(StringDecoder.decodeString(new byte[]{}, 104));
            sb.append(entry.getValue());
        }
        return sb.toString();
    }

    /**
     * Shared by postStringAsync and postTextAsync. It logs the url and body, then queues a tagged
     * POST. One HttpResponse is created per call and filled by whichever callback fires. If
     * building the request throws, for example because Request.Builder rejects a malformed url,
     * the exception is swallowed and the listener is never called.
     */
    private void enqueuePost(String url, RequestBody body, final OpenListener.ResponseCallback listener, String tag)
    {
        StringBuilder builder = new StringBuilder();
        ByteArrayStringDecoder.appendUrlPart(new byte[]{}, 160, builder, url);
        AdLogger.logDebug(logTag, builder.append(StringDecoder.decodeString(new byte[]{}, 175)).append(body.toString()).toString());
        try
        {
            Request request = new Request.Builder()
                    .url(url)
                    .post(body)
                    .tag(tag)
                    .build();

            final HttpResponse result = new HttpResponse();

            // Both callbacks run on OkHttp's dispatcher threads, so the listener must not assume
            // it is on the caller's thread.
            client.newCall(request).enqueue(new Callback() {

                @Override
                public void onFailure(Call call, IOException e)
                {
                    AdLogger.logDebug(logTag, StringDecoder.decodeString(new byte[]{}, 196) + e.toString());
                    // Without a listener the request is still sent, but its outcome is only
                    // logged.
                    if (listener != null)
                    {
                        result.setCode(emptyStatusCode);
                        result.setContent(e.getMessage());
                        listener.onRequestFinish(result);
                    }
                }

                @Override
                public void onResponse(Call call, Response res) throws IOException
                {
                    AdLogger.logDebug(logTag, StringDecoder.decodeString(new byte[]{}, 147) + res.toString());
                    if (listener != null)
                    {
                        // Reached for any HTTP status, including 4xx and 5xx; the whole body is
                        // read as a string and stored through setUrl.
                        result.setCode(res.code());
                        result.setContent(res.message());
                        result.setUrl(res.body().string());
                        listener.onRequestFinish(result);
                    }
                }
            });
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Send string content POST request with synchronize mode
     */
    public HttpResponse postString(String url, String content)
    {
        // Sent through postRequest, so the call blocks and the response body is kept as a string.
        RequestBody body = RequestBody.create(MediaType.parse(StringDecoder.decodeString(new byte[]{}, 174)), content);
        return postRequest(url, body);
    }

    /**
     * Send string content POST request with asynchronize mode
     */
    public void postStringAsync(String url, String content, OpenListener.ResponseCallback listener, String tag)
    {
        // Queued through enqueuePost, so the result reaches the listener and the request can be
        // cancelled by its tag.
        RequestBody body = RequestBody.create(MediaType.parse(StringDecoder.decodeString(new byte[]{}, 229)), content);
        enqueuePost(url, body, listener, tag);
    }

    /**
     * Send bytes content POST request with synchronize mode
     */
    public HttpResponse postBytes(String url, byte[] data)
    {
        // Routed through postBodyForBytes rather than postRequest, so the response body is kept as
        // bytes through setBody.
        RequestBody body = RequestBody.create(MediaType.parse(StringDecoder.decodeString(new byte[]{}, 223)), data);
        return postBodyForBytes(url, body);
    }

    /**
     * Blocking get string response with params
     */
    public HttpResponse getTextWithParams(String url, Map<String, String> params)
    {
        // Blocking. If execute or the body read throws, the stack trace is printed and the result
        // comes back with only the fields set before the failure.
        Request request = new Request.Builder().url(appendParams(url, params)).get().build();
        HttpResponse result = new HttpResponse();
        try
        {
            Response response = client.newCall(request).execute();
            result.setCode(response.code());
            result.setContent(response.message());
            result.setUrl(response.body().string());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Send string content POST request with synchronize mode
     */
    public HttpResponse postText(String url, String content)
    {
        // Same path as postString: blocking, with the body stored as a string.
        RequestBody body = RequestBody.create(MediaType.parse(StringDecoder.decodeString(new byte[]{}, 43)), content);
        return postRequest(url, body);
    }

    /**
     * A null map is treated as empty, which posts an empty form. Entries whose key or value is
     * null or empty are dropped, so {a:"1", b:""} sends only a=1. FormBody takes care of the form
     * encoding.
     */
    public HttpResponse postForm(String url, Map<String, String> params)
    {
        if (params == null)
        {
            params = new HashMap<>();
        }

        FormBody.Builder builder = new FormBody.Builder();

        for (Map.Entry<String, String> entry : params.entrySet())
        {
            String k = entry.getKey();
            String v = entry.getValue();
            if (!TextUtils.isEmpty(k) && !TextUtils.isEmpty(v))
            {
                builder.add(k, v);
            }
        }

        RequestBody requestBody = builder.build();

        return postRequest(url, requestBody);
    }

    /**
     * Blocking get data response without params
     */
    public HttpResponse getText(String url)
    {
        // Delegates to getBytesWithParams with null params, so the url is used unchanged and the
        // response body is stored as bytes through setBody.
        return getBytesWithParams(url, null);
    }

    /**
     * A null or empty tag does nothing. Running calls and then queued calls are scanned, and any
     * call whose request tag equals the string is cancelled. Untagged blocking requests never
     * match.
     */
    public void cancelByTag(String tag)
    {
        if (!TextUtils.isEmpty(tag))
        {
            for (Call call : client.dispatcher().runningCalls())
            {
                if (tag.equals(call.request().tag()))
                {
                    call.cancel();
                    // Running cancellations are logged directly; the queued branch below builds
                    // its log line through appendCancelLog.
                    AdLogger.logDebug(logTag, StringDecoder.decodeString(new byte[]{}, 73) + tag);
                }
            }
            for (Call call : client.dispatcher().queuedCalls())
            {
                if (tag.equals(call.request().tag()))
                {
                    call.cancel();
                    StringBuilder builder = new StringBuilder();
                    ByteArrayStringDecoder.appendCancelLog(new byte[]{}, 173, builder, tag, logTag);
                }
            }
        }
    }

    /**
     * Send POST request with synchronize mode
     */
    public HttpResponse postRequest(String url, RequestBody body)
    {
        // Logs the url and body, then executes an untagged POST on the caller's thread. Any
        // exception is logged with its stack, and the result keeps only the fields set before the
        // failure.
        StringBuilder builder = new StringBuilder();
        ByteArrayStringDecoder.appendUrlPart(new byte[]{}, 92, builder, url);
        AdLogger.logDebug(logTag, builder
                .append(StringDecoder.decodeString(new byte[]{}, 192)).append(body.toString()).toString());
        Request request = new Request.Builder().url(url).post(body).build();
        HttpResponse result = new HttpResponse();
        try
        {
            Response response = client.newCall(request).execute();
            result.setCode(response.code());
            result.setContent(response.message());
            // The body is read fully as a string and stored through setUrl.
            result.setUrl(response.body().string());
        }
        catch (Exception se)
        {
            AdLogger.logDebugWithStack(logTag, se.getMessage());
        }
        return result;
    }

    /**
     * Blocking get data with params
     */
    public HttpResponse getBytesWithParams(String url, Map<String, String> params)
    {
        // Blocking GET whose body is stored as raw bytes through setBody, which suits non-text
        // responses.
        Request request = new Request.Builder().url(appendParams(url, params)).get().build();
        HttpResponse result = new HttpResponse();
        try
        {
            Response response = client.newCall(request).execute();
            result.setCode(response.code());
            result.setContent(response.message());
            // bytes() reads the entire body into memory, so large downloads are held in full.
            result.setBody(response.body().bytes());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Send bytes content POST request with synchronize mode
     */
    public HttpResponse postRawBytes(String url, byte[] content)
    {
        // Goes through postRequest, so unlike postBytes the response body is kept as a string.
        RequestBody body = RequestBody.create(MediaType.parse(StringDecoder.decodeString(new byte[]{}, 88)), content);
        return postRequest(url, body);
    }

    /**
     * asynchronous request get response content
     */
    public void getAsync(String url, Map<String, String> params, OpenListener.ResponseCallback listener, String tag)
    {
        // Queued GET that follows the same callback pattern as enqueuePost and carries the tag for
        // cancelByTag.
        try
        {
            Request request = new Request.Builder().url(appendParams(url, params)).tag(tag).get().build();
            final HttpResponse response = new HttpResponse();
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e)
                {
                    AdLogger.logDebug(logTag, StringDecoder.decodeString(new byte[]{}, 42) + e.toString());
                    if (listener != null)
                    {
                        response.setCode(emptyStatusCode);
                        response.setContent(e.getMessage());
                        listener.onRequestFinish(response);
                    }
                }

                @Override
                public void onResponse(Call call, Response res) throws IOException
                {
                    AdLogger.logDebug(logTag, StringDecoder.decodeString(new byte[]{}, 161) + res.toString());
                    if (listener != null)
                    {
                        response.setCode(res.code());
                        response.setContent(res.message());
                        // The body is read as a string and stored through setUrl.
                        response.setUrl(res.body().string());
                        listener.onRequestFinish(response);
                    }
                }
            });
        }
        catch (Exception e1)
        {
            e1.printStackTrace();
        }
    }

    /**
     * asynchronous request get response content
     */
    public void getAsyncBytes(String url, Map<String, String> params, OpenListener.ResponseCallback listener, String tag)
    {
        try
        {
            // Same as getAsync except that the response body is stored as bytes through setBody.
            Request request = new Request.Builder().url(appendParams(url, params)).tag(tag).get().build();
            final HttpResponse response = new HttpResponse();
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e)
                {
                    AdLogger.logDebug(logTag, StringDecoder.decodeString(new byte[]{}, 184) + e.toString());
                    if (listener != null)
                    {
                        response.setCode(emptyStatusCode);
                        response.setContent(e.getMessage());
                        listener.onRequestFinish(response);
                    }
                }

                @Override
                public void onResponse(Call call, Response res) throws IOException
                {
                    AdLogger.logDebug(logTag, StringDecoder.decodeString(new byte[]{}, 210) + res.toString());
                    if (listener != null)
                    {
                        response.setCode(res.code());
                        response.setContent(res.message());
                        response.setBody(res.body().bytes());
                        listener.onRequestFinish(response);
                    }
                }
            });
        }
        catch (Exception e1)
        {
            e1.printStackTrace();
        }
    }

    /**
     * Send string content POST request with asynchronize mode
     */
    public void postTextAsync(String url, String content, OpenListener.ResponseCallback listener, String tag)
    {
        // Another queued POST through enqueuePost, built with its own decoded media type.
        RequestBody body = RequestBody.create(MediaType.parse(StringDecoder.decodeString(new byte[]{}, 125)), content);
        enqueuePost(url, body, listener, tag);
    }

    /** An asynchronous GET with headers (getAsyncWithHeaders). */
    public void request(String url, Map<String, String> params, Map<String, String> headers, OpenListener.ResponseCallback listener, String tag)
    {
        // Kept as a thin alias; every argument is passed on unchanged.
        getAsyncWithHeaders(url, params, headers, listener, tag);
    }

    /**
     * asynchronous request get response content
     */
    public void getAsyncWithHeaders(String url, Map<String, String> params, final Map<String, String> headers, final OpenListener.ResponseCallback listener, String tag)
    {
        try
        {
            Request request;

            // The query is built first, and the headers are then added to this same builder.
            Request.Builder builder = new Request.Builder().url(appendParams(url, params)).tag(tag).get();

            if (headers != null)
            {
                for (Map.Entry<String, String> entry : headers.entrySet())
                {
                    // Each value is URL-encoded with the charset named by the decoded string,
                    // while keys are added unchanged. header() replaces any earlier value with the
                    // same name. An encoding exception lands in the catch below, so the request is
                    // not sent and the listener is not called.
                    builder.header(entry.getKey(), URLEncoder.encode(entry.getValue(), StringDecoder.decodeString(new byte[]{}, 244)));
                }
            }

            request = builder.build();

            final HttpResponse result = new HttpResponse();
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e)
                {
                    AdLogger.logDebug(logTag, StringDecoder.decodeString(new byte[]{}, 165) + e.toString());
                    if (listener != null)
                    {
                        result.setCode(emptyStatusCode);
                        result.setContent(e.getMessage());
                        listener.onRequestFinish(result);
                    }
                }

                @Override
                public void onResponse(Call call, Response res) throws IOException
                {
                    AdLogger.logDebug(logTag, StringDecoder.decodeString(new byte[]{}, 218) + res.toString());
                    if (listener != null)
                    {
                        result.setCode(res.code());
                        result.setContent(res.message());
                        // The body is read as a string and stored through setUrl, as in getAsync.
                        result.setUrl(res.body().string());
                        listener.onRequestFinish(result);
                    }
                }
            });
        }
        catch (Exception e1)
        {
            e1.printStackTrace();
        }
    }

    /**
     * Send bytes contents POST request with synchronize mode
     */
    public HttpResponse postBodyForBytes(String url, RequestBody body)
    {
        // Mirrors postRequest, except that the response body is read with bytes() into setBody.
        StringBuilder builder = new StringBuilder();
        ByteArrayStringDecoder.appendUrlPart(new byte[]{}, 17, builder, url);
        AdLogger.logDebug(logTag, builder.append(StringDecoder.decodeString(new byte[]{}, 209)).append(body.toString()).toString());
        Request request = new Request.Builder().url(url).post(body).build();
        HttpResponse result = new HttpResponse();
        try
        {
            Response response = client.newCall(request).execute();
            result.setCode(response.code());
            result.setContent(response.message());
            result.setBody(response.body().bytes());
        }
        catch (Exception se)
        {
            AdLogger.logDebugWithStack(logTag, se.getMessage());
        }
        return result;
    }

    /**
     * Blocking get string response without params
     */
    public HttpResponse getTextWithoutParams(String url)
    {
        // Passes null params, so appendParams returns the url unchanged and the body is stored as
        // a string.
        return getTextWithParams(url, null);
    }
}
