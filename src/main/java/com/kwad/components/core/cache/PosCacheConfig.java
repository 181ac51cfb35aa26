/*
 * Holds per-placement cache settings: a strategy key, a cache size, a lifetime in seconds and an
 * on/off switch. Configs are built from an ad template's base info, written to and read from the
 * cache database through toContentValues and listFromCursor, and looked up by placement id in
 * findByPosId. When no stored row is found, findByPosId returns a lazily created shared default
 * holding the field initial values. isDefault tells that default apart by identity.
 */
package com.kwad.components.core.cache;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.app.util.StringDecoder;


import java.util.ArrayList;
import java.util.List;

public class PosCacheConfig implements CacheEntity {
    private static volatile PosCacheConfig instance;

    /**
     * These initial values are what the shared default keeps: strategy 0, size 1, 1800 seconds and
     * the switch off.
     */
    private int cacheStrategy = 0;

    private int cacheSize = 1;

    private long cacheSecond = 1800L;

    private boolean cacheSwitch = false;

    /**
     * The no-arg constructor leaves this unset, so the shared default keeps it null.
     */
    @Nullable
    private String posId;

    private PosCacheConfig() {
    }

    private PosCacheConfig(long posId) {
        this.posId = String.valueOf(posId);
    }

    /**
     * Returns null for a null cursor. Rows that throw while being read are logged and skipped. The
     * method is synchronized on the class, like readRow.
     */
    public static synchronized List<PosCacheConfig> listFromCursor(Cursor cursor) {
        if (cursor == null) {
            return null;
        }

        List<PosCacheConfig> result = new ArrayList<>();
        while (cursor.moveToNext()) {
            try {
                result.add(readRow(cursor));
            } catch (Exception e) {
                Logger2.printStackTrace(e);
            }
        }
        return result;
    }

    /**
     * Returns null for a null template. Copies the four cache settings from the template's base
     * info. The switch is on only for the value 1, so a value of 2 counts as off.
     */
    public static PosCacheConfig fromTemplate(AdTemplate template) {
        if (template == null) {
            return null;
        }

        long posId = template.posId;
        AdInfo info = AdTemplateHelper.getAdInfo(template);
        PosCacheConfig posCacheConfig = new PosCacheConfig(posId);
        posCacheConfig.cacheStrategy = info.adBaseInfo.adCacheStrategy;
        posCacheConfig.cacheSecond = info.adBaseInfo.adCacheSecond;
        posCacheConfig.cacheSize = info.adBaseInfo.adCacheSize;
        posCacheConfig.cacheSwitch = info.adBaseInfo.adCacheSwitch == 1;

        return posCacheConfig;
    }

    private static synchronized PosCacheConfig readRow(final Cursor cursor) {
        // Column names come from StringDecoder. The switch column holds 1 or 0, the form
        // toContentValues writes.
        String posId = cursor.getString(cursor.getColumnIndex(StringDecoder.decodeString(new byte[]{103, 79, 43, 101, 50, 114, 89, 61, 10}, 94)));
        int cacheStrategy = cursor.getInt(cursor.getColumnIndex(StringDecoder.decodeString(new byte[]{}, 12)));
        int cacheSize = cursor.getInt(cursor.getColumnIndex(StringDecoder.decodeString(new byte[]{}, 215)));
        long cacheSecond = cursor.getLong(cursor.getColumnIndex(StringDecoder.decodeString(new byte[]{}, 179)));
        boolean cacheSwitch = cursor.getInt(cursor.getColumnIndex(StringDecoder.decodeString(new byte[]{}, 168))) == 1;
        PosCacheConfig posCacheConfig = new PosCacheConfig();
        posCacheConfig.posId = posId;
        posCacheConfig.cacheStrategy = cacheStrategy;
        posCacheConfig.cacheSize = cacheSize;
        posCacheConfig.cacheSecond = cacheSecond;
        posCacheConfig.cacheSwitch = cacheSwitch;
        return posCacheConfig;
    }

    @NonNull
    private static PosCacheConfig getDefault() {
        if (instance == null) {
            synchronized (PosCacheConfig.class) {
                if (instance == null) {
                    instance = new PosCacheConfig();
                }
            }
        }
        return instance;
    }

    @NonNull
    @WorkerThread
    public static PosCacheConfig findByPosId(long posId) {
        // Queries by posId as a string, but only when a database instance exists. A missing
        // database or a missing row both give the shared default, so the result is never null. The
        // annotation marks this for use off the main thread.
        PosCacheConfig posCacheConfig = null;

        // 读取缓存配置
        if (CacheDatabase.getInstance() != null) {
            posCacheConfig = CacheDatabase.getInstance().queryEntry(String.valueOf(posId));
        }

        if (posCacheConfig != null) {
            return posCacheConfig;
        }

        // 其他情况下，返回默认配置
        return PosCacheConfig.getDefault();
    }

    public final boolean isDefault() {
        // No equals override appears in this class, so the comparison is by identity: a stored
        // config with the same values as the default is still not the default.
        return this.equals(getDefault());
    }

    public final boolean isEnable() {
        return cacheSwitch;
    }

    public final int getCacheStrategy() {
        return cacheStrategy;
    }

    public final int getCacheSize() {
        return cacheSize;
    }

    public final long getCacheSecond() {
        return cacheSecond;
    }

    @Override
    public final ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decodeString(new byte[]{}, 32), posId);
        values.put(StringDecoder.decodeString(new byte[]{}, 28), cacheStrategy);
        values.put(StringDecoder.decodeString(new byte[]{}, 112), cacheSize);
        values.put(StringDecoder.decodeString(new byte[]{}, 17), cacheSecond);
        // The switch is written as 1 or 0, the form that readRow turns back into a boolean.
        values.put(StringDecoder.decodeString(new byte[]{}, 182), cacheSwitch ? 1 : 0);
        return values;
    }

}
