/*
 * Converts a BackTraceElement to and from a JSONObject for the JsonConverter contract, with
 * parseJson and toJson casting the model and handing it to a private reader or writer. The reader
 * copies three strings, a long, an int and a boolean with optString, optLong, optInt and
 * optBoolean, so absent keys fall back to the org.json defaults of "", 0 and false. The writer
 * adds a key only when its field holds a non-default value, so empty strings, zeros and false are
 * left out of the object. Each key is produced by a StringDecoder call at the point of use, and
 * nothing is cached between calls.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.crash.message.BackTraceElement;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import org.json.JSONObject;

public final class BackTraceElementJsonParser implements JsonConverter {

    /**
     * A null object returns at once and leaves the element untouched rather than resetting its
     * fields, so values set earlier survive.
     */
    private static void readElement(BackTraceElement backTraceElement, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        backTraceElement.mLine = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 45));
        // optString turns a JSON null into the text of JSONObject.NULL, and this check maps that
        // text back to an empty string, so a stored string equal to that text is cleared as well.
        if (JSONObject.NULL.toString().equals(backTraceElement.mLine)) {
            backTraceElement.mLine = "";
        }
        backTraceElement.mMethodName = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 60));
        if (JSONObject.NULL.toString().equals(backTraceElement.mMethodName)) {
            backTraceElement.mMethodName = "";
        }
        backTraceElement.mFileName = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 107));
        if (JSONObject.NULL.toString().equals(backTraceElement.mFileName)) {
            backTraceElement.mFileName = "";
        }
        // optLong gives 0 when the key is missing or not numeric, which is the same zero the
        // writer treats as unset.
        backTraceElement.mLineNumber = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 222));
        backTraceElement.mIndex = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 169));
        backTraceElement.mNeedClustering = jSONObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 143));
    }

    /**
     * Fills the given object, or a new one when null is passed, and returns it so the caller can
     * merge into an existing object.
     */
    private static JSONObject writeElement(BackTraceElement backTraceElement, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = backTraceElement.mLine;
        // Null and empty strings are both treated as absent, so an mLine of "" adds no key.
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 45), backTraceElement.mLine);
        }
        String str2 = backTraceElement.mMethodName;
        if (str2 != null && !str2.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 225), backTraceElement.mMethodName);
        }
        String str3 = backTraceElement.mFileName;
        if (str3 != null && !str3.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 73), backTraceElement.mFileName);
        }
        // Zero counts as unset here, so an element whose line number is 0 is written without that
        // key.
        if (backTraceElement.mLineNumber != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 122), backTraceElement.mLineNumber);
        }
        if (backTraceElement.mIndex != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 124), backTraceElement.mIndex);
        }
        // Only true is written, and optBoolean reads a missing key back as false.
        if (backTraceElement.mNeedClustering) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 246), backTraceElement.mNeedClustering);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readElement((BackTraceElement) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeElement((BackTraceElement) jsonModel, jSONObject);
    }
}
