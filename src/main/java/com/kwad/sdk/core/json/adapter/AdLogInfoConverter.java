/*
 * Maps an AdLogger.TrackSender to and from a JSONObject for the JsonConverter interface. parseJson
 * and toJson only cast the model and pass it to the private readFrom and writeTo. readFrom copies
 * each keyed value into the sender's fields. writeTo adds the fields back, leaving out zero
 * numbers and empty strings, except count, which it always writes. Every key text is produced at
 * call time by StringDecoder.decodeString, one call per field, both on reading and on writing.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.adlog.AdLogger;
import com.kwad.sdk.utils.JsonUtil;

import org.json.JSONObject;


public final class AdLogInfoConverter implements JsonConverter {
    /**
     * Overwrites the sender's fields in place, and a null json leaves the sender unchanged. A
     * missing key gives 0 for ints and "" for strings through the opt getters, so absent data
     * resets a field instead of keeping its earlier value.
     */
    private static void readFrom(AdLogger.TrackSender trackSender,
                                 JSONObject json) {
        if (json == null) {
            return;
        }
        trackSender.type =
                json.optInt(StringDecoder.decodeString(new byte[]{}, 218));
        trackSender.templateId =
                json.optString(StringDecoder.decodeString(new byte[]{}, 119));
        // optString renders a JSON null value as the text "null", and this turns it back into "".
        // The field then matches the empty case that writeTo skips, and the same step follows each
        // string field below.
        if (JSONObject.NULL.toString().equals(trackSender.templateId)) {
            trackSender.templateId = "";
        }
        trackSender.pageName =
                json.optString(StringDecoder.decodeString(new byte[]{}, 92));
        if (JSONObject.NULL.toString().equals(trackSender.pageName)) {
            trackSender.pageName = "";
        }
        trackSender.elementName =
                json.optString(StringDecoder.decodeString(new byte[]{}, 96));
        if (JSONObject.NULL.toString().equals(trackSender.elementName)) {
            trackSender.elementName = "";
        }
        trackSender.extra =
                json.optString(StringDecoder.decodeString(new byte[]{}, 137));
        if (JSONObject.NULL.toString().equals(trackSender.extra)) {
            trackSender.extra = "";
        }
        // count alone has an explicit fallback. It is parsed from decoded text with new Integer on
        // every call, before optInt runs, so a NumberFormatException is thrown if that text is not
        // a decimal int, even when the key is present.
        trackSender.count =
                json.optInt(StringDecoder.decodeString(new byte[]{}, 217),
                        new Integer(StringDecoder.decodeString(new byte[]{}, 213)).intValue());
        trackSender.duration =
                json.optInt(StringDecoder.decodeString(new byte[]{}, 152));
        trackSender.delay =
                json.optInt(StringDecoder.decodeString(new byte[]{}, 69));
        trackSender.interval =
                json.optInt(StringDecoder.decodeString(new byte[]{}, 113));
        trackSender.position =
                json.optInt(StringDecoder.decodeString(new byte[]{}, 228));
        trackSender.index =
                json.optInt(StringDecoder.decodeString(new byte[]{}, 218));
        trackSender.offset =
                json.optInt(StringDecoder.decodeString(new byte[]{}, 34));
        trackSender.flag =
                json.optInt(StringDecoder.decodeString(new byte[]{}, 35));
    }

    /**
     * Fills the caller's object, or a new one when json is null, and returns that same object, so
     * fields can be added into an existing JSON payload.
     */
    private static JSONObject writeTo(AdLogger.TrackSender trackSender,
                                      JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero counts as unset and is left out. When the output is read back, optInt returns 0 for
        // the missing key, so the value is recovered without an entry.
        if (trackSender.type != 0) {
            JsonUtil.putValue(json,
                    StringDecoder.decodeString(new byte[]{}, 105),
                    trackSender.type);
        }
        String templateId = trackSender.templateId;
        // Null and "" are both left out. For example, a templateId of "" writes nothing and reads
        // back as "" through optString.
        if (templateId != null && !templateId.equals("")) {
            JsonUtil.putValue(json,
                    StringDecoder.decodeString(new byte[]{}, 20),
                    trackSender.templateId);
        }
        String pageName = trackSender.pageName;
        if (pageName != null && !pageName.equals("")) {
            JsonUtil.putValue(json,
                    StringDecoder.decodeString(new byte[]{}, 91),
                    trackSender.pageName);
        }
        String elementName = trackSender.elementName;
        if (elementName != null && !elementName.equals("")) {
            JsonUtil.putValue(json,
                    StringDecoder.decodeString(new byte[]{}, 140),
                    trackSender.elementName);
        }
        String extra = trackSender.extra;
        if (extra != null && !extra.equals("")) {
            JsonUtil.putValue(json,
                    StringDecoder.decodeString(new byte[]{}, 98),
                    trackSender.extra);
        }
        // count is written even when it is 0, unlike the other numeric fields. On reading, its
        // missing key would fall back to the parsed default rather than to 0.
        JsonUtil.putValue(json,
                StringDecoder.decodeString(new byte[]{}, 218),
                trackSender.count);
        if (trackSender.duration != 0) {
            JsonUtil.putValue(json,
                    StringDecoder.decodeString(new byte[]{}, 28),
                    trackSender.duration);
        }
        if (trackSender.delay != 0) {
            JsonUtil.putValue(json,
                    StringDecoder.decodeString(new byte[]{}, 162),
                    trackSender.delay);
        }
        if (trackSender.interval != 0) {
            JsonUtil.putValue(json,
                    StringDecoder.decodeString(new byte[]{}, 242),
                    trackSender.interval);
        }
        if (trackSender.position != 0) {
            JsonUtil.putValue(json,
                    StringDecoder.decodeString(new byte[]{}, 216),
                    trackSender.position);
        }
        if (trackSender.index != 0) {
            JsonUtil.putValue(json,
                    StringDecoder.decodeString(new byte[]{}, 99),
                    trackSender.index);
        }
        if (trackSender.offset != 0) {
            JsonUtil.putValue(json,
                    StringDecoder.decodeString(new byte[]{}, 41),
                    trackSender.offset);
        }
        if (trackSender.flag != 0) {
            JsonUtil.putValue(json,
                    StringDecoder.decodeString(new byte[]{}, 145),
                    trackSender.flag);
        }
        return json;
    }

    /**
     * The cast fails with ClassCastException for any other JsonModel type, before any field is
     * touched.
     */
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFrom((AdLogger.TrackSender) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeTo((AdLogger.TrackSender) model, json);
    }
}
