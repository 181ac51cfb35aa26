// Stand-in for the Pangle plugin host's binary XML patcher (outside Pangle plugin host, not available here): rewrites resource ids in place
// through the remapper, and orders an element's attributes by their new ids.
package com.bytedance.pangle.res.archive;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class BinaryXmlPatcher {
    public static int getOffset(DataReader reader) {
        return reader.getPosition();
    }

    public static int patchId(byte[] data, int id, int position, IdRemapper remapper) {
        int newId = remapper.remapId(id);
        if (newId != id) putInt(data, position, newId);
        return newId;
    }

    public static void patch(byte[] data, IdRemapper remapper) throws IOException {
        XmlTreeParser parser = new XmlTreeParser(data, remapper);
        parser.reader = new DataReader(new CountingInputStream(new ByteArrayInputStream(data)));
        try {
            while (parser.next() != parser.STATE_END) {
            }
        } catch (EOFException end) {
            // a document without a closing element ends here
        } finally {
            parser.close();
        }
    }

    public static void reorderAttributes(int start, byte[] data, int[] entries, int count, final HashMap<Integer, Integer> ids) {
        List<byte[]> records = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            byte[] record = new byte[20];
            System.arraycopy(data, start + i * 20, record, 0, 20);
            records.add(record);
        }
        Collections.sort(records, (a, b) -> Long.compare(key(a, ids), key(b, ids)));
        for (int i = 0; i < count; i++) System.arraycopy(records.get(i), 0, data, start + i * 20, 20);
    }

    private static long key(byte[] record, HashMap<Integer, Integer> ids) {
        Integer id = ids.get(getInt(record, 4));
        return id == null ? Long.MAX_VALUE : id & 0xffffffffL;
    }

    private static int getInt(byte[] b, int at) {
        return (b[at] & 0xff) | (b[at + 1] & 0xff) << 8 | (b[at + 2] & 0xff) << 16 | (b[at + 3] & 0xff) << 24;
    }

    private static void putInt(byte[] b, int at, int v) {
        b[at] = (byte) v;
        b[at + 1] = (byte) (v >> 8);
        b[at + 2] = (byte) (v >> 16);
        b[at + 3] = (byte) (v >> 24);
    }
}
