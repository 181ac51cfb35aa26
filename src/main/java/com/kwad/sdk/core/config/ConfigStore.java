/*
 * Keeps a registry of ConfigItem objects grouped by key and moves their values between one lazily
 * opened SharedPreferences file and a JSON object. Items must be registered first, because save,
 * load, applyItem and loadFromJson only reach items already in itemsByKey. save writes every
 * registered item through one editor and commits it, load reads them all back, and loadFromJson
 * hands the whole JSON object to each item whose key appears in it. A failure while loading one
 * item is logged and skipped, so the remaining items still load.
 */
package com.kwad.sdk.core.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.config.item.ConfigItem;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.SharedPrefsUtil;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

public final class ConfigStore {

    private static SharedPreferences preferences = null;

    /**
     * Concurrent so registration and iteration can overlap across threads; each key maps to a
     * CopyOnWriteArraySet, so several items may share a key while an equal item added twice is
     * kept once.
     */
    public static final Map<String, Set<ConfigItem>> itemsByKey = new ConcurrentHashMap<>();

    /**
     * Fetches the preferences on the first call and caches them; if the lookup returns null, the
     * next call tries again.
     */
    private static SharedPreferences getPreferences() {
        if (preferences == null) {
            preferences = SharedPrefsUtil.getSharedPreferences(StringDecoder.decodeString(new byte[]{}, 185));
        }
        return preferences;
    }

    /**
     * Loads a single item right away, for example one registered after load already ran; context
     * is not used here.
     */
    public static void applyItem(Context context, ConfigItem<?> item) {
        if (item != null) {
            SharedPreferences prefs = getPreferences();
            if (prefs != null) {
                try {
                    item.loadFromPreferences(prefs);
                } catch (Exception e) {
                    Logger.printStackTraceOnly(e);
                }
            }
        }
    }

    private static void writeItems(SharedPreferences.Editor editor) {
        if (editor != null) {
            for (final String key : itemsByKey.keySet()) {
                Set<ConfigItem> set = itemsByKey.get(key);
                if (set != null && !set.isEmpty()) {
                    for (ConfigItem item : set) {
                        if (item != null) {
                            item.saveToEditor(editor);
                        }
                    }
                }
            }
        }
    }

    private static void readItems(SharedPreferences prefs) {
        if (prefs != null) {
            for (final String key : itemsByKey.keySet()) {
                Set<ConfigItem> set = itemsByKey.get(key);
                if (set != null && !set.isEmpty()) {
                    for (ConfigItem item : set) {
                        if (item != null) {
                            try {
                                item.loadFromPreferences(prefs);
                            } catch (Exception e) {
                                Logger.printStackTraceOnly(e);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Items with an empty key are dropped silently; the set for a key is created on its first
     * registration.
     */
    public static <T> void register(@NonNull ConfigItem<T> item) {
        String key = item.getKey();
        if (TextUtils.isEmpty(key)) {
            return;
        }

        Set<ConfigItem> set = getItemSet(key);
        if (set == null) {
            set = new CopyOnWriteArraySet<>();
            itemsByKey.put(key, set);
        }
        set.add(item);
    }

    @WorkerThread
    public static synchronized void save(Context context) {
        try {
            final SharedPreferences prefs = getPreferences();
            if (prefs != null) {
                // All items write into one editor, and commit blocks until it is written, which is
                // why save is marked for a worker thread.
                SharedPreferences.Editor editor = prefs.edit();
                writeItems(editor);
                editor.commit();
            }
        } catch (Throwable t) {
            ServiceProvider.reportSdkCaughtException(t);
        }
    }

    @WorkerThread
    public static synchronized void load(Context context) {
        SharedPreferences prefs = getPreferences();
        if (prefs != null) {
            readItems(prefs);
        }
    }

    @Nullable
    private static Set<ConfigItem> getItemSet(String key) {
        if (!TextUtils.isEmpty(key)) {
            return itemsByKey.get(key);
        }
        return null;
    }

    public static void loadFromJson(JSONObject json) {
        if (json == null) {
            return;
        }

        for (final String key : itemsByKey.keySet()) {
            Set<ConfigItem> set = itemsByKey.get(key);
            // Items whose key is absent from the JSON are never called; each matching item
            // receives the whole object rather than just its own value.
            if (set != null && !set.isEmpty() && json.has(key)) {
                for (ConfigItem item : set) {
                    if (item != null) {
                        item.parseFromJson(json);
                    }
                }
            }
        }
    }

}
