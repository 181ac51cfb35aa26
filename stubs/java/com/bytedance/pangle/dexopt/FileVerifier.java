// Stand-in for the Pangle plugin host's optimised-file check (outside Pangle plugin host, not available here): a file that has content passes.
package com.bytedance.pangle.dexopt;

import java.io.File;

public class FileVerifier {
    public static boolean verify(File file) {
        return file.length() > 0;
    }
}
