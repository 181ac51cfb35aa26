/*
 * Maps InstallActivateReminderConfigItem.InstallActivateReminderConfig to and from a JSONObject
 * for four int fields: noticeTotalCount, perAppNoticeCount, noticeAppearTime and
 * noticeContinueTime. Parsing uses optInt with a separate default for each field, applied when the
 * key is missing or its value cannot be read as a number. Serialising writes all four fields with
 * no zero check.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.config.item.InstallActivateReminderConfigItem;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;

import org.json.JSONObject;

public final class InstallActivateReminderJsonParser implements JsonConverter {
    private static void parseReminderConfig(InstallActivateReminderConfigItem.InstallActivateReminderConfig installActivateReminderConfig, JSONObject json) {
        // A null object leaves all four fields at their current values.
        if (json == null) {
            return;
        }
        // defaults are decoded numeric strings
        installActivateReminderConfig.noticeTotalCount = json.optInt(StringDecoder.decodeString(new byte[]{}, 88), new Integer(StringDecoder.decodeString(new byte[]{}, 59)).intValue());
        // As on the line above, each default string goes through new Integer on every call, before
        // optInt is reached, whether or not the key is present. It must be a decimal integer, or
        // NumberFormatException is thrown.
        installActivateReminderConfig.perAppNoticeCount = json.optInt(StringDecoder.decodeString(new byte[]{}, 168), new Integer(StringDecoder.decodeString(new byte[]{}, 151)).intValue());
        installActivateReminderConfig.noticeAppearTime = json.optInt(StringDecoder.decodeString(new byte[]{}, 18), new Integer(StringDecoder.decodeString(new byte[]{}, 194)).intValue());
        installActivateReminderConfig.noticeContinueTime = json.optInt(StringDecoder.decodeString(new byte[]{}, 168), new Integer(StringDecoder.decodeString(new byte[]{}, 92)).intValue());
    }

    private static JSONObject toReminderConfigJson(InstallActivateReminderConfigItem.InstallActivateReminderConfig installActivateReminderConfig, JSONObject json) {
        if (json == null) {
            // Each field is always written, so the returned object carries all four keys even when
            // every count is 0.
            json = new JSONObject();
        }
        JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 188), installActivateReminderConfig.noticeTotalCount);
        JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 252), installActivateReminderConfig.perAppNoticeCount);
        JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 236), installActivateReminderConfig.noticeAppearTime);
        JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 201), installActivateReminderConfig.noticeContinueTime);
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseReminderConfig((InstallActivateReminderConfigItem.InstallActivateReminderConfig) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toReminderConfigJson((InstallActivateReminderConfigItem.InstallActivateReminderConfig) jsonModel, json);
    }
}
