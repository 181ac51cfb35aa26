/*
 * Static accessors for device and app facts, plus a set of string and int slots kept in
 * KeyValueStore under fixed dh_ keys. Every system lookup that needs a Context gets it from
 * context(). That method prefers the activity given to initialize and otherwise uses the
 * AdSdkManager context. Many public methods are aliases of one underlying getter, so changing that
 * getter or its key changes every alias with it. Stored getters default to an empty string or 0,
 * and system lookups fall back to an empty string or 0 when a service or entry is missing.
 */
package com.ads.baidu;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

import app.assetconfig.KeyValueStore;
import app.init.lifecycle.AdSdkManager;

/**
 * Device facts (ids, build, battery, sound, network), the app's own ids and the values the debug settings screen
 * and the remote config store, kept in {@link KeyValueStore}.
 */
public final class DeviceHelper {

    /**
     * Return codes of getNetworkType.
     */
    public static final int NETWORK_NONE = 0, NETWORK_WIFI = 1, NETWORK_MOBILE = 2;

    /**
     * Each key below has exactly one named getter and setter pair. Renaming a key leaves values
     * already saved under the old name unread.
     */
    private static final String KEY_INSTALL_ID = "dh_install_id";
    private static final String KEY_SESSION_ID = "dh_session_id";
    private static final String KEY_REMOTE_ID = "dh_remote_id";
    private static final String KEY_ACCOUNT = "dh_account";
    private static final String KEY_HARDWARE_INFO = "dh_hardware_info";
    private static final String KEY_ADB_STATE = "dh_adb_state";
    private static final String KEY_STORED_ID = "dh_stored_id";
    private static final String KEY_NETWORK_INTERFACE = "dh_network_interface";
    private static final String KEY_DEV_SETTINGS = "dh_dev_settings";
    private static final String KEY_TERTIARY = "dh_tertiary";
    private static final String KEY_CACHED = "dh_cached";
    private static final String KEY_SECONDARY_CACHED = "dh_secondary_cached";
    private static final String KEY_LOG_SWITCH = "dh_log_switch";

    /**
     * Held weakly so a finished activity can be collected. It starts empty, so context() uses the
     * SDK context until initialize is called.
     */
    private static WeakReference<Activity> activity = new WeakReference<>(null);

    private DeviceHelper() {
    }

    /**
     * The activity can be collected at any time, so the context returned may change from one call
     * to the next.
     */
    private static Context context() {
        Activity current = activity.get();
        return current != null ? current : AdSdkManager.getInstance().getContext();
    }

    /** The activity that links are opened from. */
    public static void initialize(Activity current) {
        // Replaces any earlier activity; passing null sends later lookups back to the SDK context.
        activity = new WeakReference<>(current);
    }

    // the app's own ids

    /** A random id made on first use and kept. */
    public static String getInstallId() {
        // Also used as the fallback of getDeviceId and by getCachedDeviceToken, so all three agree
        // once the id is stored.
        return storedUuid(KEY_INSTALL_ID);
    }

    /**
     * Stored in the same way as the install id but under its own key, so it stays the same until
     * that entry is cleared.
     */
    public static String getOrCreateSessionId() {
        return storedUuid(KEY_SESSION_ID);
    }

    /**
     * Synchronized so that two threads calling at once cannot each create and store a different
     * UUID. An empty stored value counts as absent and is replaced.
     */
    private static synchronized String storedUuid(String key) {
        String id = KeyValueStore.getString(key, "");
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
            KeyValueStore.putString3(key, id);
        }
        return id;
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId() {
        // Settings.Secure can return null, which becomes an empty string so that getDeviceId can
        // test for emptiness.
        String id = Settings.Secure.getString(context().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** The android id, else the install id. */
    public static String getDeviceId() {
        // Example: with no android id, the first call creates and stores a UUID, and later calls
        // return that same UUID.
        String id = getAndroidId();
        return TextUtils.isEmpty(id) ? getInstallId() : id;
    }

    /**
     * This method and the next two all return getDeviceId unchanged.
     */
    public static String getDeviceIdIfAllowed() {
        return getDeviceId();
    }

    public static String getUniqueId() {
        return getDeviceId();
    }

    public static String getCachedOrDefaultId() {
        return getDeviceId();
    }

    /** MD5 of the device id, in hex. */
    public static String getHashedDeviceId() {
        // Hashes the id's bytes in the platform default charset. MD5 gives 16 bytes, so the result
        // is 32 lowercase hex characters.
        try {
            return toHex(MessageDigest.getInstance("MD5").digest(getDeviceId().getBytes()));
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    /**
     * This method and getCachedDeviceKey return the same hash, computed again on each call.
     */
    public static String getHashedDeviceId3() {
        return getHashedDeviceId();
    }

    public static String getCachedDeviceKey() {
        return getHashedDeviceId();
    }

    /**
     * Returns the install id, not the android id.
     */
    public static String getCachedDeviceToken() {
        return getInstallId();
    }

    /** The advertising id and OAID come from a device service that is not here: the value stored, else empty. */
    public static String getAdvertisingId() {
        // The advertising id and the OAID both read the remote-id entry, so saveRemoteId sets
        // both.
        return getStoredValue();
    }

    public static String getOaid() {
        return getStoredValue();
    }

    /**
     * Reads the account entry that setStoredString writes.
     */
    public static String getSavedToken() {
        return getStoredAccount();
    }

    /**
     * This method and loadPreference both read the stored-id entry that saveSecondaryValue writes.
     */
    public static String getStoredPreference() {
        return getStoredId();
    }

    public static String loadPreference() {
        return getStoredId();
    }

    /** The app's channel, from the manifest's meta-data "CHANNEL". */
    public static String resolveDeviceId() {
        // Empty when the manifest has no CHANNEL meta-data.
        return queryAppValue("CHANNEL", "");
    }

    /** A meta-data value of the application's manifest entry, or the default. */
    public static String queryAppValue(String key, String defValue) {
        try {
            Context c = context();
            // GET_META_DATA is needed for metaData to be filled. Without it the bundle is null and
            // the default is returned.
            ApplicationInfo info = c.getPackageManager().getApplicationInfo(c.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get(key) != null) {
                // Non-string entries are turned into text, so an integer meta-data value of 5
                // comes back as "5".
                return String.valueOf(info.metaData.get(key));
            }
        } catch (PackageManager.NameNotFoundException e) {
            return defValue;
        }
        return defValue;
    }

    // values of the debug settings screen and the remote config

    public static String getStoredValue() {
        // The remote-id slot, returned by getRemoteId, getAdvertisingId and getOaid.
        return KeyValueStore.getString(KEY_REMOTE_ID, "");
    }

    public static String getRemoteId() {
        return getStoredValue();
    }

    public static void saveRemoteId(String value) {
        KeyValueStore.putString3(KEY_REMOTE_ID, value);
    }

    public static String getStoredAccount() {
        return KeyValueStore.getString(KEY_ACCOUNT, "");
    }

    /**
     * Setter names do not follow their keys. setStoredString writes the account, setPrimaryValue
     * the hardware info, setSecondaryValue the adb state and saveSecondaryValue the stored id.
     * saveString writes the network-interface entry, savePrimaryValue the dev-settings entry,
     * logMessage the secondary cached entry and saveLaunchCount the log switch.
     */
    public static void setStoredString(String value) {
        KeyValueStore.putString3(KEY_ACCOUNT, value);
    }

    public static String getHardwareInfo() {
        return KeyValueStore.getString(KEY_HARDWARE_INFO, "");
    }

    public static void setPrimaryValue(String value) {
        KeyValueStore.putString3(KEY_HARDWARE_INFO, value);
    }

    /**
     * Writes whatever key the caller gives, including any of the dh_ keys above.
     */
    public static void setPrimaryValue(String key, String value) {
        KeyValueStore.putString3(key, value);
    }

    public static String getAdbEnabledState() {
        return KeyValueStore.getString(KEY_ADB_STATE, "");
    }

    public static void setSecondaryValue(String value) {
        KeyValueStore.putString3(KEY_ADB_STATE, value);
    }

    public static String getStoredId() {
        return KeyValueStore.getString(KEY_STORED_ID, "");
    }

    public static void saveSecondaryValue(String value) {
        KeyValueStore.putString3(KEY_STORED_ID, value);
    }

    public static String hasActiveNetworkInterface() {
        return KeyValueStore.getString(KEY_NETWORK_INTERFACE, "");
    }

    public static void saveString(String value) {
        KeyValueStore.putString3(KEY_NETWORK_INTERFACE, value);
    }

    public static String getDevelopmentSettingsState() {
        return KeyValueStore.getString(KEY_DEV_SETTINGS, "");
    }

    public static void savePrimaryValue(String value) {
        KeyValueStore.putString3(KEY_DEV_SETTINGS, value);
    }

    public static String loadTertiaryValue() {
        return KeyValueStore.getString(KEY_TERTIARY, "");
    }

    public static void setTertiaryValue(String value) {
        KeyValueStore.putString3(KEY_TERTIARY, value);
    }

    public static String getStoredValueIfClean() {
        return KeyValueStore.getString(KEY_CACHED, "");
    }

    public static void saveCachedValue(String value) {
        KeyValueStore.putString3(KEY_CACHED, value);
    }

    public static String getSecondaryStoredValueIfClean() {
        return KeyValueStore.getString(KEY_SECONDARY_CACHED, "");
    }

    public static void logMessage(String value) {
        KeyValueStore.putString3(KEY_SECONDARY_CACHED, value);
    }

    /** The log switch of the settings screen: 1 logs everything. */
    public static int getStoredInt() {
        // Defaults to 0, so logging stays off until 1 is saved.
        return KeyValueStore.getInt(KEY_LOG_SWITCH, 0);
    }

    /**
     * Writes the switch that getStoredInt and getCachedSupportFlag read.
     */
    public static void saveLaunchCount(int value) {
        KeyValueStore.putInt2(KEY_LOG_SWITCH, value);
    }

    public static boolean getCachedSupportFlag() {
        // Only the exact value 1 counts; 2 or -1 read as false.
        return getStoredInt() == 1;
    }

    // build

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getModelName() {
        return Build.MODEL;
    }

    public static String getHardware() {
        return Build.HARDWARE;
    }

    @SuppressWarnings("deprecation")
    public static String getSerialNumber() {
        // On recent Android releases ordinary apps read Build.UNKNOWN here.
        return Build.SERIAL;
    }

    /** A system property (android.os.SystemProperties), empty when unknown. */
    public static String getSystemProperty(String name) {
        try {
            // SystemProperties is a hidden class, reached by reflection. Any reflective or runtime
            // failure gives an empty string.
            Object value = Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, name);
            return value == null ? "" : value.toString();
        } catch (ReflectiveOperationException | RuntimeException e) {
            return "";
        }
    }

    public static long getElapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    /** When the device booted, in wall-clock milliseconds. */
    public static long getBootTimeOffset() {
        // Wall-clock time minus time since boot. For example, a clock of 1,000,000 ms with 400,000
        // ms since boot gives 600,000. The result shifts if the wall clock is changed.
        return System.currentTimeMillis() - SystemClock.elapsedRealtime();
    }

    // the app

    public static String getAppVersionName() {
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    @SuppressWarnings("deprecation")
    public static int getAppVersionCode() {
        PackageInfo info = packageInfo();
        // Uses the deprecated int versionCode; missing package info gives 0.
        return info == null ? 0 : info.versionCode;
    }

    /**
     * Null when the package cannot be found; both callers turn that into an empty string or 0.
     */
    private static PackageInfo packageInfo() {
        try {
            Context c = context();
            return c.getPackageManager().getPackageInfo(c.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getAppLabel() {
        Context c = context();
        // loadLabel returns a CharSequence, which String.valueOf flattens to plain text.
        return String.valueOf(c.getApplicationInfo().loadLabel(c.getPackageManager()));
    }

    // battery, sound and network

    /** Battery charge in percent. */
    public static int getBatteryLevel() {
        BatteryManager manager = (BatteryManager) context().getSystemService(Context.BATTERY_SERVICE);
        // BATTERY_PROPERTY_CAPACITY runs from 0 to 100. A missing service also gives 0.
        return manager == null ? 0 : manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
    }

    /** 1 while charging, else 0. */
    public static int getBatteryLevel2() {
        BatteryManager manager = (BatteryManager) context().getSystemService(Context.BATTERY_SERVICE);
        return manager != null && manager.isCharging() ? 1 : 0;
    }

    public static int getMusicVolume() {
        AudioManager manager = (AudioManager) context().getSystemService(Context.AUDIO_SERVICE);
        // Returns the music stream's volume index on the device's own scale, not a percentage.
        return manager == null ? 0 : manager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    @SuppressWarnings("deprecation")
    public static String getWifiSsid() {
        // Taken from the application context rather than the current context.
        WifiManager manager = (WifiManager) context().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = manager == null ? null : manager.getConnectionInfo();
        // The SSID usually comes back wrapped in double quotes.
        return info == null || info.getSSID() == null ? "" : info.getSSID();
    }

    /** NETWORK_NONE, NETWORK_WIFI or NETWORK_MOBILE. */
    @SuppressWarnings("deprecation")
    public static int getNetworkType() {
        ConnectivityManager manager = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // A network that is present but not connected counts as none.
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        // Every connected type other than Wi-Fi, such as ethernet, is reported as mobile.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NETWORK_WIFI : NETWORK_MOBILE;
    }

    // links

    /** Opens the app's page in an app store; false when none can. */
    public static boolean launchExternalApp(String packageName) {
        // The package name is inserted as given; true only means some activity accepted the
        // intent.
        return start(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
    }

    /** Opens the link in a browser; false when none can. */
    public static boolean openUrl(String url) {
        // An empty or null URL returns false without trying to start anything.
        return !TextUtils.isEmpty(url) && start(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    private static boolean start(Intent intent) {
        Context c = context();
        // A non-activity context needs FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(c instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            c.startActivity(intent);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    // hex

    public static String toHex(byte[] bytes) {
        // Each byte becomes two lowercase digits: -1 (0xff) becomes ff, and 10 becomes 0a.
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            builder.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return builder.toString();
    }

    public static byte[] hexToBytes(String hex) {
        // Reads two characters per byte, so "0aff" gives {10, -1}. An odd-length string drops its
        // last character, and a non-hex pair throws NumberFormatException.
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
