/*
 * Maps a Backtrace to and from JSON, where a Backtrace is a list of BackTraceElement entries plus
 * an int. Reading builds a new list and hands each array entry to BackTraceElement.parseJson.
 * Writing passes the whole list to JsonUtils.putValue as it is and adds the int only when it is
 * nonzero.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.crash.message.BackTraceElement;
import com.kwad.sdk.crash.message.Backtrace;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BacktraceJsonParser implements JsonConverter {

    private static void readBacktrace(Backtrace backtrace, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // The list is replaced with a new empty one before reading, so a missing or non-array
        // value yields an empty list instead of a stale or null one.
        backtrace.mBacktraces = new ArrayList();
        JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decodeString(new byte[]{}, 47));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                BackTraceElement backTraceElement = new BackTraceElement();
                // An entry that is not an object gives null from optJSONObject. That null is still
                // passed on and the element is still added, so the list size matches the array
                // length.
                backTraceElement.parseJson(optJSONArray.optJSONObject(i));
                backtrace.mBacktraces.add(backTraceElement);
            }
        }
        backtrace.mFrame = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 96));
    }

    private static JSONObject writeBacktrace(Backtrace backtrace, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // The list goes to putValue with no emptiness check, unlike the int below, which is
        // skipped when it is 0.
        JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 26), backtrace.mBacktraces);
        if (backtrace.mFrame != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 167), backtrace.mFrame);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readBacktrace((Backtrace) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeBacktrace((Backtrace) jsonModel, jSONObject);
    }
}
