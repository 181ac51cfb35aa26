/*
 * Produces and persists a device identifier for the ad SDK by hashing the first usable hardware,
 * system or platform value into a name-based UUID. getDeviceId serves the cached value and, once
 * 1.5 seconds have passed since its first uncached call, calls refreshId with the advertising ID.
 * refreshId either hashes a supplied platform ID or runs generateDeviceId's ordered fallback
 * chain. Each successful step also records a label for where the ID came from, which getEncodedId
 * returns Base64-encoded. The singleton and its retry fields are unsynchronised instance state.
 */
package app.device.impl;

import android.os.Build;
import android.text.TextUtils;

import com.ads.baidu.DeviceHelper;
import com.app.util.StringDecoder;

import app.assetconfig.Base64Codec;
import app.assetconfig.KeyValueStore;
import app.assetconfig.LogUtils;
import app.init.lifecycle.AdSdkManager;

import java.util.UUID;
import java.util.regex.Pattern;

/**
 * 设备ID提供类
 */
public class DeviceIdProvider {
    /**
     * Label for the source that produced deviceId; stored next to the ID and read back by
     * getEncodedId.
     */
    private String idSource;
    
    // 单例实例
    private static DeviceIdProvider instance;
    
    // 设备ID
    private String deviceId;
    
    /**
     * 生成设备ID，按顺序尝试各个来源，直到得到可用的ID
     */
    private void generateDeviceId() {
        // Each step below runs only while deviceId is still empty or matches the pattern in
        // isInvalidId, so later sources are fallbacks for earlier ones. A step that succeeds
        // overwrites both deviceId and idSource.
        String dataToHash;
        String dataToHash2;
        // Below API 26, the session ID joined with the hardware name is the first source.
        if (Build.VERSION.SDK_INT < 26) {
            dataToHash = DeviceHelper.getOrCreateSessionId() + DeviceHelper.getHardware();
            if (!TextUtils.isEmpty(dataToHash)) {
                this.idSource = app.strings.ByteDecoder.AdTypeFormatter.ErrorMessageBuilder.buildPrefix(new byte[]{}, 226, new StringBuilder().append(DeviceHelper.getHardware()));
                this.deviceId = UUID.nameUUIDFromBytes(dataToHash.getBytes()).toString();
            }
            String generateKey = app.strings.ByteDecoder.AdTypeFormatter.ErrorMessageBuilder.buildMessage(new byte[]{}, 239, new StringBuilder(), dataToHash);
            LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 180), generateKey);
        }
        if (!isInvalidId(this.deviceId)) {
            dataToHash = DeviceHelper.getCachedDeviceKey();
            if (!TextUtils.isEmpty(dataToHash)) {
                this.idSource = app.strings.ByteDecoder.AdTypeFormatter.ErrorMessageBuilder.buildPrefix(new byte[]{}, 27, app.strings.ByteDecoder.AdTypeFormatter.ErrorMessageBuilder.createBuilder(dataToHash));
                this.deviceId = UUID.nameUUIDFromBytes(dataToHash.getBytes()).toString();
            }
            String logMessage = app.strings.ByteDecoder.AdTypeFormatter.ErrorMessageBuilder.buildMessage(new byte[]{}, 185, new StringBuilder(), dataToHash);
            LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 208), logMessage);
        }
        if (!isInvalidId(this.deviceId)) {
            dataToHash = DeviceHelper.getRemoteId();
            if (!TextUtils.isEmpty(dataToHash)) {
                this.idSource = app.strings.ByteDecoder.AdTypeFormatter.ErrorMessageBuilder.buildPrefix(new byte[]{}, 28, app.strings.ByteDecoder.AdTypeFormatter.ErrorMessageBuilder.createBuilder(dataToHash));
                this.deviceId = UUID.nameUUIDFromBytes(dataToHash.getBytes()).toString();
            }
            String remoteIdMessage = app.strings.ByteDecoder.AdTypeFormatter.ErrorMessageBuilder.buildDetail(new byte[]{}, 211, new StringBuilder(), dataToHash);
            LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 209), remoteIdMessage);
        }
        // This source is tried only for the two brands named by the decoded strings; the brand is
        // lowercased before comparing.
        if (!isInvalidId(this.deviceId) && !TextUtils.isEmpty(dataToHash = DeviceHelper.getBrand()) && (dataToHash.toLowerCase().equals(StringDecoder.decodeString(new byte[]{}, 55)) || dataToHash.toLowerCase().equals(StringDecoder.decodeString(new byte[]{}, 196)))) {
            dataToHash2 = DeviceHelper.getSystemProperty("") + DeviceHelper.getHardware();
            if (!TextUtils.isEmpty(dataToHash2)) {
                this.idSource = app.strings.ByteDecoder.AdTypeFormatter.ErrorMessageBuilder.buildPrefix(new byte[]{86, 98}, 69, new StringBuilder().append(DeviceHelper.getHardware()));
                this.deviceId = UUID.nameUUIDFromBytes(dataToHash2.getBytes()).toString();
            }
            String dataToHash3 = app.strings.ByteDecoder.AdTypeFormatter.ErrorMessageBuilder.buildDetail(new byte[]{}, 80, new StringBuilder(), dataToHash2);
            LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 65), dataToHash3);
        }
        // From API 26, a serial number that is non-empty and differs from one decoded placeholder
        // is combined with the model name.
        if (!isInvalidId(this.deviceId) && Build.VERSION.SDK_INT >= 26 && !TextUtils.isEmpty(dataToHash = DeviceHelper.getSerialNumber()) && !dataToHash.equals(StringDecoder.decodeString(new byte[]{}, 132))) {
            dataToHash2 = DeviceHelper.getSerialNumber() + DeviceHelper.getModelName();
            if (!TextUtils.isEmpty(dataToHash2)) {
                this.idSource = app.strings.ByteDecoder.AdTypeFormatter.ErrorMessageBuilder.buildSuffix(new byte[]{}, 9, new StringBuilder().append(DeviceHelper.getModelName()));
                this.deviceId = UUID.nameUUIDFromBytes(dataToHash2.getBytes()).toString();
            }
            String generateKey2 = app.strings.ByteDecoder.AdTypeFormatter.ErrorMessageBuilder.buildMessage(new byte[]{}, 161, new StringBuilder(), dataToHash2);
            LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 195), generateKey2);
        }
        // Boot time offset plus hardware is the last hashed source.
        if (!isInvalidId(this.deviceId)) {
            dataToHash2 = DeviceHelper.getBootTimeOffset() + DeviceHelper.getHardware();
            if (!TextUtils.isEmpty(dataToHash2)) {
                this.idSource = app.strings.ByteDecoder.AdTypeFormatter.ErrorMessageBuilder.buildPrefix(new byte[]{18, 36}, 223, new StringBuilder().append(DeviceHelper.getHardware()));
                this.deviceId = UUID.nameUUIDFromBytes(dataToHash2.getBytes()).toString();
            }
            String generateKey3 = app.strings.ByteDecoder.AdTypeFormatter.ErrorMessageBuilder.buildMessage(new byte[]{}, 215, new StringBuilder(), dataToHash2);
            LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 249), generateKey3);
        }
        // If every source failed, a fixed decoded value is used, so deviceId is never null at the
        // persistence check below.
        if (!isInvalidId(this.deviceId)) {
            LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 120), StringDecoder.decodeString(new byte[]{}, 217));
            this.deviceId = StringDecoder.decodeString(new byte[]{}, 34);
        }
        // Persists the ID and its source unless the result equals one decoded value, which keeps
        // that value out of the store.
        if (!this.deviceId.equals(StringDecoder.decodeString(new byte[]{}, 25))) {
            KeyValueStore.getStore().putString(StringDecoder.decodeString(new byte[]{}, 152), this.deviceId);
            KeyValueStore.getStore().putString(StringDecoder.decodeString(new byte[]{}, 156), this.idSource);
        }
    }
    
    /**
     * Lazy creation without locking; concurrent first calls could construct two instances.
     */
    public static DeviceIdProvider getInstance() {
        if (instance == null) {
            instance = new DeviceIdProvider();
        }
        return instance;
    }

    /**
     * 获取设备ID
     * @return 设备ID
     */
    public String getDeviceId() {
        // 从本地缓存获取设备ID
        String cachedId = KeyValueStore.getString4(StringDecoder.decodeString(new byte[]{}, 73), "");
        // The field is overwritten on every call, so a cleared cache also clears the in-memory ID.
        deviceId = cachedId;
        
        if (!TextUtils.isEmpty(cachedId)) {
            return deviceId;
        }
        
        // 检查SDK是否启用
        if (AdSdkManager.getConfig().isEnabled()) {
            // 首次尝试时记录时间
            if (firstAttemptMillis == 0) {
                // With no cached ID, the first call only records the time. For example, calls at 0
                // ms and 1000 ms return the empty ID, while a call at 2000 ms triggers a refresh.
                // firstAttemptMillis is never reset, so every later uncached call refreshes.
                firstAttemptMillis = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - firstAttemptMillis > 1500) {
                // 超过1.5秒后进行重试
                retryCount++;
                // retryCount is already positive here, so refreshId skips its count-only branch
                // even when the advertising ID is empty.
                String advertisingId = DeviceHelper.getAdvertisingId();
                refreshId(advertisingId, true);
            }
        }
        return deviceId;
    }

    // 首次尝试时间
    private long firstAttemptMillis;
    // 重试次数
    private int retryCount;
    
    /**
     * 检查ID
     * @param id 要检查的ID
     * @return ID为空返回false；否则在ID不匹配规则时返回true
     */
    public boolean isInvalidId(String id) {
        // An empty ID counts as valid here, which is why the callers' negated checks keep
        // searching when nothing has been produced yet.
        if (TextUtils.isEmpty(id)) {
            return false;
        }
        // The pattern is compiled on every call; any non-empty string that fails to match it as a
        // whole is reported as invalid.
        return !Pattern.compile(StringDecoder.decodeString(new byte[]{}, 79)).matcher(id).matches();
    }
    
    /**
     * 刷新设备ID
     * @param platformId 平台ID
     * @param forceUpdate 是否强制更新
     */
    public void refreshId(String platformId, boolean forceUpdate) {
        // Reloads the stored ID first; nothing changes when that stored ID is non-empty and fails
        // the pattern.
        deviceId = KeyValueStore.getString4(StringDecoder.decodeString(new byte[]{}, 169), "");
        
        if (!isInvalidId(deviceId)) {
            // 首次调用且平台ID为空时只计数
            if (retryCount <= 0 && TextUtils.isEmpty(platformId)) {
                retryCount++;
            } else {
                // 记录平台ID
                String logMessage = app.strings.ByteDecoder.AdTypeFormatter.ErrorMessageBuilder.buildDetail(new byte[]{}, 180, new StringBuilder(), platformId);
                LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 207), logMessage);
                
                // 平台ID非空且不匹配规则时，由平台ID生成设备ID
                if (isInvalidId(platformId)) {
                    idSource = StringDecoder.decodeString(new byte[]{}, 215);
                    deviceId = UUID.nameUUIDFromBytes(platformId.getBytes()).toString();
                    KeyValueStore.getStore().putString(StringDecoder.decodeString(new byte[]{}, 77), deviceId);
                    KeyValueStore.getStore().putString(StringDecoder.decodeString(new byte[]{}, 195), idSource);
                } 
                // 否则，如果SDK配置了缓存值或者是强制更新，则重新生成设备ID
                else if (AdSdkManager.getConfig().getCachedValue() != null || forceUpdate) {
                    generateDeviceId();
                }
            }
        }
    }
    
    /**
     * 获取Base64编码的ID来源
     * @return Base64编码的ID来源
     */
    public String getEncodedId() {
        // Falls back from the field to the stored value and then to a decoded default, and writes
        // the chosen value back into the field.
        if (TextUtils.isEmpty(this.idSource) && TextUtils.isEmpty(this.idSource = KeyValueStore.getStore().getString(StringDecoder.decodeString(new byte[]{}, 64), ""))) {
            this.idSource = StringDecoder.decodeString(new byte[]{}, 227);
        }
        // Uses the platform default charset to turn the source label into bytes before encoding.
        String encodedId = Base64Codec.encode(this.idSource.getBytes());
        LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 140), app.strings.ByteDecoder.AdTypeFormatter.ErrorMessageBuilder.buildMessage(new byte[]{}, 252, new StringBuilder(), encodedId));
        return encodedId;
    }
    
    /**
     * 更新设备ID
     * @param platformId 平台ID
     */
    public void updateId(String platformId) {
        // Because forceUpdate is false, the fallback chain runs here only when the SDK config's
        // cached value is non-null.
        refreshId(platformId, false);
    }
}
