/*
 * Typed key/value store with getters that take a fallback, putters, remove and clearAll, covering
 * primitives, byte arrays, strings, Parcelables and Serializables. The nested SharedPrefsStore
 * holds static helpers that run the same three steps. A non-null marker is rejected. Bit 2 of the
 * mask swaps the caller's default for the type's zero value. The call then goes on to the matching
 * getter of the given store.
 */
package app.prefs;

import android.os.Parcelable;

import com.app.util.StringDecoder;

import java.io.Serializable;

public interface PrefsStore {
    void clearAll();

    boolean getBoolean(String str, boolean z);

    byte[] getBytes(String str);

    double getDouble(String str, double d);

    float getFloat(String str, float f);

    int getInt(String str, int i);

    long getLong(String str, long j);

    <T extends Parcelable> T getParcelable(String str, Class<T> cls);

    <T extends Serializable> T getSerializable(String str, Class<T> cls);

    String getString(String str, String str2);


    void putBoolean(String key, boolean value);

    void putBytes(String key, byte[] value);

    void putDouble(String key, double value);

    void putFloat(String key, float value);

    void putInt(String key, int value);

    void putLong(String key, long value);

    void putParcelable(String key, Parcelable value);

    void putSerializable(String key, Serializable value);

    void putString(String key, String str);

    void remove(String str);


    /**
     * The helpers hold no state; every read goes through the store passed as self, so they work
     * with any PrefsStore.
     */
    final class SharedPrefsStore {

        /**
         * Example: getBoolean(store, "k", true, 2, null) gives 2 & 2 = 2, so the default becomes
         * false and store.getBoolean("k", false) runs; with mask 1 the result is 1 & 2 = 0 and
         * true is kept.
         */
        public static  boolean getBoolean(PrefsStore self, String key, boolean defaultValue, int mask, Object marker) {
            // Throws UnsupportedOperationException before the store is read, so callers must pass
            // null here.
            if (marker != null) {
                throw new UnsupportedOperationException(StringDecoder.decodeString(new byte[]{}, 223));
            }
            // Only bit 2 is tested; other mask bits leave the default unchanged.
            if ((mask & 2) != 0) {
                defaultValue = false;
            }
            return self.getBoolean(key, defaultValue);
        }

        public static  int getInt(PrefsStore self, String key, int defaultValue, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException(StringDecoder.decodeString(new byte[]{}, 99));
            }
            if ((mask & 2) != 0) {
                defaultValue = 0;
            }
            return self.getInt(key, defaultValue);
        }

        public static  double getDouble(PrefsStore self, String key, double defaultValue, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException(StringDecoder.decodeString(new byte[]{}, 56));
            }
            if ((mask & 2) != 0) {
                defaultValue = 0.0d;
            }
            return self.getDouble(key, defaultValue);
        }

        public static  long getLong(PrefsStore self, String key, long defaultValue, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException(StringDecoder.decodeString(new byte[]{}, 152));
            }
            if ((mask & 2) != 0) {
                defaultValue = 0;
            }
            return self.getLong(key, defaultValue);
        }

        /**
         * With bit 2 set, the fallback becomes an empty string, not null.
         */
        public static  String getString(PrefsStore self, String key, String defaultValue, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException(StringDecoder.decodeString(new byte[]{}, 42));
            }
            if ((mask & 2) != 0) {
                defaultValue = "";
            }
            return self.getString(key, defaultValue);
        }

        public static  float getFloat(PrefsStore self, String key, float defaultValue, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException(StringDecoder.decodeString(new byte[]{}, 73));
            }
            if ((mask & 2) != 0) {
                defaultValue = 0.0f;
            }
            return self.getFloat(key, defaultValue);
        }
    }
}
