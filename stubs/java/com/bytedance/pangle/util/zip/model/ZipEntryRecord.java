// Stand-in for the Pangle plugin host's zip entry (outside Pangle plugin host, not available here): the central directory fields and the local
// header's name and extra lengths; sizes of the local header, the data (with a trailing descriptor) and both.
package com.bytedance.pangle.util.zip.model;

public class ZipEntryRecord {
    public String name;
    public int versionMadeBy, versionNeeded, flags, method, time, date, internalAttrs;
    public long crc, compressedSize, uncompressedSize, externalAttrs;
    public long localHeaderOffset;
    public int nameLength;
    public int extraLength;

    public long getHeaderSize() {
        return 30L + nameLength + extraLength;
    }

    public long getDataSize() {
        return compressedSize + ((flags & 8) != 0 ? 16 : 0);
    }

    public long getTotalSize() {
        return getHeaderSize() + getDataSize();
    }
}
