package app.config2;

import android.content.Context;

import app.assetconfig.KeyValueStore;
import app.battery.status.NetworkUtils;
import app.sdk.core.internal.db.CacheManager;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import org.json.JSONObject;

/**
 * The event SDK's settings (report switch, upload batch size, upload addresses), its global event params and
 * user id, and the events recorded before the SDK starts.
 */
public class ConfigCache {

    private static final String KEY_REPORT_SWITCH = "analytics_report_switch";
    private static final String KEY_BATCH_SIZE = "analytics_batch_size";
    private static final String KEY_UPLOAD_URL = "analytics_upload_url";
    private static final String KEY_BACKUP_URL = "analytics_backup_url";
    private static final String KEY_USER_VALUES = "analytics_user_values";
    private static final String KEY_USER_ID = "analytics_user_id";

    private static ConfigCache instance;

    public static synchronized ConfigCache getInstance() {
        if (instance == null) {
            instance = new ConfigCache();
        }
        return instance;
    }

    /** Params added to every event. */
    public HashMap<String, Object> userValues = new HashMap<>();

    private String userId = "";
    private int reportSwitch = 1;
    private int batchSize = 30;
    private String uploadUrl = "";
    private String backupUrl = "";
    private boolean flagEnabled = false;
    private final List<Map.Entry<String, Map<String, Object>>> pending = new ArrayList<>();

    /** Reads the settings from the store. */
    public void loadNestedValues() {
        reportSwitch = KeyValueStore.getInt(KEY_REPORT_SWITCH, 1);
        batchSize = KeyValueStore.getInt(KEY_BATCH_SIZE, 30);
        uploadUrl = KeyValueStore.getString(KEY_UPLOAD_URL, "");
        backupUrl = KeyValueStore.getString(KEY_BACKUP_URL, "");
    }

    /** Reads the saved global params into {@link #userValues}. */
    public synchronized void loadCommonValues() {
        try {
            JSONObject saved = new JSONObject(KeyValueStore.getString(KEY_USER_VALUES, "{}"));
            for (Iterator<String> keys = saved.keys(); keys.hasNext(); ) {
                String key = keys.next();
                userValues.put(key, saved.get(key));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /** Reads the saved user id. */
    public void loadUserId() {
        userId = KeyValueStore.getString(KEY_USER_ID, "");
    }

    /** Drops the settings read so far and reads them again. */
    public void flush() {
        loadNestedValues();
    }

    public void clearValue(String key, int value) {
        KeyValueStore.putInt2(key, value);
    }

    public int getValue(String key, int defValue) {
        return KeyValueStore.getInt(key, defValue);
    }

    /** 0 turns reporting off. */
    public int getReportSwitch() {
        return reportSwitch;
    }

    /** How many cached events one upload takes. */
    public int getIntSetting() {
        return batchSize;
    }

    public String getStoredId() {
        return uploadUrl;
    }

    public String getUploadUrl() {
        return backupUrl;
    }

    /** Whether upload answers may no longer set the ad SDK's keys (off: each answer that brings them sets them). */
    public boolean isFlagEnabled() {
        return flagEnabled;
    }

    public synchronized void setUserValues(Map<String, Object> values) {
        if (values != null) {
            userValues.putAll(values);
        }
        KeyValueStore.putString(KEY_USER_VALUES, new JSONObject(userValues).toString());
    }

    public void setUserId(String id) {
        userId = id == null ? "" : id;
        KeyValueStore.putString(KEY_USER_ID, userId);
    }

    /** Keeps an event that comes before the SDK has started. */
    public synchronized void recordEvent(String name, Map<String, Object> params) {
        pending.add(new AbstractMap.SimpleEntry<>(name, params));
    }

    /** Hands the events kept before the start to the event cache. */
    public synchronized void recordsPruned() {
        for (Map.Entry<String, Map<String, Object>> event : pending) {
            CacheManager.getInstance().insertB(event.getKey(), new JSONObject(event.getValue()).toString());
        }
        pending.clear();
    }

    /** Sends one event now, without the cache. */
    public void reportEvent(String name, HashMap<String, String> params) {
        CacheManager.getInstance().reportDirect(name, new HashMap<String, Object>(params));
    }

    public byte[] gzip(String text) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
            gzip.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return out.toByteArray();
    }

    public boolean isNetworkAvailable(Context context) {
        return context != null && NetworkUtils.isConnected2(context);
    }
}
