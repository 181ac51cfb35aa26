// Stand-in for the Pangle plugin host's zip reader (outside Pangle plugin host, not available here): finds the end record (searching back at most
// 64 KB), then reads each central directory entry and its local header's name and extra lengths.
package com.bytedance.pangle.util.zip.directory;

import com.bytedance.pangle.util.zip.model.ZipArchive;
import com.bytedance.pangle.util.zip.model.ZipEntryRecord;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipException;

/**
 * Loads the central directory into a ZipArchive in file order, also taking each local header's
 * name and extra lengths, which may differ from the central ones.
 */
public class ZipFileReader {
    public static ZipArchive readZipFile(String path) throws IOException {
        ZipArchive archive = new ZipArchive(new File(path));
        try (RandomAccessFile raf = new RandomAccessFile(path, "r")) {
            long end = raf.length() - 22;
            long stop = Math.max(0, end - 65536);
            while (end >= stop && !(seekInt(raf, end) == 0x06054b50)) end--;
            if (end < stop) throw new ZipException("no end record");
            raf.seek(end + 10);
            int count = u16(raf);
            raf.seek(end + 16);
            long offset = u32(raf);
            for (int i = 0; i < count; i++) {
                raf.seek(offset);
                if (u32(raf) != 0x02014b50L) throw new ZipException("bad central entry");
                ZipEntryRecord e = new ZipEntryRecord();
                e.versionMadeBy = u16(raf);
                e.versionNeeded = u16(raf);
                e.flags = u16(raf);
                e.method = u16(raf);
                e.time = u16(raf);
                e.date = u16(raf);
                e.crc = u32(raf);
                e.compressedSize = u32(raf);
                e.uncompressedSize = u32(raf);
                int nameLength = u16(raf), extra = u16(raf), comment = u16(raf);
                u16(raf);
                e.internalAttrs = u16(raf);
                e.externalAttrs = u32(raf);
                e.localHeaderOffset = u32(raf);
                byte[] name = new byte[nameLength];
                raf.readFully(name);
                e.name = new String(name, StandardCharsets.UTF_8);
                // Saved before the local-header seek below moves the file pointer; skips extra
                // field and comment.
                offset = raf.getFilePointer() + extra + comment;
                raf.seek(e.localHeaderOffset + 26);
                e.nameLength = u16(raf);
                e.extraLength = u16(raf);
                archive.centralDirectory.entries.add(e);
            }
        }
        return archive;
    }

    private static long seekInt(RandomAccessFile raf, long at) throws IOException {
        raf.seek(at);
        return u32(raf);
    }

    static int u16(RandomAccessFile raf) throws IOException {
        int lo = raf.read(), hi = raf.read();
        if ((lo | hi) < 0) throw new ZipException("end of file");
        return lo | hi << 8;
    }

    static long u32(RandomAccessFile raf) throws IOException {
        return u16(raf) | (long) u16(raf) << 16;
    }
}
