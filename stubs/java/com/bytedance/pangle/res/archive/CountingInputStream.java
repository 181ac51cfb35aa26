// Stand-in for the Pangle plugin host's position-counting stream (outside Pangle plugin host, not available here).
package com.bytedance.pangle.res.archive;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class CountingInputStream extends FilterInputStream {
    private int position;

    public CountingInputStream(InputStream in) {
        super(in);
    }

    public int getPosition() {
        return position;
    }

    @Override
    public int read() throws IOException {
        int b = super.read();
        if (b >= 0) position++;
        return b;
    }

    @Override
    public int read(byte[] buf, int off, int len) throws IOException {
        int n = super.read(buf, off, len);
        if (n > 0) position += n;
        return n;
    }

    @Override
    public long skip(long n) throws IOException {
        long skipped = super.skip(n);
        position += (int) skipped;
        return skipped;
    }
}
