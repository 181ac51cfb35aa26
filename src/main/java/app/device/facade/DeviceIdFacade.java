/*
 * Wraps the lazily fetched LocaleStrings instance behind a process-wide singleton so callers can
 * look up paired values, resolve keys, search sections of content and check for bundled asset
 * files. Each method forwards to that instance and returns an empty string, or false, when it is
 * absent.
 */
package app.device.facade;

import android.content.Context;

import app.assetconfig.LocaleStrings;
import app.base.SingletonBase;
import app.init.lifecycle.AdSdkManager;

/**
 * 设备ID门面类，
 */
public class DeviceIdFacade extends SingletonBase {
    /**
     * Set once by the constructor from the SDK config's context; every method checks it for null
     * before use, so a failed lookup degrades to empty results instead of exceptions.
     */
    public LocaleStrings core = null;
    
    public DeviceIdFacade() {
        // Requires AdSdkManager's config to be initialised before the first call to shared(),
        // otherwise obtaining the context fails here.
        core = LocaleStrings.getInstance(AdSdkManager.getConfig().getContext());
    }
    
    public static DeviceIdFacade shared() {
        // Obtains the instance through SingletonBase's class-keyed registry, so the constructor
        // and its LocaleStrings lookup run only when the base creates the instance.
        return (DeviceIdFacade) getInstance(DeviceIdFacade.class);
    }
    
    /**
     * 编码键
     */
    public String encodeKey(String key, String value) {
        if (core == null) {
            return "";
        }
        return core.lookupPair(key, value);
    }
    
    /**
     * 解码键
     */
    public String decodeKey(String key) {
        if (core == null) {
            return "";
        }
        return core.resolve(key);
    }
    
    /**
     * 查找分区内容
     */
    public String findInSection(String content, String section, String key) {
        if (core == null) {
            return "";
        }
        return core.findMatchingInSection(content, section, key);
    }
    
    /**
     * 检查Assets中是否存在文件
     */
    public boolean hasPermission(Context context, String filename) {
        // Despite the method name, the result is only whether the named file exists in the app's
        // assets, as reported by core.hasAsset.
        if (core == null) {
            return false;
        }
        return core.hasAsset(context, filename);
    }
    
    /**
     * 解码值
     */
    public String decodeValue(String encoded, boolean encrypt) {
        if (core == null) {
            return "";
        }
        return core.lookup(encoded, encrypt);
    }
}
