/*
 * Declares a store keyed by strings, with one write method and one read method.
 */
package app.data.local.storage.kv;

public interface KeyValueStore {
    void put(String str, String str2);

    String getString(String str, String str2);
}
