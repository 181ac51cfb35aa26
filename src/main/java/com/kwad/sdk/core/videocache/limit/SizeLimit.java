/*
 * Accepts a size when it is at most a fixed maximum, which must be positive.
 */
package com.kwad.sdk.core.videocache.limit;

import com.app.util.StringDecoder;

public final class SizeLimit extends CacheLimit {

    private final long maxSize;

    public SizeLimit(long maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException(StringDecoder.decodeString(new byte[]{}, 100));
        }
        this.maxSize = maxSize;
    }

    @Override
    public final boolean isWithinLimit(long size) {
        // Inclusive: with maxSize 100, size 100 passes and 101 fails.
        return size <= maxSize;
    }
}
