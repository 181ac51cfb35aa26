package app.analytics;

import com.app.util.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The head of an event upload: an empty list for the events, under the name the event cache reads it by
 * (app.sdk.core.internal.db.CacheManager). Which device fields the head carries, and their names, is given in no file.
 */
public class DeviceReport {

    private static final DeviceReport instance = new DeviceReport();

    public static DeviceReport getInstance() {
        return instance;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put(StringDecoder.decodeString(new byte[]{}, 79), new JSONArray());
        return json;
    }
}
