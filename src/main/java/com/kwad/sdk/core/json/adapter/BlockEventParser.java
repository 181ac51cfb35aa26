/*
 * Maps BlockEvent.BlockEventData to and from JSON: block duration, repeat count, main-thread flag,
 * stack trace and timestamp. parseJson and toJson cast the JsonModel and delegate to static
 * helpers. Reading fills the fields from a given object, and writing adds them to a given or fresh
 * object and returns it.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.crash.online.monitor.block.BlockEvent;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class BlockEventParser implements JsonConverter {
    /**
     * Returns without changes on null input; absent numeric keys become 0 and an absent flag
     * becomes false.
     */
    private static void parseBlockEvent(BlockEvent.BlockEventData blockEventData, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        blockEventData.blockDuration = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 44));
        // Unlike the other fields, a missing repeat count falls back to a value parsed from a
        // decoded string by the Integer constructor, which throws NumberFormatException if that
        // text is not an integer.
        blockEventData.repeatCount = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 100), new Integer(StringDecoder.decodeString(new byte[]{}, 255)).intValue());
        blockEventData.mainThread = jSONObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 197));
        blockEventData.stackTrace = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 14));
        // optString yields the text "null" for a JSON null, so that text is mapped to an empty
        // string, which toJson then omits.
        if (JSONObject.NULL.toString().equals(blockEventData.stackTrace)) {
            blockEventData.stackTrace = "";
        }
        blockEventData.timestamp = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 89));
    }

    private static JSONObject buildBlockEventJson(BlockEvent.BlockEventData blockEventData, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (blockEventData.blockDuration != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 31), blockEventData.blockDuration);
        }
        // The repeat count is written every time, even when it is 0, while the other fields are
        // skipped when they hold their defaults.
        JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 194), blockEventData.repeatCount);
        // The flag is written only when true, so false and absent read back the same through
        // optBoolean.
        if (blockEventData.mainThread) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 127), blockEventData.mainThread);
        }
        String str = blockEventData.stackTrace;
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 218), blockEventData.stackTrace);
        }
        if (blockEventData.timestamp != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 147), blockEventData.timestamp);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseBlockEvent((BlockEvent.BlockEventData) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildBlockEventJson((BlockEvent.BlockEventData) jsonModel, jSONObject);
    }
}
