/*
 * Supplies a device identifier kept in MMKV storage. getDeviceId reads the stored value and, when
 * it is empty, calls fetchDeviceId, which gives up on API 29 and above or without the needed
 * permission and otherwise asks TelephonyManager through readImei. The result, even when empty, is
 * written back, then the stored value is read again and returned. Failures are logged and become
 * empty strings instead of being thrown.
 */
package app.install.attribution.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.app.util.StringDecoder;

import app.base.AppContext;
import app.feature.session.UserSessionRepository;

public final class DeviceIdProvider {
    public static final DeviceIdProvider INSTANCE = new DeviceIdProvider();
    /**
     * Mirror of the last value read from or written to storage; starts empty.
     */
    private static String cachedDeviceId = "";

    private DeviceIdProvider() {
    }

    @SuppressLint({"MissingPermission", "NewApi"})
    private final String readImei(Context context) {
        if (context == null) {
            return "";
        }
        try {
            Object systemService = context.getSystemService(StringDecoder.decodeString(new byte[]{}, 28));
            if (systemService == null) {
                throw new NullPointerException(StringDecoder.decodeString(new byte[]{}, 136));
            }
            TelephonyManager telephonyManager = (TelephonyManager) systemService;
            String imei = telephonyManager.getImei();
            // Falls back to the MEID when no IMEI is reported, so the result may be either
            // identifier, or null if neither is available.
            return TextUtils.isEmpty(imei) ? telephonyManager.getMeid() : imei;
        } catch (Exception e) {
            UserSessionRepository.instance.getAppConfig().log(e.getMessage());
            return "";
        } catch (Error e) {
            UserSessionRepository.instance.getAppConfig().log(e.getMessage());
            return "";
        }
    }

    private final String fetchDeviceId(Context context) {
        if (Build.VERSION.SDK_INT >= 29) {
            UserSessionRepository.instance.getAppConfig().warn(StringDecoder.decodeString(new byte[]{}, 3));
            return "";
        } else if (context == null) {
            return "";
        } else {
            // Any result other than 0, the PERMISSION_GRANTED value, means the permission is
            // missing, so no telephony read is attempted.
            if (context.checkSelfPermission(StringDecoder.decodeString(new byte[]{}, 251)) != 0) {
                UserSessionRepository.instance.getAppConfig().warn(StringDecoder.decodeString(new byte[]{}, 249));
                return "";
            }
            return readImei(context);
        }
    }

    private final String loadCachedId() {
        String stringOrNull = UserSessionRepository.instance.getMmkv().getString(StringDecoder.decodeString(new byte[]{}, 199), "");
        // The stored lookup may still yield null, so it is normalized to empty before being
        // mirrored and returned.
        if (stringOrNull == null) {
            stringOrNull = "";
        }
        cachedDeviceId = stringOrNull;
        return stringOrNull;
    }

    private final void cacheDeviceId(String deviceId) {
        UserSessionRepository.instance.getMmkv().putString(StringDecoder.decodeString(new byte[]{}, 119), deviceId);
        cachedDeviceId = deviceId;
    }

    // Reads and stores the device id on first use, then serves it from storage.
    public final String getDeviceId() {
        if (loadCachedId().length() == 0) {
            String fetchDeviceId = fetchDeviceId(AppContext.instance.getApplication());
            if (fetchDeviceId == null) {
                fetchDeviceId = "";
            }
            cacheDeviceId(fetchDeviceId);
        }
        // Returns the value read back from storage rather than the fetched string, so what was
        // persisted is what callers receive.
        return loadCachedId();
    }
}
