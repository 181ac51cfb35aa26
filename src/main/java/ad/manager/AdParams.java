/*
 * Holds string ad parameters, either passed in or parsed from JSON text, and reads them with an
 * empty-string fallback; the typed getters each look up one fixed key through getParam.
 */
package ad.manager;

import com.app.util.StringDecoder;

import java.util.HashMap;

import app.sdk.box.ad.AdConfig;

public class AdParams {

    private HashMap<String, String> params = null;

    public AdParams(HashMap<String, String> inputParams) {
        params = inputParams;
    }

    public AdParams() {}

    /**
     * Never returns null: a missing map and a missing key both give an empty string, so callers
     * can't tell an absent key from a stored empty value.
     */
    public String getParam(String key) {
        String param = null;
        if (params != null) {
            param = params.get(key);
        }

        if (param == null) {
            return "";
        }
        return param;
    }

    public String getAdType() {
        return getParam(StringDecoder.decodeString(new byte[]{}, 7));
    }

    public String getAppId() {
        return getParam(StringDecoder.decodeString(new byte[]{}, 138));
    }

    public String getPlacement() {
        return getParam(StringDecoder.decodeString(new byte[]{}, 77));
    }

    public boolean parse(String content) {
        return parseFrom(content);
    }

    /**
     * The parsed map replaces the held one only if it contains the required key; otherwise the
     * earlier parameters stay and false is returned.
     */
    public boolean parseFrom(String content) {
        HashMap<String, String> map = AdConfig.parseJsonToMap(content);
        if (map.containsKey(StringDecoder.decodeString(new byte[]{}, 127))) {
            params = map;
            return true;
        }

        return false;
    }

}
