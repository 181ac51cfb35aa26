/*
 * Keeps one shared cache of component instances keyed by class, building each missing instance
 * from its module registry entry. getInstance checks a strong map and then a weak map, and takes a
 * class-wide lock before creating anything. The entry's cacheMode decides whether the new object
 * is kept strongly, kept weakly or not kept at all. The static block collects the classes whose
 * registry entries have TAG set. PriorityComparator sorts entries by the mSecondAd value from the
 * same registry.
 */
package app.component.core.cache;

import androidx.collection.ArrayMap;
import androidx.collection.ArraySet;

import app.support.core.Reflection2;
import app.component.core.registry.ComponentFactory;
import app.component.core.registry.ModuleEntry;
import app.component.core.registry.ModuleRegistry;

import java.lang.ref.WeakReference;
import java.util.Comparator;
import java.util.Map;
import java.util.Set;

public class BidResultBuilder {

    /**
     * Filled once in the static block; a String key adds the componentClass of the entry it names,
     * or null if that name has no entry.
     */
    public static final Set<Class<? extends CacheEntry>> FLAGGED_CLASSES;

    /**
     * Instances kept for the life of the process, used when an entry's cacheMode is 2.
     */
    public static final Map<Class<? extends CacheEntry>, CacheEntry> INSTANCES;

    /**
     * Instances kept only while reachable elsewhere, used when cacheMode is 1; a cleared reference
     * reads as null and causes the instance to be rebuilt.
     */
    public static final Map<Class<? extends CacheEntry>, WeakReference<CacheEntry>> WEAK_INSTANCES;

    // Orders entries by descending registry priority.
    public static class PriorityComparator implements Comparator<CacheEntry> {
        public PriorityComparator() {
        }

        @Override // java.util.Comparator
        public int compare(CacheEntry moduleEntry, CacheEntry moduleEntry2) {
            ModuleRegistry.init();
            Map<Object, ModuleEntry> map = ModuleRegistry.entries;
            int i = map.get(moduleEntry.getClass()).mSecondAd;
            ModuleRegistry.init();
            // Returns the second priority minus the first, so a higher mSecondAd sorts first: with
            // 3 for the first entry and 7 for the second the result is 4, placing the second entry
            // ahead.
            return map.get(moduleEntry2.getClass()).mSecondAd - i;
        }
    }

    static {
        INSTANCES = new ArrayMap<>();
        WEAK_INSTANCES = new ArrayMap<>();
        FLAGGED_CLASSES = new ArraySet<>();
        ModuleRegistry.init();
        for (Map.Entry<Object, ModuleEntry> entry : ModuleRegistry.entries.entrySet()) {
            // Only entries with TAG set are collected.
            if (entry.getValue().TAG) {
                Set<Class<? extends CacheEntry>> set = FLAGGED_CLASSES;
                if (entry.getKey() instanceof String) {
                    String key = (String) entry.getKey();
                    ModuleRegistry.init();
                    ModuleEntry moduleEntry = ModuleRegistry.entries.get(key);
                    set.add(moduleEntry != null ? (Class) moduleEntry.componentClass : null);
                } else {
                    set.add((Class) entry.getKey());
                }
            }
        }
    }

    // Returns the cached instance for the class, creating it and caching it as its registry entry asks.
    public static CacheEntry getInstance(Class<? extends CacheEntry> cls) {
        CacheEntry cacheEntry;
        Map<Class<? extends CacheEntry>, CacheEntry> map = INSTANCES;
        CacheEntry cacheEntry2 = map.get(cls);
        // A strong hit skips the weak map; a weak hit whose referent was collected still leaves
        // null and falls through to creation.
        if (cacheEntry2 == null) {
            Map<Class<? extends CacheEntry>, WeakReference<CacheEntry>> map2 = WEAK_INSTANCES;
            if (map2.containsKey(cls)) {
                cacheEntry2 = map2.get(cls).get();
            }
        }
        if (cacheEntry2 == null) {
            synchronized (BidResultBuilder.class) {
                // Checked again under the lock so two threads that both missed above do not each
                // build an instance.
                cacheEntry = map.get(cls);
                if (cacheEntry == null) {
                    Map<Class<? extends CacheEntry>, WeakReference<CacheEntry>> map3 = WEAK_INSTANCES;
                    if (map3.containsKey(cls)) {
                        cacheEntry = map3.get(cls).get();
                    }
                }
                if (cacheEntry == null) {
                    ModuleRegistry.init();
                    Map<Object, ModuleEntry> map4 = ModuleRegistry.entries;
                    ModuleEntry moduleEntry = map4.get(cls);
                    // A class with no entry gets a default one (no factory, priority 0, not
                    // flagged, cacheMode 0) registered in its place, so later calls and the
                    // comparator find it.
                    if (moduleEntry == null) {
                        String str = ModuleEntry.NAME;
                        moduleEntry = new ModuleEntry(5);
                        moduleEntry.componentClass = cls;
                        moduleEntry.mFirstAd = null;
                        moduleEntry.mSecondAd = 0;
                        moduleEntry.TAG = false;
                        moduleEntry.cacheMode = 0;
                        ModuleRegistry.init();
                        map4.put(cls, moduleEntry);
                    }
                    ComponentFactory componentFactory = moduleEntry.mFirstAd;
                    // The factory is tried first; reflection is used only when there is no factory
                    // or it returns null.
                    CacheEntry instance = componentFactory != null ? (CacheEntry) componentFactory.create(null) : null;
                    if (instance == null) {
                        instance = (CacheEntry) Reflection2.newInstance(cls);
                    }
                    // With cacheMode 0 nothing is stored, so every call returns a new instance.
                    int i = moduleEntry.cacheMode;
                    if (i == 2) {
                        map.put(cls, instance);
                    } else if (i == 1) {
                        WEAK_INSTANCES.put(cls, new WeakReference<>(instance));
                    }
                    cacheEntry2 = instance;
                } else {
                    cacheEntry2 = cacheEntry;
                }
            }
        }
        return cacheEntry2;
    }
}
