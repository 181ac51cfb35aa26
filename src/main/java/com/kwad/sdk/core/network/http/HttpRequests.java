/*
 * Offers small helpers over HttpURLConnection: doGet goes to fetch, both doPost overloads build a
 * body and go to send, and downloadUrlToStream streams a response body. Each helper opens its own
 * connection and passes it through ConnectionWrapper and RequestInfo. send and fetch also apply
 * the caller's headers. send and fetch catch every exception and turn it into codes and a message
 * on the returned HttpResult through handleError. downloadUrlToStream lets exceptions reach its
 * caller after closing its streams. The class keeps no state between calls.
 */
package com.kwad.sdk.core.network.http;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.kwad.framework.config.AppConfig;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.network.HttpResult;
import com.kwad.sdk.core.network.ErrorCodes;
import com.kwad.sdk.core.network.RequestInfo;
import com.kwad.sdk.core.network.ConnectionWrapper;
import com.kwad.sdk.crash.utils.IoUtils;
import com.kwad.sdk.crash.utils.IoUtils2;
import com.kwad.sdk.export.proxy.AdHttpResponseHelper;
import com.kwad.sdk.export.proxy.AdHttpResponseListener;
import com.kwad.sdk.utils.HandlerHelper;
import com.app.util.StringDecoder;

import app.core.util.builders.BuilderHelper;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class HttpRequests {

    /**
     * useJsonType chooses which of two fixed header pairs is set. A body is written only when
     * non-empty, and the response is read only for HTTP 200, so other statuses leave content
     * unset.
     */
    private static HttpResult send(String url, Map<String, String> header, String body, boolean useJsonType) {
        HttpResult result = new HttpResult();
        HttpURLConnection conn = null;
        OutputStream os = null;

        try {
            URL httpUrl = new URL(url);
            conn = (HttpURLConnection) httpUrl.openConnection();
            ConnectionWrapper.wrapHttpURLConnection(conn);
            conn.setDoInput(true);
            // Output must be enabled before getOutputStream is called further down.
            conn.setDoOutput(true);
            conn.setRequestMethod(StringDecoder.decodeString(new byte[]{}, 155));
            if (useJsonType) {
                conn.setRequestProperty(StringDecoder.decodeString(new byte[]{}, 80), StringDecoder.decodeString(new byte[]{}, 115));
            } else {
                conn.setRequestProperty(StringDecoder.decodeString(new byte[]{}, 233),
                        StringDecoder.decodeString(new byte[]{}, 116));
            }
            RequestInfo.apply(conn);
            // Caller headers are applied after the fixed ones, so a caller entry with the same key
            // replaces the fixed value.
            applyHeaders(conn, header);
            // The same 5000 ms limit covers both connecting and each read.
            int timeout = 5000;
            conn.setConnectTimeout(timeout);
            conn.setReadTimeout(timeout);
            conn.setUseCaches(false);
            conn.connect();
            if (!TextUtils.isEmpty(body)) {
                os = conn.getOutputStream();
                os.write(body.getBytes());
                os.flush();
            }
            int response = conn.getResponseCode();
            // code and statusCode both start as the HTTP status; if a later step throws,
            // handleError replaces code but keeps this status in statusCode.
            result.code = response;
            result.statusCode = response;
            if (response == HttpURLConnection.HTTP_OK) {
                result.content = readStream(conn.getInputStream());
            }
        } catch (Exception e) {
            handleError(result, e);
        } finally {
            // Runs on success and failure alike, so the connection is released even when writing
            // the body throws.
            IoUtils.disconnect(conn);
            IoUtils.closeQuietly(os);
        }
        return result;
    }

    /**
     * When isGet is false the request still runs and the status is recorded, but the body is not
     * read and content becomes the empty string. No timeouts are set here, so the platform
     * defaults apply.
     */
    public static HttpResult fetch(String reqUrl, Map<String, String> header, boolean isGet) {
        InputStream is;
        HttpResult result = new HttpResult();
        HttpURLConnection conn = null;
        is = null;
        try {
            URL url = new URL(reqUrl);
            conn = (HttpURLConnection) url.openConnection();
            ConnectionWrapper.wrapHttpURLConnection(conn);
            // Here the caller headers go first, so the fixed property set just below wins over a
            // caller entry with the same key.
            applyHeaders(conn, header);
            conn.setRequestMethod(StringDecoder.decodeString(new byte[]{}, 127));
            conn.setRequestProperty(StringDecoder.decodeString(new byte[]{}, 22),
                    StringDecoder.decodeString(new byte[]{}, 220));
            RequestInfo.apply(conn);
            // getResponseCode opens the connection implicitly, so every request property must
            // already be set.
            result.code = conn.getResponseCode();
            result.statusCode = result.code;
            StringBuilder sb = new StringBuilder();
            if (isGet) {
                is = conn.getInputStream();
                byte[] b = new byte[1024];
                int len;
                while ((len = is.read(b)) != -1) {
                    sb.append(new String(b, 0, len));
                }
            }
            result.content = sb.toString();
        } catch (Exception e) {
            handleError(result, e);
        } finally {
            IoUtils.disconnect(conn);
            IoUtils.closeQuietly(is);
        }
        return result;

    }

    /**
     * Returns null if reading fails and closes the stream in every case.
     */
    private static String readStream(InputStream is) {
        try {
            return IoUtils2.readText(is);
        } catch (IOException e) {
            Logger.printStackTraceOnly(e);
            return null;
        } finally {
            IoUtils.closeQuietly(is);
        }
    }

    /**
     * A code of 0 means no response arrived, so statusCode becomes -1; otherwise it keeps the HTTP
     * status. For example, a timeout while connecting gives statusCode -1 and code
     * NETWORK_TIMEOUT.errorCode. Any partly read content is replaced by the error message, and for
     * non-timeout errors that message also carries the stack trace.
     */
    private static void handleError(@NonNull HttpResult result, Exception exception) {
        result.statusCode = result.code == 0 ? -1 : result.code;
        result.exception = exception;
        String msg;
        if (exception instanceof SocketTimeoutException) {
            result.code = ErrorCodes.NETWORK_TIMEOUT.errorCode;
            msg = ErrorCodes.NETWORK_TIMEOUT.msg;
        } else {
            result.code = ErrorCodes.UNKNOWN_ERROR.errorCode;
            msg = ErrorCodes.UNKNOWN_ERROR.msg + StringDecoder.decodeString(new byte[]{}, 242) + HandlerHelper.stackTraceToString(exception);
        }
        result.content = msg;
        if (AppConfig.debug) {
            Logger.printStackTraceOnly(exception);
        }
    }

    private static void applyHeaders(HttpURLConnection conn, Map<String, String> header) {
        // A null map or connection is skipped without error.
        if (header != null && conn != null) {
            for (Map.Entry<String, String> entry : header.entrySet()) {
                conn.setRequestProperty(entry.getKey(), entry.getValue());
            }
        }
    }

    private static long getContentLength(HttpURLConnection conn) {
        long contentLength = -1L;
        Map<String, List<String>> map = conn.getHeaderFields();
        String lengthKey = StringDecoder.decodeString(new byte[]{}, 238);
        for (Map.Entry<String, List<String>> entry : map.entrySet()) {
            String key = entry.getKey();
            // Lower-casing the key makes the match case-insensitive; the null key that
            // HttpURLConnection uses for the status line is skipped.
            if (key != null && lengthKey.equals(key.toLowerCase())) {
                try {
                    // Only the first value is parsed; if it is not a number the loop moves on, and
                    // -1 is returned when no entry parses.
                    contentLength = Long.parseLong(entry.getValue().get(0));
                    break;
                } catch (Throwable e) {
                    // ignore
                }
            }
        }
        return contentLength;
    }


    public static HttpResult doGet(String url, Map<String, String> header) {
        return fetch(url, header, true);
    }

    public static HttpResult doPost(String url, Map<String, String> header, Map<String, String> params) {
        String body = null;
        // Values are URL-encoded and keys are not. A null map gives a null body and an empty map
        // gives an empty body; in both cases send writes nothing.
        if (params != null) {
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                String value = encode(entry.getValue());
                sb.append(entry.getKey());
                // appends the key/value separator and the encoded value
                BuilderHelper.appendDecoded(new byte[]{13}, 54, sb, value);
                sb.append(StringDecoder.decodeString(new byte[]{}, 57));
            }
            // Every pair ends with the delimiter appended above, so dropping the last character
            // removes only the trailing one; for two pairs the result is key, encoded value,
            // delimiter, key, encoded value.
            body = sb.length() > 0 ? sb.substring(0, sb.length() - 1) : "";
        }
        return send(url, header, body, false);
    }

    /**
     * A null JSONObject sends the request with no body.
     */
    public static HttpResult doPost(String url, Map<String, String> header, JSONObject jsonData) {
        String body = null;
        if (jsonData != null) {
            body = jsonData.toString();
        }
        return send(url, header, body, true);
    }

    /**
     * 从网络下载数据到输出流
     *
     * @param urlStr           下载地址
     * @param out              下载数据的输出流
     * @param timePeriod       大于0时只读取到超过该字节数为止且不写入，小于0时全部写入输出流
     * @param useReusedOutPath 决定设置哪一组请求头
     * @return 正常结束时返回true
     */
    public static boolean downloadUrlToStream(String urlStr, OutputStream out, long timePeriod, boolean useReusedOutPath, AdHttpResponseListener listener) throws IOException {
        HttpURLConnection conn = null;
        BufferedInputStream bis = null;
        BufferedOutputStream output = null;
        try {
            URL url = new URL(urlStr);
            conn = (HttpURLConnection) url.openConnection();
            ConnectionWrapper.wrapHttpURLConnection(conn);
            // The start notice fires before any request setup, so the listener hears of the start
            // even when the request fails later.
            AdHttpResponseHelper.notifyResponseStart(listener);
            conn.setRequestProperty(StringDecoder.decodeString(new byte[]{}, 180), StringDecoder.decodeString(new byte[]{}, 71));
            // A 10 s connect limit and a 120 s limit for each read allow for large bodies.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(120000);
            conn.setUseCaches(false);
            conn.setDoInput(true);
            if (useReusedOutPath) {
                conn.setRequestProperty(StringDecoder.decodeString(new byte[]{}, 2), StringDecoder.decodeString(new byte[]{}, 64));
            } else {
                conn.setRequestProperty(StringDecoder.decodeString(new byte[]{}, 220), StringDecoder.decodeString(new byte[]{}, 162));
            }
            conn.setRequestProperty(StringDecoder.decodeString(new byte[]{}, 115), StringDecoder.decodeString(new byte[]{}, 173));
            RequestInfo.apply(conn);
            // Reading the header fields opens the connection; -1 is passed to progress callbacks
            // when no length header parses.
            final long length = getContentLength(conn);
            bis = new BufferedInputStream(conn.getInputStream());
            byte[] buff = new byte[1024];
            long readCount = 0;
            // Positive timePeriod only counts bytes and never writes to out. With timePeriod 1500,
            // the first 1024-byte read gives 1024, which is not over the limit, and the second
            // gives 2048, so the method returns true. A body shorter than the limit falls through
            // to the end notice below.
            if (timePeriod > 0) {
                int len;
                while ((len = bis.read(buff)) != -1) {
                    readCount += len;
                    AdHttpResponseHelper.notifyResponseProgress(listener, readCount, length);
                    if (readCount > timePeriod) {
                        AdHttpResponseHelper.notifyResponseEnd(listener);
                        return true;
                    }
                }
            } else if (timePeriod < 0) {
                // With a null out the body is still read in full but discarded.
                if (out != null) {
                    output = new BufferedOutputStream(out);
                }
                int len;
                while ((len = bis.read(buff)) != -1) {
                    if (output != null) {
                        output.write(buff, 0, len);
                    }
                    readCount += len;
                    // A true return from the progress notice stops the download early; the data
                    // read so far is still flushed and the end notice still fires.
                    if (AdHttpResponseHelper.notifyResponseProgress(listener, readCount, length)) {
                        break;
                    }
                }
                if (output != null) {
                    output.flush();
                }
            }
            //下载结束，通知监听器
            AdHttpResponseHelper.notifyResponseEnd(listener);
            return true;
        } finally {
            // Closing the BufferedOutputStream also closes the caller's out, but only when
            // timePeriod is negative and out is non-null. An exception skips the end notice and
            // reaches the caller after cleanup.
            IoUtils.closeQuietly(output);
            IoUtils.closeQuietly(bis);
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private static String encode(String url) {
        // Null or empty input yields an empty string, as does a failure to encode, so a bad value
        // never aborts building the body.
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        try {
            return URLEncoder.encode(url, StringDecoder.decodeString(new byte[]{}, 116));
        } catch (UnsupportedEncodingException e) {
            Logger.printStackTrace(e);
            return "";
        }
    }
}
