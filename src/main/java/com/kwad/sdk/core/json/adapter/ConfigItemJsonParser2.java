/*
 * Maps ConfigItemHolder.ConfigItemValues to and from a JSONObject for two int fields, primaryValue
 * and secondaryValue. Parsing falls back to a default for each field when its key is missing or
 * not numeric. Serialising writes both fields unconditionally, zero included.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.config.item.ConfigItemHolder;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;

import org.json.JSONObject;

public final class ConfigItemJsonParser2 implements JsonConverter {
    private static void parseConfigItem(ConfigItemHolder.ConfigItemValues configItemValues, JSONObject json) {
        if (json == null) {
            return;
        }
        // defaults are decoded numeric strings
        configItemValues.primaryValue = json.optInt(StringDecoder.decodeString(new byte[]{}, 118), new Integer(StringDecoder.decodeString(new byte[]{}, 95)).intValue());
        // As with primaryValue, new Integer parses the default on every call, before optInt runs
        // and whether or not the key is present. A non-numeric decoded string would throw
        // NumberFormatException here.
        configItemValues.secondaryValue = json.optInt(StringDecoder.decodeString(new byte[]{}, 183), new Integer(StringDecoder.decodeString(new byte[]{}, 176)).intValue());
    }

    private static JSONObject toConfigItemJson(ConfigItemHolder.ConfigItemValues configItemValues, JSONObject json) {
        if (json == null) {
            // A fresh object is created only when none is passed; otherwise the caller's object is
            // filled and that same instance is returned.
            json = new JSONObject();
        }
        JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 124), configItemValues.primaryValue);
        JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 18), configItemValues.secondaryValue);
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseConfigItem((ConfigItemHolder.ConfigItemValues) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toConfigItemJson((ConfigItemHolder.ConfigItemValues) jsonModel, json);
    }
}
