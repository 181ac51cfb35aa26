/*
 * Holds a network type code and an operator type code, each -1 when unknown, and converts them to
 * and from JSON. getCurrent returns the collector's snapshot only when the config service enables
 * network info, and returns null otherwise. Like the other models, toJson writes the fields and
 * then runs the BaseModel hook.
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

public final class NetworkInfo2 extends BaseModel implements JsonModel {
    /**
     * -1 remains until a value is parsed or set elsewhere.
     */
    public int networkType = -1;
    public int operatorType = -1;

    /**
     * Synchronized on the class, and callers must handle a null return when the feature is
     * disabled.
     */
    public static synchronized NetworkInfo2 getCurrent() {
        ConfigService cs = ServiceProvider.get(ConfigService.class);
        boolean isEnable =  cs.isNetworkInfoEnabled();
        if (!isEnable) {
            return null;
        }

        return InfoCollector.getNetworkInfo();
    }


    /**
     * inner, parse the json information into the NetworkInfo2 instance
     */
    private void parseFields(NetworkInfo2 info, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // optInt falls back to -1 for a missing or non-numeric key, so parsing keeps the "unknown"
        // meaning.
        info.networkType = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 174), -1);
        info.operatorType = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 120), -1);
        super.afterToJson(jsonObject);
    }


    /**
     * inner, transform the information into jsonObjects
     *
     * @param instance   NetworkInfo2 instance
     * @param jsonObject jsonObject
     * @return JSONObject
     */
    private static JSONObject writeFields(NetworkInfo2 instance, JSONObject jsonObject) {

        JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 141), instance.networkType);
        JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 27), instance.operatorType);

        return jsonObject;
    }

    @Override
    public void parseJson(@Nullable JSONObject json) {
        parseFields(this, json);
        // Runs even when json is null, because the early return happens only inside parseFields.
        afterParseJson(json);
    }


    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = writeFields(this, new JSONObject());
        afterToJson(jsonObject);
        return jsonObject;
    }
}
