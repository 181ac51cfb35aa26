package app.assetconfig;

import org.json.JSONObject;

/** Reads values out of a JSON object, with a default for a missing or mistyped key. */
public final class JsonParams {

    private JsonParams() {
    }

    public static String getStringOr(JSONObject json, String key, String defValue) {
        if (json == null || !json.has(key)) {
            return defValue;
        }
        return json.optString(key, defValue);
    }

    public static int getIntOr(JSONObject json, String key, int defValue) {
        if (json == null || !json.has(key)) {
            return defValue;
        }
        return json.optInt(key, defValue);
    }
}
