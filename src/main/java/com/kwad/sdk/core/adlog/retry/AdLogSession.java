/*
 * Holds the state of one failed ad-log request: its URL, extra JSON, log builder, last status code
 * and source tag, retry count and first-failure time. Each setter returns this, so
 * AdLogQueue.report can build a session in a single chain.
 */
package com.kwad.sdk.core.adlog.retry;

import androidx.annotation.NonNull;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.adlog.builder.AdLogBuilder;

import app.strings.app.core.impl.ErrorMessageBuilder;

import org.json.JSONObject;

public final class AdLogSession {

    public AdLogBuilder logInfo;
    public int statusCode;
    public String sourceTag;
    /**
     * Starts at 0 and is raised only by AdLogQueue.retryNext.
     */
    public int retryCount;
    /**
     * Milliseconds since the epoch, set once at creation; AdLogQueue.retryNext measures expiry
     * from it.
     */
    public long timestamp;
    public String url;
    public JSONObject extraJson;

    public static AdLogSession create() {
        return new AdLogSession();
    }

    public final AdLogSession setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public final AdLogSession setLogInfo(AdLogBuilder logInfo) {
        this.logInfo = logInfo;
        return this;
    }

    public final AdLogSession setStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    public final AdLogSession setUrl(String url) {
        this.url = url;
        return this;
    }

    public final AdLogSession setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
        return this;
    }

    public final AdLogSession setExtraJson(JSONObject extraJson) {
        this.extraJson = extraJson;
        return this;
    }

    @NonNull
    @Override
    public final String toString() {
        // Reads logInfo.logType, so logInfo must be non-null when a session is printed.
        StringBuilder builder = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 5));
        builder.append(logInfo.logType).append(StringDecoder.decodeString(new byte[]{}, 76))
                .append(retryCount).append(StringDecoder.decodeString(new byte[]{}, 131))
                .append(statusCode).append(StringDecoder.decodeString(new byte[]{}, 159));
        return ErrorMessageBuilder.appendEnclosed(builder, sourceTag, '}');
    }
}
