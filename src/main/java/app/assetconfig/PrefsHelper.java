/*
 * Wraps a single private SharedPreferences file in static methods that all share one instance.
 * initPrefs must run before any other call, because every method uses that instance. Most
 * accessors take two key parts that are merged by TextHelper.combineKeys. The string-set and
 * JSON-map methods use their key as given. Scalar writes and key removal use commit, which blocks,
 * while the set, clear and map writes use apply. Maps are stored as JSON text and rebuilt into
 * nested HashMaps on read.
 */
package app.assetconfig;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.util.StringDecoder;
import app.common.text.format.TextHelper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class PrefsHelper {

    /**
     * Set once by initPrefs and shared by every caller.
     */
    private static SharedPreferences sharedPrefs;

    public static void initPrefs(Context context){
        // Later calls are ignored, even with a different Context.
        if (sharedPrefs==null)
            sharedPrefs = context.getSharedPreferences(StringDecoder.decodeString(new byte[]{}, 247),Context.MODE_PRIVATE);
    }


    /**
     * Writes and reads all pass through this one function, so a value is found only by the same
     * pair of parts it was stored under.
     */
    private static String makeKey(String k1,String k2){
        k1 = TextHelper.combineKeys(k1, k2); return k1;
    }

    public static void putString2(String k, String k2, String value){
        // commit writes synchronously on the calling thread, and its success result is discarded.
        sharedPrefs.edit().putString(makeKey(k, k2), value).commit();
    }

    public static void putInt2(String k, String k2, int value){
        sharedPrefs.edit().putInt(makeKey(k, k2), value).commit();
    }

    public static void putInt(String k, String k2, int value){
        putInt2(k, k2, value);
    }

    public static void putBoolean2(String k, String k2, boolean value){
        sharedPrefs.edit().putBoolean(makeKey(k, k2), value).commit();
    }

    public static void putFloat2(String k, String k2, float value){
        sharedPrefs.edit().putFloat(makeKey(k, k2), value).commit();
    }

    public static void putLong2(String k, String k2, long value){
        sharedPrefs.edit().putLong(makeKey(k, k2), value).commit();
    }


    public static void putStringSet2(String k, Set<String> value){
        // Uses the raw key with no combining, so getStringSet must be given the same raw key.
        // apply saves asynchronously.
        sharedPrefs.edit().putStringSet(k,value).apply();
    }

    public static void removeKey(String k, String k2){
        sharedPrefs.edit().remove(makeKey(k, k2)).commit();
    }

    public static String getString(String k, String k2, String defval){
        String out = defval;
        k = makeKey(k, k2);
        // The contains check makes an absent key return defval directly.
        if (sharedPrefs.contains(k)){
            out = sharedPrefs.getString(k, defval);
        }
        return out;
    }

    public static int getInt(String k, String k2, int defval){
        k = makeKey(k, k2);
        // As with the other typed getters, SharedPreferences throws ClassCastException if the key
        // holds a value of another type.
        return sharedPrefs.getInt(k, defval);
    }

    public static boolean getBoolean(String k, String k2, boolean defval){
        k = makeKey(k, k2);
        return sharedPrefs.getBoolean(k, defval);
    }

    public static float getFloat(String k, String k2, float defvalue){
        k = makeKey(k, k2);
        return sharedPrefs.getFloat(k, defvalue);
    }

    public static long getLong(String k, String k2, long defvalue){
        k = makeKey(k, k2);
        return sharedPrefs.getLong(k, defvalue);
    }

    public static Set<String> getStringSet(String k,Set<String> def){
        return sharedPrefs.getStringSet(k,def);
    }


    public static boolean containsKey(String k, String k2){
        k = makeKey(k, k2);
        return sharedPrefs.contains(k);
    }

    public static void clearAll(){
        sharedPrefs.edit().clear().apply();
    }

    //Map serialization
    public static <K,V> void putJsonMap(String key, Map<K,V> value){
        SharedPreferences.Editor editor = sharedPrefs.edit();
        try {
            // Stored under the raw key as one JSON string. If conversion throws, the editor is
            // still applied with no change.
            editor.putString(key,new JSONObject(value).toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        editor.apply();
    }

    public static HashMap<String,String> parseJsonMap(String jsonString){
        // Returns whatever entries were read before a JSON error, or an empty map if the text is
        // not a JSON object. For example, {"a":"1"} gives {a=1}.
        HashMap<String,String> hashMap = new HashMap<>();
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            for (Iterator<String> iter = jsonObject.keys(); iter.hasNext();) {
                String key = iter.next();
                hashMap.put(key, String.valueOf(jsonObject.getString(key)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return hashMap;
    }



    public static HashMap<String,HashMap<String,String>> getNestedMap(String key){
        HashMap<String,HashMap<String,String>> hashMap = null;
        // Reads the raw key, so it matches data written by putJsonMap.
        String jsonString = sharedPrefs.getString(key,"");

        // Returns null, not an empty map, when the key is missing or holds an empty string.
        if (jsonString.length()>0){
            hashMap = new HashMap<>();
		    try {


                JSONObject jsonObject = new JSONObject(jsonString);
                for (Iterator<String> iter = jsonObject.keys(); iter.hasNext();) {
                    String _key = iter.next();
                    // Each top-level value's text is parsed again by parseJsonMap. For example,
                    // {"x":{"a":"1"}} gives {x={a=1}}. A value that is not an object yields an
                    // empty inner map.
                    String jsonString1 = jsonObject.getString(_key);
                    HashMap<String,String> _hashMap = parseJsonMap(jsonString1);
                    hashMap.put(_key,_hashMap);
		        }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return hashMap;
    }

}
