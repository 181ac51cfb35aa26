package com.kwad.sdk.core.videocache.limit;

import app.strings.bytedecoder.bytearray.constants.ByteStringDecoder;

public final class SizeLimit extends CacheLimit {

    private final long maxSize;

    public SizeLimit(long maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException(ByteStringDecoder.decodeString(new byte[]{}, 100));
        }
        this.maxSize = maxSize;
    }

    @Override
    public final boolean isWithinLimit(long size) {
        return size <= maxSize;
    }
}
