/*
 * Counts uses in KeyValueStore. The first sharedInstance call reads the stored count, adds one and
 * writes it back, so the count rises once per process that calls it.
 */
package app.assetconfig;

/** How often and how recently the app has been used: each process start is one use. */
public final class UsageTracker {
    private static final String KEY_USE_COUNT = "usage_tracker_use_count";
    private static UsageTracker instance;

    private final long useStartMillis = System.currentTimeMillis();
    private final int useCount;

    private UsageTracker() {
        useCount = KeyValueStore.getInt3(KEY_USE_COUNT, 0) + 1;
        KeyValueStore.putInt2(KEY_USE_COUNT, useCount);
    }

    public static synchronized UsageTracker sharedInstance() {
        if (instance == null) {
            instance = new UsageTracker();
        }
        return instance;
    }

    /**
     * Measured from when the instance was built, not from an earlier use; for example, 2,500 ms
     * later gives 2.
     */
    public int getSecondsSinceLastUse() {
        return (int) ((System.currentTimeMillis() - useStartMillis) / 1000);
    }

    public int getUseCount() {
        return useCount;
    }
}
