/*
 * Reads a device property by reflectively invoking a static String-taking method of
 * android.os.Build, which is looked up once and then cached. getProperty triggers the lookup and
 * invokes the cached method with the key. A failed lookup, a caught reflective exception or a null
 * result all become an empty string. readSelectedProperty picks one key from the DebugConfig
 * profile checks and filters the value it reads.
 */
package app.device.info;

import android.os.Build;
import android.text.TextUtils;

import app.system.build.config.DebugConfig;

import com.app.util.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class DeviceInfo {

    public static final String KEY_PRIMARY = StringDecoder.decodeString(new byte[]{}, 89);
    
    public static final String KEY_SECONDARY = StringDecoder.decodeString(new byte[]{}, 85);
    
    public static final String KEY_TERTIARY = StringDecoder.decodeString(new byte[]{}, 69);
    
    public static final String KEY_QUATERNARY = StringDecoder.decodeString(new byte[]{}, 202);
    
    /**
     * Stays null after a failed lookup, so ensureGetter retries on every later call and
     * getProperty keeps returning an empty string.
     */
    private Method systemPropertyGetter;

    // 反射取得 Build 中以 String 为参数的方法并缓存
    private void ensureGetter() {
        // The unlocked check skips locking once the method is cached, and the recheck inside the
        // lock stops two threads from both doing the lookup.
        if (systemPropertyGetter != null) {return;}
        synchronized (this) {
            if (systemPropertyGetter != null) {return;}
            Method candidate = null;
            try {
                candidate = Build.class.getDeclaredMethod(StringDecoder.decodeString(new byte[]{}, 24), String.class);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
            if (candidate != null) {
                candidate.setAccessible(true);
                systemPropertyGetter = candidate;
            }
        }
    }

    public String readSelectedProperty() {
        // 后面满足的条件优先
        String keyName = "";
        // If no profile check passes, the key stays empty and getProperty is still called with it.
        if (DebugConfig.isPrimaryProfile()) {keyName = StringDecoder.decodeString(new byte[]{}, 148);}
        if (DebugConfig.isSecondaryProfile()) {keyName = StringDecoder.decodeString(new byte[]{}, 125);}
        if (DebugConfig.isTertiaryProfile()) {keyName = StringDecoder.decodeString(new byte[]{}, 100);}
        if (DebugConfig.isOverrideProfile()) {keyName = StringDecoder.decodeString(new byte[]{}, 171);}
        String value = getProperty(keyName);
        // An empty result, or one equal to a decoded marker string, is returned as an empty
        // string.
        return (!(TextUtils.isEmpty(value) || StringDecoder.decodeString(new byte[]{}, 192).equals(value))) ? value : "";
    }

    public String getProperty(String key) {
        ensureGetter();
        if (systemPropertyGetter == null) {return "";}
        String value = null;
        try {
            value = (String) systemPropertyGetter.invoke(null, key);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return value != null ? value : "";
    }
}
