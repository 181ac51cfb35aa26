// Stand-in for the Pangle plugin host's stream wrapper (outside Pangle plugin host, not available here): reads straight through, so positions stay exact.
package com.bytedance.pangle.res.archive;

import java.io.FilterInputStream;
import java.io.InputStream;

public class BufferedStream extends FilterInputStream {
    public BufferedStream(InputStream in) {
        super(in);
    }

    InputStream source() {
        return in;
    }
}
