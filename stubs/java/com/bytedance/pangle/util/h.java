// Stand-in for the Pangle plugin host's file copy (outside Pangle plugin host, not available here).
package com.bytedance.pangle.util;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class h {
    public static void a(String from, String to) throws IOException {
        g.a(new FileInputStream(from), new FileOutputStream(to));
    }
}
