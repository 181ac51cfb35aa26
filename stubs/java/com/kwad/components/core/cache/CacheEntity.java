// Stand-in for CacheEntity (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.cache;

public interface CacheEntity {
    android.content.ContentValues toContentValues();
}
