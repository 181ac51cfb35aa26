// Stand-in for the Pangle plugin host's chunk skipper (outside Pangle plugin host, not available here): skips one whole chunk (type, header size, size).
package com.bytedance.pangle.res.archive;

import java.io.IOException;

public class ChunkSkipper {
    public static void skip(DataReader reader) throws IOException {
        reader.readInt();
        int size = reader.readInt();
        reader.skipBytes(size - 8);
    }
}
