/*
 * Tracks which ads are currently held by live objects, keyed by placement id and ad id. Objects
 * are stored only through weak references, so the map never keeps them alive. add stores a
 * TemplateHolder under a key built from its template, and remove drops the key for a template.
 * contains checks whether a cache record's key maps to an object that has not yet been collected.
 */
package com.kwad.components.core.cache;

import androidx.annotation.NonNull;

import com.kwad.components.core.internal.api.TemplateHolder;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.app.util.StringDecoder;

import runtime.support.text.concat.StringBuilders;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;

public class WeakTemplateCache {
    private static volatile WeakTemplateCache instance;

    /**
     * Entries whose object has been collected stay in the map until remove is called for that key.
     * contains reports false for them.
     */
    private ConcurrentHashMap<String, WeakReference<Object>> templateRefs = new ConcurrentHashMap<>();

    private static String buildKey(AdTemplate adTemplate) {
        long posId = AdTemplateHelper.getPosId(adTemplate);
        long adId = AdTemplateHelper.getAdId(adTemplate);
        // The key is the placement id, a separator from StringDecoder and the ad id.
        return posId + StringDecoder.decodeString(new byte[]{}, 146) + adId;
    }

    private static String buildRecordKey(CacheRecord record) {
        String posId = record.getPosId();
        String adId = record.getAdId();
        StringBuilder builder = StringBuilders.builderOf(posId);
        // Builds the key from the record's string ids, joined through StringBuilders with a
        // separator it decodes.
        return StringBuilders.joinWithDecoded(new byte[]{61}, 66, builder, adId);
    }

    @NonNull
    public static WeakTemplateCache getInstance() {
        if (instance == null) {
            synchronized (WeakTemplateCache.class) {
                if (instance == null) {
                    instance = new WeakTemplateCache();
                }
            }
        }
        return instance;
    }

    public final boolean contains(CacheRecord record) {
        String key = buildRecordKey(record);
        String tag = StringDecoder.decodeString(new byte[]{}, 223);
        StringBuilders.appendAndLog(new StringBuilder(StringDecoder.decodeString(new byte[]{}, 79)), key, tag);

        // Checking containsKey first returns early for unknown keys without reading the reference.
        if (!templateRefs.containsKey(key)) {
            return false;
        }

        WeakReference<Object> objectWeakReference = templateRefs.get(key);
        // A missing reference and a collected object both count as absent.
        boolean result = objectWeakReference != null && objectWeakReference.get() != null;
        if (result) {
            Logger2.d(StringDecoder.decodeString(new byte[]{}, 91), new StringBuilder(StringDecoder.decodeString(new byte[]{}, 4)).append(objectWeakReference.get()).toString());
        }
        return result;
    }

    /**
     * Objects that are not a TemplateHolder are ignored. A second holder for the same placement
     * and ad replaces the first.
     */
    public final void add(Object obj) {
        if (obj instanceof TemplateHolder) {
            TemplateHolder holder = (TemplateHolder) obj;
            String key = buildKey(holder.getAdTemplate());
            templateRefs.put(key, new WeakReference<>(obj));
        }
    }

    public final void remove(AdTemplate adTemplate) {
        String key = buildKey(adTemplate);
        templateRefs.remove(key);
    }

}
