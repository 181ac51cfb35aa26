// Stand-in for the Pangle plugin host's little-endian zip field reader and writer (outside Pangle plugin host, not available here): a(file) reads
// 4 bytes, b(file) 2 bytes; a(OutputStream, v) writes 4 bytes, a(ByteArrayOutputStream, v) 2 bytes.
package com.bytedance.pangle.util.b.a;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;

public class c {
    public long a(RandomAccessFile raf) throws IOException {
        long lo = b(raf);
        return lo | ((long) b(raf) << 16);
    }

    public int b(RandomAccessFile raf) throws IOException {
        int lo = raf.read();
        int hi = raf.read();
        if ((lo | hi) < 0) throw new IOException("end of file");
        return lo | hi << 8;
    }

    public void a(OutputStream out, int v) throws IOException {
        out.write(new byte[]{(byte) v, (byte) (v >> 8), (byte) (v >> 16), (byte) (v >> 24)});
    }

    public void a(ByteArrayOutputStream out, int v) {
        out.write(v & 0xff);
        out.write((v >> 8) & 0xff);
    }
}
