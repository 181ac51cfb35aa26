package app.analytics;

import android.os.Build;

import com.ads.baidu.DeviceHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The head of an event upload: the device's ids and model, and an empty list for the events. */
public class DeviceReport {

    private static final DeviceReport instance = new DeviceReport();

    public static DeviceReport getInstance() {
        return instance;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("android_id", DeviceHelper.getAndroidId());
        json.put("install_id", DeviceHelper.getInstallId());
        json.put("device_id", DeviceHelper.resolveDeviceId());
        json.put("brand", DeviceHelper.getDeviceBrand());
        json.put("model", Build.MODEL);
        json.put("os_version", Build.VERSION.RELEASE);
        json.put("events", new JSONArray());
        return json;
    }
}
