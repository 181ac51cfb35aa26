// Stand-in for the Pangle plugin host's file helpers (outside Pangle plugin host, not available here): closing, and copying a byte range between files.
package com.bytedance.pangle.util;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.ZipFile;

public class FileCloser {
    public static void closeQuietly(Closeable c) {
        if (c == null) return;
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }

    public static void close(ZipFile zipFile) {
        closeQuietly(zipFile);
    }

    public static void copy(RandomAccessFile source, RandomAccessFile target, long start, long end, String name) throws IOException {
        source.seek(start);
        byte[] buf = new byte[8192];
        long left = end - start;
        while (left > 0) {
            int n = source.read(buf, 0, (int) Math.min(buf.length, left));
            if (n < 0) throw new IOException("short entry " + name);
            target.write(buf, 0, n);
            left -= n;
        }
    }
}
