// Stand-in for the Pangle plugin host's channel helpers (outside Pangle plugin host, not available here).
package com.bytedance.pangle.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;
import java.nio.charset.StandardCharsets;

/**
 * Copies through an 8 KB buffer; writeToFile appends an IOException to errors and returns false.
 */
public class ChannelCopier {
    public static void copy(ReadableByteChannel in, WritableByteChannel out) throws IOException {
        ByteBuffer buf = ByteBuffer.allocate(8192);
        while (in.read(buf) >= 0 || buf.position() > 0) {
            buf.flip();
            out.write(buf);
            buf.compact();
        }
    }

    public static boolean writeToFile(String text, File file, StringBuilder errors) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            errors.append(e);
            return false;
        }
    }
}
