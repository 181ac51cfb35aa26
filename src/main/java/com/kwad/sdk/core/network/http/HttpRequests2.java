/*
 * Sends blocking HTTP requests through one static OkHttp client that uses DnsResolver for host
 * lookup, and packs the outcome into an HttpResult. The GET, form POST and JSON POST paths build a
 * request, add the default headers and then the caller's headers, attach a body, execute it and
 * read the body as text. Multipart POST skips the default headers. Any exception in these paths is
 * turned into error fields by handleError instead of being thrown. downloadUrlToStream instead
 * propagates exceptions and streams the body through copyResponseToStream, reporting progress to a
 * listener.
 */
package com.kwad.sdk.core.network.http;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.util.StringDecoder;
import com.kwad.framework.config.AppConfig;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.network.ErrorCodes;
import com.kwad.sdk.core.network.HttpResult;
import com.kwad.sdk.core.network.RequestInfo;
import com.kwad.sdk.crash.utils.IoUtils;
import com.kwad.sdk.export.proxy.AdHttpBodyBuilder;
import com.kwad.sdk.export.proxy.AdHttpFormDataBuilder;
import com.kwad.sdk.export.proxy.AdHttpResponseHelper;
import com.kwad.sdk.export.proxy.AdHttpResponseListener;
import com.kwad.sdk.utils.HandlerHelper;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import okhttp3.ConnectionSpec;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public final class HttpRequests2 {
    /**
     * Flag 2 is Pattern.CASE_INSENSITIVE; handleError parses capture group 1 of a match as a
     * status code.
     */
    private static final Pattern statusCodePattern = Pattern.compile(StringDecoder.decodeString(new byte[]{}, 11), 2);
    /**
     * Public and mutable; readBody reads it on every call, so changing it affects all later text
     * decoding.
     */
    public static String charsetName = StringDecoder.decodeString(new byte[]{}, 199);
    private static OkHttpClient sharedClient = null;
    /**
     * Static initializers run in declaration order, so client is still null when buildClient runs
     * here and a new client is built.
     */
    public static OkHttpClient client = buildClient();

    // With the debug flag set, a separate client derived from the shared one is used.
    public static OkHttpClient getClient() {
        if (AppConfig.isDebug) {
            if (sharedClient == null) {
                sharedClient = client.newBuilder().build();
            }
            return sharedClient;
        }
        return client;
    }

    /**
     * Connect timeout is 3 s and read timeout is 6 s; the cleartext spec lets plain HTTP URLs
     * through alongside both TLS specs. If setting the resolver throws, the error is logged and
     * the client keeps OkHttp's default resolver.
     */
    private static OkHttpClient buildClient() {
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder().connectTimeout(3000L, TimeUnit.MILLISECONDS).readTimeout(6000L, TimeUnit.MILLISECONDS).connectionSpecs(Arrays.asList(ConnectionSpec.MODERN_TLS, ConnectionSpec.COMPATIBLE_TLS, ConnectionSpec.CLEARTEXT));
            try {
                builder.dns(new DnsResolver());
            } catch (Throwable th) {
                Logger2.printStackTrace(th);
            }
            client = builder.build();
        }
        return client;
    }

    /**
     * z controls whether the body is read; with z false, responseText is empty. Both httpCode and
     * code receive the raw status, including non-2xx ones, and any failure is handed to
     * handleError, so this never throws.
     */
    public static HttpResult execute2(String str, @Nullable Map<String, String> map, boolean z) {
        HttpResult httpResult = new HttpResult();
        try {
            Request.Builder builder = new Request.Builder().url(str);
            addDefaultHeaders(builder);
            addHeaders(builder, map);
            Response execute = getClient().newCall(builder.build()).execute();
            int code = execute.code();
            httpResult.httpCode = code;
            httpResult.code = code;
            httpResult.responseText = z ? readBody(execute) : "";
        } catch (Exception e) {
            handleError(httpResult, e);
        }
        return httpResult;
    }

    /**
     * Lines are concatenated without separators because readLine drops line terminators, so a body
     * of "a\nb" comes back as "ab".
     */
    private static String readBody(Response response) throws IOException {
        StringBuilder sb = new StringBuilder();
        InputStream byteStream = null;
        InputStream gzipStream = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;
        try {
            byteStream = response.body().byteStream();
            boolean z = false;
            // If any value of this header equals the decoded token ignoring case, the body is
            // unwrapped as gzip; otherwise the raw stream is read.
            List<String> headers = response.headers(StringDecoder.decodeString(new byte[]{69, 42, 70, 63, 82, 2, 100, -30, -121, -123, -44, 34, 14, 45, 33, -47}, 251));
            if (headers != null) {
                for (String str : headers) {
                    if (StringDecoder.decodeString(new byte[]{}, 251).equalsIgnoreCase(str)) {
                        z = true;
                        break;
                    }
                }
            }
            InputStream inputStream;
            if (z) {
                gzipStream = new GZIPInputStream(byteStream);
                inputStream = gzipStream;
            } else {
                inputStream = byteStream;
            }
            inputStreamReader = new InputStreamReader(inputStream, charsetName);
            bufferedReader = new BufferedReader(inputStreamReader, 8);
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                sb.append(readLine);
            }
            return sb.toString();
        } finally {
            // Runs in finally, so streams opened before a failure are still closed, outermost
            // reader first.
            IoUtils.closeQuietly(bufferedReader);
            IoUtils.closeQuietly(inputStreamReader);
            IoUtils.closeQuietly(gzipStream);
            IoUtils.closeQuietly(byteStream);
        }
    }

    /**
     * If httpCode is still -1 and the failure is an IOException, a status is recovered from the
     * exception message via statusCodePattern. A group that is not a number is ignored.
     */
    private static void handleError(@NonNull HttpResult httpResult, Exception exc) {
        httpResult.exception = exc;
        if (httpResult.httpCode == -1 && (exc instanceof IOException)) {
            String message = exc.getMessage();
            if (message != null) {
                Matcher matcher = statusCodePattern.matcher(message);
                if (matcher.find()) {
                    try {
                        httpResult.httpCode = Integer.parseInt(matcher.group(1));
                    } catch (Exception unused) {
                    }
                }
            }
        }
        // code is always overwritten with an error code while httpCode keeps any real status. For
        // example, a 200 response whose body read throws IOException ends with httpCode 200 and
        // code NETWORK_ERROR.errorCode.
        String str = null;
        if (exc instanceof SocketTimeoutException) {
            ErrorCodes errorCodes = ErrorCodes.TIMEOUT;
            httpResult.code = errorCodes.errorCode;
            str = errorCodes.msg;
        } else {
            httpResult.code = ErrorCodes.NETWORK_ERROR.errorCode;
            // The message is the error text, a decoded separator, and the exception rendered by
            // HandlerHelper.throwableToString.
            str = ErrorCodes.NETWORK_ERROR.msg + StringDecoder.decodeString(new byte[]{}, 245) + HandlerHelper.throwableToString(exc);
        }
        httpResult.responseText = str;
        if (AppConfig.isDebug) {
            Logger2.printStackTraceOnly(exc);
        }
    }

    /**
     * Uses addHeader, which appends; addHeaders must run afterwards so a caller's header of the
     * same name replaces these defaults.
     */
    private static void addDefaultHeaders(Request.Builder builder) {
        builder.addHeader(StringDecoder.decodeString(new byte[]{}, 231), RequestInfo.getUserAgent());
        builder.addHeader(StringDecoder.decodeString(new byte[]{}, 236), RequestInfo.getClientHeader());
        builder.addHeader(StringDecoder.decodeString(new byte[]{}, 123), RequestInfo.getRequestHeader());
    }

    /**
     * A null or empty map is a no-op. Each key is removed before being added, so it replaces any
     * earlier value. If addHeader then throws, for example on an invalid name or value, the
     * exception is swallowed and the old header stays removed.
     */
    private static void addHeaders(Request.Builder builder, @Nullable Map<String, String> map) {
        if (builder == null || map == null || map.isEmpty()) {
            return;
        }
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (entry != null) {
                try {
                    builder.removeHeader(entry.getKey());
                    builder.addHeader(entry.getKey(), entry.getValue());
                } catch (Exception unused) {
                }
            }
        }
    }

    private static void setJsonBody(Request.Builder builder, JSONObject jSONObject) {
        // A null JSONObject throws here, and the calling doPost turns that into an error result.
        builder.post(RequestBody.create(MediaType.parse(StringDecoder.decodeString(new byte[]{}, 170)), jSONObject.toString()));
    }

    /**
     * Progress is reported per 1024-byte chunk with the running total and the length from
     * parseLong. Returns true on every path that does not throw.
     */
    private static boolean copyResponseToStream(Response response, OutputStream outputStream, long j, AdHttpResponseListener adHttpResponseListener) throws IOException {
        InputStream byteStream = null;
        InputStream gzipStream = null;
        BufferedInputStream bufferedInputStream = null;
        BufferedOutputStream bufferedOutputStream = null;
        try {
            AdHttpResponseHelper.notifyResponseStart(adHttpResponseListener);
            byteStream = response.body().byteStream();
            List<String> headers = response.headers(StringDecoder.decodeString(new byte[]{}, 107));
            long parseLong = parseLong(response);
            boolean z = false;
            if (headers != null) {
                for (String str : headers) {
                    if (StringDecoder.decodeString(new byte[]{}, 162).equalsIgnoreCase(str)) {
                        z = true;
                        break;
                    }
                }
            }
            InputStream inputStream;
            if (z) {
                gzipStream = new GZIPInputStream(byteStream);
                inputStream = gzipStream;
            } else {
                inputStream = byteStream;
            }
            bufferedInputStream = new BufferedInputStream(inputStream);
            byte[] bArr = new byte[1024];
            long j2 = 0;
            // For example, with j of 1500, the first chunk brings the total to 1024 and reading
            // continues; the second brings it to 2048, which exceeds 1500 and stops. The output
            // stream is never written in this branch.
            if (j > 0) {
                // Positive limit: read without writing until more than j bytes have been read.
                while (true) {
                    int read = bufferedInputStream.read(bArr);
                    if (read == -1) {
                        break;
                    }
                    j2 += read;
                    AdHttpResponseHelper.notifyResponseProgress(adHttpResponseListener, j2, parseLong);
                    if (j2 > j) {
                        break;
                    }
                }
            } else if (j < 0) {
                // Negative limit: copy everything until the end or until the listener asks to stop.
                if (outputStream != null) {
                    bufferedOutputStream = new BufferedOutputStream(outputStream);
                }
                while (true) {
                    int read2 = bufferedInputStream.read(bArr);
                    if (read2 == -1) {
                        break;
                    }
                    if (bufferedOutputStream != null) {
                        bufferedOutputStream.write(bArr, 0, read2);
                    }
                    j2 += read2;
                    // A true return from the listener stops the copy early; the data written so
                    // far is still flushed below.
                    if (AdHttpResponseHelper.notifyResponseProgress(adHttpResponseListener, j2, parseLong)) {
                        break;
                    }
                }
                if (bufferedOutputStream != null) {
                    bufferedOutputStream.flush();
                }
            }
            return true;
        } finally {
            IoUtils.closeQuietly(bufferedInputStream);
            IoUtils.closeQuietly(bufferedOutputStream);
            IoUtils.closeQuietly(gzipStream);
            IoUtils.closeQuietly(byteStream);
        }
    }

    /**
     * A missing header reaches Long.parseLong as null and throws, as does a non-numeric value;
     * both cases yield -1, meaning unknown length.
     */
    private static long parseLong(Response response) {
        String header = response.header(StringDecoder.decodeString(new byte[]{}, 30));
        try {
            return Long.parseLong(header);
        } catch (Throwable unused) {
            return -1L;
        }
    }

    /**
     * Values are URL-encoded by encode and passed to addEncoded, so they are not encoded twice.
     * Keys go in as given. A null or empty map attaches no body, so the request stays a GET.
     * Entries that throw are skipped.
     */
    private static void setFormBody(Request.Builder builder, Map<String, String> map) {
        FormBody formBody;
        if (map == null || map.isEmpty()) {
            formBody = null;
        } else {
            FormBody.Builder builder2 = new FormBody.Builder();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                if (entry != null) {
                    try {
                        builder2.addEncoded(entry.getKey(), encode(entry.getValue()));
                    } catch (Exception unused) {
                    }
                }
            }
            formBody = builder2.build();
        }
        if (builder == null || formBody == null) {
            return;
        }
        builder.post(formBody);
    }

    /**
     * Same as execute2 with body reading enabled.
     */
    public static HttpResult doGet(String str, @Nullable Map<String, String> map) {
        return execute2(str, map, true);
    }

    /**
     * The caller's builder pushes parts through the anonymous adapter into multipartBuilder before
     * build runs. If no part is added, for example when adHttpBodyBuilder is null, OkHttp's build
     * throws and handleError fills the result. Only the caller's headers are sent here.
     */
    public static HttpResult doPost(String str, Map<String, String> map, AdHttpBodyBuilder adHttpBodyBuilder) {
        HttpResult httpResult = new HttpResult();
        try {
            MultipartBody.Builder multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            if (adHttpBodyBuilder != null) {
                adHttpBodyBuilder.buildFormData(new AdHttpFormDataBuilder() {
                    @Override // com.kwad.sdk.export.proxy.AdHttpFormDataBuilder
                    public final void addFormDataPart(String str2, String str3, String str4, byte[] bArr) {
                        multipartBuilder.addFormDataPart(str2, str3, RequestBody.create(MediaType.parse(str4), bArr));
                    }

                    @Override // com.kwad.sdk.export.proxy.AdHttpFormDataBuilder
                    public final void addFormDataPart(String str2, String str3) {
                        multipartBuilder.addFormDataPart(str2, str3);
                    }
                });
            }
            MultipartBody build = multipartBuilder.build();
            Request.Builder url = new Request.Builder().url(str);
            url.post(build);
            addHeaders(url, map);
            Request build2 = url.build();
            Response execute = getClient().newCall(build2).execute();
            int code = execute.code();
            httpResult.httpCode = code;
            httpResult.code = code;
            httpResult.responseText = readBody(execute);
        } catch (Exception e) {
            handleError(httpResult, e);
        }
        return httpResult;
    }

    public static HttpResult doPost(String str, Map<String, String> map, Map<String, String> map2) {
        HttpResult httpResult = new HttpResult();
        try {
            Request.Builder builder = new Request.Builder().url(str);
            addDefaultHeaders(builder);
            addHeaders(builder, map);
            // Runs after the headers, so an empty form map sends this as a GET carrying the same
            // headers.
            setFormBody(builder, map2);
            Request build = builder.build();
            Response execute = getClient().newCall(build).execute();
            int code = execute.code();
            httpResult.httpCode = code;
            httpResult.code = code;
            httpResult.responseText = readBody(execute);
        } catch (Exception e) {
            handleError(httpResult, e);
        }
        return httpResult;
    }

    public static HttpResult doPost(String str, Map<String, String> map, JSONObject jSONObject) {
        HttpResult httpResult = new HttpResult();
        try {
            Request.Builder url = new Request.Builder().url(str);
            addDefaultHeaders(url);
            addHeaders(url, map);
            // The JSON text is sent as a POST body with a decoded media type.
            setJsonBody(url, jSONObject);
            Request build = url.build();
            Response execute = getClient().newCall(build).execute();
            int code = execute.code();
            httpResult.httpCode = code;
            httpResult.code = code;
            httpResult.responseText = readBody(execute);
        } catch (Exception e) {
            handleError(httpResult, e);
        }
        return httpResult;
    }

    /**
     * Unlike the other requests, failures propagate to the caller. Three extra headers are set,
     * with z choosing which pair goes in second, and they override defaults of the same name.
     */
    public static boolean downloadUrlToStream(String str, OutputStream outputStream, long j, boolean z, @Nullable AdHttpResponseListener adHttpResponseListener) throws IOException {
        HttpResult httpResult = new HttpResult();
        Request.Builder url = new Request.Builder().url(str);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put(StringDecoder.decodeString(new byte[]{}, 73), StringDecoder.decodeString(new byte[]{}, 126));
        if (z) {
            hashMap.put(StringDecoder.decodeString(new byte[]{}, 94), StringDecoder.decodeString(new byte[]{}, 248));
        } else {
            hashMap.put(StringDecoder.decodeString(new byte[]{}, 178), StringDecoder.decodeString(new byte[]{}, 137));
        }
        hashMap.put(StringDecoder.decodeString(new byte[]{}, 7), StringDecoder.decodeString(new byte[]{}, 223));
        addDefaultHeaders(url);
        addHeaders(url, hashMap);
        Response execute = getClient().newCall(url.build()).execute();
        int code = execute.code();
        httpResult.httpCode = code;
        httpResult.code = code;
        // Only status 200 is accepted; any other status, such as 206, raises FileNotFoundException
        // carrying the URL.
        if (execute.code() != 200) {
            throw new FileNotFoundException(str);
        }
        copyResponseToStream(execute, outputStream, j, adHttpResponseListener);
        return true;
    }

    /**
     * Null or empty input returns an empty string. The charset comes from a decoded string, and if
     * it is unsupported the error is logged and an empty string is returned.
     */
    private static String encode(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        try {
            return URLEncoder.encode(str, StringDecoder.decodeString(new byte[]{}, 185));
        } catch (UnsupportedEncodingException e) {
            Logger2.printStackTrace(e);
            return "";
        }
    }
}
