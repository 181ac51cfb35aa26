// Stand-in for the Pangle plugin host's central directory writer (outside Pangle plugin host, not available here): one record per entry, with no
// extra field or comment.
package com.bytedance.pangle.util.zip.directory;

import com.bytedance.pangle.util.zip.model.ZipArchive;
import com.bytedance.pangle.util.zip.model.ZipEntryRecord;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Writes, in list order, each entry's 46-byte little-endian central record and UTF-8 name; name
 * length counts encoded bytes, not characters.
 */
public class ZipCentralDirectoryWriter {
    public static void writeCentralDirectory(ZipArchive archive, ByteArrayOutputStream out) throws IOException {
        ZipByteBuffer b = archive.buffer;
        for (ZipEntryRecord e : archive.centralDirectory.entries) {
            byte[] name = e.name.getBytes(StandardCharsets.UTF_8);
            b.writeInt(out, 0x02014b50);
            b.writeShort(out, e.versionMadeBy);
            b.writeShort(out, e.versionNeeded);
            b.writeShort(out, e.flags);
            b.writeShort(out, e.method);
            b.writeShort(out, e.time);
            b.writeShort(out, e.date);
            b.writeInt(out, (int) e.crc);
            b.writeInt(out, (int) e.compressedSize);
            b.writeInt(out, (int) e.uncompressedSize);
            b.writeShort(out, name.length);
            b.writeShort(out, 0);
            b.writeShort(out, 0);
            b.writeShort(out, 0);
            b.writeShort(out, e.internalAttrs);
            b.writeInt(out, (int) e.externalAttrs);
            b.writeInt(out, (int) e.localHeaderOffset);
            out.write(name);
        }
    }
}
