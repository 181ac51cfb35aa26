// Stand-in for Preconditions (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.utils;

public class Preconditions {
    public static void checkAllNotNull(String a0, com.kwad.sdk.core.videocache.CacheEntry a1) {  }
    public static void checkNotEmpty(String a0) {  }
    public static void checkNotNull(android.content.Context a0) {  }
    public static void checkNotNull(android.database.sqlite.SQLiteDatabase a0) {  }
}
