/*
 * Maps small integer setting keys to names in the key-value store, reading and writing integers
 * for keys 12 and 23 and hex-encoded byte arrays for keys 19 to 22, 24 and 25. Each method
 * resolves its store name through its own switch, so a key outside its cases is ignored: loadInt
 * returns 0, the store methods do nothing and getKeyBytes returns an empty array.
 */
package app.util.config;

import android.content.Context;

import com.ads.baidu.DeviceHelper;
import com.app.util.StringDecoder;

import app.assetconfig.KeyValueStore;

public final class SettingKeys {
    public static final int KEY_12 = 12;
    public static final int KEY_15 = 15;
    public static final int KEY_16 = 16;
    public static final int KEY_19 = 19;
    public static final int KEY_20 = 20;
    public static final int KEY_21 = 21;
    public static final int KEY_22 = 22;
    public static final int KEY_23 = 23;
    public static final int KEY_24 = 24;
    public static final int KEY_25 = 25;

    private SettingKeys() {
    }

    public static void init(Context context) {
    }

    /**
     * Any exception from the store is printed and turns into the default 0, so 0 comes back both
     * for a missing value and for a failure.
     */
    public static int loadInt(int key) {
        int value = 0;
        try {
            String storeKey;
            switch (key) {
                case 12:
                    storeKey = StringDecoder.decodeString(new byte[0], 64);
                    break;
                case 23:
                    storeKey = StringDecoder.decodeString(new byte[0], 50);
                    break;
                default:
                    return value;
            }
            return KeyValueStore.getInt3(storeKey, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return value;
        }
    }

    /**
     * Each key's store name here is resolved independently of loadInt's switch, so adding a key
     * means adding a case to both.
     */
    public static void storeInt(int key, int value) {
        String storeKey;
        switch (key) {
            case 12:
                storeKey = StringDecoder.decodeString(new byte[0], 251);
                break;
            case 23:
                storeKey = StringDecoder.decodeString(new byte[0], 197);
                break;
            default:
                return;
        }
        KeyValueStore.putInt2(storeKey, value);
    }

    /**
     * Bytes are saved as DeviceHelper.toHex text through putString3, and getKeyBytes reverses this
     * with hexToBytes; unlike loadInt, there is no exception handling here.
     */
    public static void storeBytes(int key, byte[] value) {
        String storeKey;
        switch (key) {
            case 19:
                storeKey = StringDecoder.decodeString(new byte[0], 205);
                break;
            case 20:
                storeKey = StringDecoder.decodeString(new byte[0], 132);
                break;
            case KEY_21:
                storeKey = StringDecoder.decodeString(new byte[0], 243);
                break;
            case 22:
                storeKey = StringDecoder.decodeString(new byte[0], 113);
                break;
            case 24:
                storeKey = StringDecoder.decodeString(new byte[0], 18);
                break;
            case 25:
                storeKey = StringDecoder.decodeString(new byte[0], 204);
                break;
            default:
                return;
        }
        KeyValueStore.putString3(storeKey, DeviceHelper.toHex(value));
    }

    /**
     * A missing entry reads as the empty-string default before hex decoding, while unsupported
     * keys return an empty array from "".getBytes() without touching the store.
     */
    public static byte[] getKeyBytes(int key) {
        String value;
        switch (key) {
            case 19:
                value = StringDecoder.decodeString(new byte[0], 164);
                break;
            case 20:
                value = StringDecoder.decodeString(new byte[0], 44);
                break;
            case 21:
                value = StringDecoder.decodeString(new byte[0], 12);
                break;
            case 22:
                value = StringDecoder.decodeString(new byte[0], 84);
                break;
            case 24:
                value = StringDecoder.decodeString(new byte[0], 249);
                break;
            case 25:
                value = StringDecoder.decodeString(new byte[0], 194);
                break;
            default:
                return "".getBytes();
        }
        return DeviceHelper.hexToBytes(KeyValueStore.getString4(value, ""));
    }
}
