/*
 * Holds one sensor reading: a type code, a list of float values and a timestamp. toJson writes the
 * type and timestamp, then the overridden afterToJson adds the values list. parseJson restores
 * only the type and timestamp, so values keeps whatever list the instance already had.
 */
package com.kwad.sdk.response.model;

import androidx.annotation.Nullable;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.BaseModel;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class SensorInfo extends BaseModel implements JsonModel {
    public int sensorType = -1;
    /**
     * Starts as an empty list, so serialization always has a list to write unless the field is
     * replaced.
     */
    public List<Float> values = new ArrayList<>();
    public long timestamp = 0;

    private void parseFields(SensorInfo sensorInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }

        sensorInfo.sensorType = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 70));
        // optLong gives 0 when the key is missing, matching the field's initial value.
        sensorInfo.timestamp = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 73));
        super.afterToJson(jsonObject);
    }

    /**
     * 序列化实体数据到JSONObject
     */
    private static JSONObject writeFields(SensorInfo sensorInfo, JSONObject jsonObject) {
        JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 247), sensorInfo.sensorType);
        JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 109), sensorInfo.timestamp);

        return jsonObject;
    }

    /**
     * 将额外字段写入原有SDK JSON中
     */
    @Override
    public void afterToJson(JSONObject jsonObject) {
        // The base hook runs first and the values list is added afterwards. Because toJson calls
        // this method, every serialized reading carries its values.
        super.afterToJson(jsonObject);
        JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 92), values);
    }

    @Override
    public void parseJson(@Nullable JSONObject json) {
        parseFields(this, json);
        afterParseJson(json);
    }


    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = writeFields(this, new JSONObject());
        afterToJson(jsonObject);
        return jsonObject;
    }
}
