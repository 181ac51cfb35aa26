// Stand-in for the Tencent GDT ad SDK's plugin file helper (outside GDT ad SDK, not available here): writes the
// marker and copies the stream; a plugin file checks out when it is not empty.
package com.qq.e.comm.managers.plugin;

import android.content.Context;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class PluginFileHelper {
    public static File cachedDir;

    public static void writeMarker(String text, File file) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }

    public static boolean copyStream(InputStream in, File file) throws IOException {
        try (InputStream is = in; FileOutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = is.read(buf)) > 0) out.write(buf, 0, n);
        }
        return true;
    }

    public static boolean checkPlugin(File file, Context context) {
        return file.length() > 0;
    }
}
