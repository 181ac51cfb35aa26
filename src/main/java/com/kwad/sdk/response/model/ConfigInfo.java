/*
 * Carries three polling parameters (interval, timeout and limit) as a JSON model. getConfig hands
 * out the collector's instance only when the config service enables it. parseJson fills the fields
 * from JSON, and toJson writes them into a new object.
 */
package com.kwad.sdk.response.model;

import androidx.annotation.Nullable;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.BaseModel;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.ConfigService;
import com.kwad.sdk.utils.InfoCollector;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import org.json.JSONObject;

public final class ConfigInfo extends BaseModel implements JsonModel {
    public int pollInterval;
    public int pollTimeout;
    public int pollLimit;

    public ConfigInfo(int pollInterval, int pollTimeout, int pollLimit) {
        this.pollInterval = pollInterval;
        this.pollTimeout = pollTimeout;
        this.pollLimit = pollLimit;
    }


    /**
     * Synchronized on the class. It returns null when the feature is disabled, so callers must
     * check for null.
     */
    public static synchronized ConfigInfo getConfig() {
        ConfigService cs = ServiceProvider.get(ConfigService.class);
        boolean isEnable =  cs.isConfigInfoEnabled();
        if (!isEnable) {
            return null;
        }

        return InfoCollector.getConfigInfo();
    }


    /**
     * inner, parse the json information
     *
     * @param instance   ConfigInfo instance
     * @param jsonObject JsonObject
     */
    private static void parseFields(ConfigInfo instance, JSONObject jsonObject) {
        // A null object leaves the current field values unchanged.
        if (jsonObject == null) {
            return;
        }

        // optInt returns the -1 fallback when the key is missing or its value is not numeric, so
        // -1 means absent.
        instance.pollInterval = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 89), -1);
        instance.pollTimeout = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 26), -1);
        instance.pollLimit = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 144), -1);
    }


    /**
     * inner, put the information into JsonObject
     *
     * @param instance   ConfigInfo instance
     * @param jsonObject JsonObject
     * @return Json objects
     */
    private static JSONObject writeFields(ConfigInfo instance, JSONObject jsonObject) {

        JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 98), instance.pollInterval);
        JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 125), instance.pollTimeout);
        JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 65), instance.pollLimit);
        return jsonObject;
    }

    @Override
    public void parseJson(@Nullable JSONObject json) {
        parseFields(this, json);
        // The BaseModel hook runs after the fields are parsed, and also when json is null.
        super.afterParseJson(json);
    }


    @Override
    public JSONObject toJson() {
        // Unlike parseJson, no BaseModel hook runs here, so the object holds only what writeFields
        // put into it.
        return writeFields(this, new JSONObject());
    }

}
