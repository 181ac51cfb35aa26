/*
 * Keeps an in-memory list of cities read from the prebuilt Room database and filters it for
 * searches. search starts the load on first use through the loaded flag, and fetchFromNetwork
 * fills cityCache under its lock. Every field is static, so all callers share one cache.
 */
package app.data;

import com.zalneren.db.PrebuiltDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.CollectionsKt;

import app.city.entity.CityEntity;

public final class CityRepository {

    public static final CityRepository instance = new CityRepository();
    public static final CityDao dao = PrebuiltDatabase.Companion.getInstance().getDao();
    public static AtomicBoolean loaded = new AtomicBoolean(false);
    public static final ArrayList<CityEntity> cities = CollectionsKt.arrayListOf(
            new CityEntity[0]
    );
    public static final ArrayList<CityEntity> cityCache = new ArrayList<>();
    /**
     * This is the same list object as cityCache, not a copy.
     */
    public static final ArrayList<CityEntity> entries = cityCache;

    /** Loads every city of the prebuilt database into the cache, once. */
    public static void fetchFromNetwork(long startTimeMillis) {
        synchronized (cityCache) {
            // The emptiness check under the lock keeps two concurrent first calls from adding the
            // rows twice.
            if (cityCache.isEmpty()) {
                cityCache.addAll(dao.getAllCities());
            }
        }
        // The flag is set even when the table has no rows, so search will not try the load again.
        loaded.set(true);
    }

    /** The cities whose name holds the query or whose pinyin starts with it. */
    public static List<CityEntity> search(String query) {
        if (!loaded.get()) {
            fetchFromNetwork(System.currentTimeMillis());
        }
        ArrayList<CityEntity> result = new ArrayList<>();
        for (CityEntity city : cityCache) {
            // The name match is case-sensitive, while pinyin is matched against the lowercased
            // query. For example, "Bei" matches a pinyin of "beijing". An empty query matches
            // every city, and a null query throws.
            if (city.getName().contains(query) || city.getPinyin().startsWith(query.toLowerCase())) {
                result.add(city);
            }
        }
        return result;
    }
}
