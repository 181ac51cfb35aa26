// Stand-in for the Pangle plugin host's little-endian zip field writer (outside Pangle plugin host, not available here).
package com.bytedance.pangle.util.zip.directory;

import java.io.IOException;
import java.io.OutputStream;

public class ZipByteBuffer {
    public final byte[] scratch = new byte[2];

    public static void putShort(byte[] buf, int v) {
        buf[0] = (byte) v;
        buf[1] = (byte) (v >> 8);
    }

    public void writeShort(OutputStream out, int v) throws IOException {
        out.write(v & 0xff);
        out.write((v >> 8) & 0xff);
    }

    public void writeInt(OutputStream out, int v) throws IOException {
        writeShort(out, v);
        writeShort(out, v >>> 16);
    }
}
