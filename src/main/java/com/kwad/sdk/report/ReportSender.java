/*
 * Posts a batch of action records to the report URL from the device info. The caller's
 * ReportCallback is called only when the server answers HTTP 200 with a JSON result of 1. upload
 * adds the records and a timestamp to the base params. buildRequestBody either sends that JSON as
 * is or wraps it into a signed payload, and postJson does the HTTP exchange and keeps the shared
 * failCount. Once failCount is above ten, upload reports this and sends nothing.
 */
package com.kwad.sdk.report;

import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.app.util.StringDecoder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ReportSender {
    /**
     * Reset to 0 on a result of 1. It is incremented for a non-200 status, an empty body, any
     * other result or any exception, so eleven failures in a row make it 11 and block upload.
     */
    private static int failCount;

    @WorkerThread
    public static void upload(List<ActionRecord> actions, ReportCallback callback) {
        // Too many failed uploads in a row: report it and skip this upload.
        if (failCount > 10) {
            RuleUtils.sendReport(StringDecoder.decodeString(new byte[]{}, 56), StringDecoder.decodeString(new byte[]{}, 36));
            return;
        }
        DeviceInfoProvider deviceInfo = RuleEngine.getInstance().getDeviceInfo();
        Map<String, String> headerInfo = deviceInfo.getRequestHeader();
        JSONObject body = deviceInfo.getBaseParams();
        JsonHelper.putValue(body, StringDecoder.decodeString(new byte[]{}, 219), actions);
        JsonHelper.putValue(body, StringDecoder.decodeString(new byte[]{}, 229), System.currentTimeMillis());
        // headerInfo goes first to the body builder, which can pass it to RequestSigner.applySign,
        // and then to postJson, so the body must be built before the headers are applied.
        postJson(deviceInfo.getReportUrl(), headerInfo, buildRequestBody(headerInfo, body), callback);
    }

    /**
     * Returns null after logging an IOException, and closes the stream in every case.
     */
    private static String readText(InputStream inStream) {
        try {
            return readStreamText(inStream);
        } catch (IOException e) {
            RuleUtils.logError();
        } finally {
            RuleUtils.closeQuietly(inStream);
        }
        return null;
    }

    private static String readStreamText(InputStream inStream) throws IOException {
        InputStreamReader reader = null;
        BufferedReader bufReader = null;
        try {
            reader = new InputStreamReader(inStream);
            bufReader = new BufferedReader(reader, 1024);
            return readAll(bufReader);
        } finally {
            RuleUtils.closeQuietly(bufReader);
            RuleUtils.closeQuietly(reader);
        }
    }

    /**
     * Reads 1024 chars at a time until read returns -1; for example, a 2500-char body takes reads
     * of 1024, 1024 and 452, then the -1 that ends the loop.
     */
    private static String readAll(Reader reader) throws IOException {
        StringWriter writer = null;
        try {
            writer = new StringWriter();
            char[] buf = new char[1024];
            while (true) {
                int n = reader.read(buf);
                if (n != -1) {
                    writer.write(buf, 0, n);
                } else {
                    return writer.toString();
                }
            }
        } finally {
            RuleUtils.closeQuietly(reader);
            RuleUtils.closeQuietly(writer);
        }
    }

    private static String buildRequestBody(Map<String, String> headers, JSONObject data) {
        // In plain body mode the JSON is sent as is, otherwise it is wrapped into a signed payload.
        if (RuleEngine.getInstance().getDeviceInfo().isPlainBody()) {
            return data.toString();
        }
        return buildPayload(headers, data.toString());
    }

    /**
     * The sign is computed over the raw JSON text. The URL, headers and finished payload text go
     * to applySign, and the payload carries the SDK version and app id beside the sign.
     */
    private static String buildPayload(Map<String, String> headers, String rawData) {
        DeviceInfoProvider deviceInfo = RuleEngine.getInstance().getDeviceInfo();
        JSONObject payload = new JSONObject();
        JsonHelper.putValue(payload, StringDecoder.decodeString(new byte[]{}, 226), deviceInfo.getSdkVersion());
        JsonHelper.putValue(payload, StringDecoder.decodeString(new byte[]{}, 168), deviceInfo.getAppId());
        JsonHelper.putValue(payload, StringDecoder.decodeString(new byte[]{}, 241), RequestSigner.buildSign(rawData));
        RequestSigner.applySign(deviceInfo.getReportUrl(), headers, payload.toString());
        return payload.toString();
    }

    private static void postJson(String urlStr, Map<String, String> headers, String body, ReportCallback callback) {
        HttpURLConnection connection = null;
        OutputStream os = null;
        try {
            connection = (HttpURLConnection) new URL(urlStr).openConnection();
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setRequestMethod(StringDecoder.decodeString(new byte[]{}, 85));
            connection.setRequestProperty(StringDecoder.decodeString(new byte[]{}, 105), StringDecoder.decodeString(new byte[]{}, 167));
            // Connecting may take up to 10 seconds and reading up to 30 seconds; a timeout throws
            // and is counted as a failure in the catch.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(30000);
            connection.setUseCaches(false);
            // Caller headers are applied after the fixed request property, so a caller header with
            // the same name replaces it.
            applyHeaders(connection, headers);
            connection.connect();
            // An empty body skips writing, but the request is still sent and its response is read.
            if (!TextUtils.isEmpty(body)) {
                os = connection.getOutputStream();
                os.write(body.getBytes());
                os.flush();
            }
            int responseCode = connection.getResponseCode();
            if (responseCode == 200) {
                String respText = readText(connection.getInputStream());
                new StringBuilder(StringDecoder.decodeString(new byte[]{}, 41)).append(respText);
                RuleUtils.logDebug();
                if (!TextUtils.isEmpty(respText)) {
                    // A reply that is not JSON throws here and is counted as a failure by the
                    // catch below.
                    JSONObject json = new JSONObject(respText);
                    int result = json.optInt(StringDecoder.decodeString(new byte[]{}, 170));
                    // optInt gives 0 when the field is missing, so a reply without it counts as a
                    // failure.
                    if (result == 1) {
                        failCount = 0;
                        callback.onSuccess();
                    } else {
                        failCount++;
                        new StringBuilder(StringDecoder.decodeString(new byte[]{}, 208)).append(result);
                        RuleUtils.logDebug();
                    }
                } else {
                    failCount++;
                    RuleUtils.logDebug();
                }
            } else {
                failCount++;
                new StringBuilder(StringDecoder.decodeString(new byte[]{}, 123)).append(responseCode);
                RuleUtils.logDebug();
            }
        } catch (Exception e) {
            failCount++;
            RuleUtils.logError();
        } finally {
            // Cleanup runs on every path, success or failure.
            RuleUtils.disconnectQuietly(connection);
            RuleUtils.closeQuietly(os);
        }
    }

    private static void applyHeaders(HttpURLConnection conn, Map<String, String> headers) {
        // A null header map or connection is ignored.
        if (headers == null || conn == null) {
            return;
        }
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            conn.setRequestProperty(entry.getKey(), entry.getValue());
        }
    }

    public interface ReportCallback {
        void onSuccess();
    }
}
