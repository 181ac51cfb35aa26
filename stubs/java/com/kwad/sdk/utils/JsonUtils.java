// Stand-in for the ad SDK's JSON helpers (outside ad SDK, not available here): puts values, models and lists into JSON and reads models back.
package com.kwad.sdk.utils;

import android.text.TextUtils;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.ModelFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collection;

public class JsonUtils {
    public static Object toJsonValue(Object value) {
        if (value instanceof JsonModel) return ((JsonModel) value).toJson();
        if (value instanceof Collection) return toJsonArray((Collection<?>) value);
        return value;
    }

    public static void putValue(JSONObject json, String key, Object value) {
        if (json == null || key == null || value == null) return;
        try {
            json.put(key, toJsonValue(value));
        } catch (JSONException e) {
            // a NaN or infinite number is left out
        }
    }

    public static void putModel(JSONObject json, String key, Object model) { putValue(json, key, model); }

    public static void putJsonModel(JSONObject json, String key, Object model) { putValue(json, key, model); }

    public static void putJsonable(JSONObject json, String key, Object model) { putValue(json, key, model); }

    public static void putObject(JSONObject json, String key, Object value) { putValue(json, key, value); }

    public static void appendObject(JSONArray array, Object value) {
        if (array != null && value != null) array.put(toJsonValue(value));
    }

    public static JSONArray toJsonArray(Collection<?> values) {
        JSONArray array = new JSONArray();
        if (values != null) for (Object v : values) appendObject(array, v);
        return array;
    }

    @SuppressWarnings("unchecked")
    public static <T extends JsonModel> T parseModel(String json, ModelFactory factory) {
        if (TextUtils.isEmpty(json)) return null;
        try {
            JsonModel model = factory.create();
            model.parseJson(new JSONObject(json));
            return (T) model;
        } catch (JSONException e) {
            return null;
        }
    }

    public static <T extends JsonModel> T fromJson(String json, ModelFactory<T> factory) { return parseModel(json, factory); }
}
