// Stand-in for the Pangle plugin host's resource id mapping (outside Pangle plugin host, not available here): which entries to patch, and each id's new value.
package com.bytedance.pangle.res.archive;

public interface IdRemapper {
    int remapId(int originalId);

    boolean accept(String entryName);
}
