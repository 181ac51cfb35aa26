/*
 * Opens a ZIP file on disk and builds an in-memory model from its end of central directory record
 * and its central directory headers. The public method checks that the file is at least 22 bytes,
 * the fixed size of that record. It first looks for the record at the very end of the file, and
 * scans backwards only when the 4-byte signature 101010256 (0x06054b50) isn't there. From the
 * record it takes the entry count and the central directory offset, then walks each central header
 * from that offset, also peeking into each entry's local header. The file is opened and closed
 * within one call.
 */
package com.bytedance.pangle.util.b.a;

import com.app.util.StringDecoder;
import com.bytedance.pangle.util.b.b.d;

import app.util.builder.text.BuilderDecoder;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;
import java.util.ArrayList;

public final class a_2 {
    /**
     * Reads the end of central directory record and the central directory of a ZIP file.
     */
    public static d a(String zipFilePath) throws IOException {
        // Declared outside the try so the finally block can close it even when reading fails
        // partway.
        RandomAccessFile raf = null;
        try {
            raf = new RandomAccessFile(zipFilePath, StringDecoder.decodeString(new byte[]{}, 177));
            if (raf.length() < 22) {
                throw new IOException(StringDecoder.decodeString(new byte[]{}, 11));
            }

            d zipArchive = new d(zipFilePath);

            long fileLength = raf.length();
            if (fileLength < 22) throw new IOException(StringDecoder.decodeString(new byte[]{}, 146));
            // A file with no archive comment ends with the record, so its signature sits exactly
            // 22 bytes before the end; for example, a 1000-byte file is probed at offset 978.
            long searchStart = fileLength - 22;
            raf.seek(searchStart);
            long eocdOffset;
            if (zipArchive.c.a(raf) != 101010256L) {
                eocdOffset = b(raf, zipArchive);
            } else {
                eocdOffset = searchStart;
            }
            // skip the 4-byte signature of the record
            long entryStartOffset = eocdOffset + 4;
            raf.seek(entryStartOffset);

            com.bytedance.pangle.util.b.b.b eocd = new com.bytedance.pangle.util.b.b.b();
            // In the ZIP layout, these 6 bytes are the disk number, the central directory's disk
            // and this disk's entry count, so the next field is the total entry count; the 4 bytes
            // skipped after it are the directory size, which leaves its start offset.
            raf.skipBytes(6);
            eocd.a = zipArchive.c.b(raf);
            raf.skipBytes(4);
            eocd.b = zipArchive.c.a(raf);
            zipArchive.b = eocd;
            // With zero entries the central directory is never read, and nothing is assigned to it
            // on the result here.
            if (eocd.a != 0) {
                a(raf, zipArchive);
            }

            return zipArchive;
        } finally {
            if (raf != null) {
                // Close failures are ignored so they cannot replace the returned archive or an
                // exception thrown while reading.
                try {
                    raf.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Reads all central directory file headers.
     */
    private static void a(RandomAccessFile raf, d zipArchive) throws IOException {
        // Reads exactly the record's entry count of headers, starting at the stored offset; a
        // header whose signature isn't 33639248 (0x02014b50), or whose name is empty, aborts the
        // whole read, and the signature message carries the 1-based position of the bad header.
        com.bytedance.pangle.util.b.b.a_2 centralDirectory = new com.bytedance.pangle.util.b.b.a_2();
        ArrayList<com.bytedance.pangle.util.b.b.c> list = new ArrayList<>();
        com.bytedance.pangle.util.b.b.b eocd = zipArchive.b;
        long totalCount = eocd.a;

        long centralDirStartOffset = eocd.b;

        raf.seek(centralDirStartOffset);
        int centralDirEntryIndex = 0;

        while (centralDirEntryIndex < totalCount) {
            com.bytedance.pangle.util.b.b.c cdf = new com.bytedance.pangle.util.b.b.c();
            if (zipArchive.c.a(raf) == 33639248L) {
                // Skips version made by, version needed and flags; the 4 bytes skipped after the
                // method are the modification time and date.
                raf.skipBytes(6);
                cdf.a = zipArchive.c.b(raf);
                raf.skipBytes(4);
                cdf.b = zipArchive.c.a(raf);
                cdf.c = zipArchive.c.a(raf);
                cdf.d = zipArchive.c.a(raf);
                int nameLength = zipArchive.c.b(raf);
                cdf.e = nameLength;
                cdf.f = zipArchive.c.b(raf);
                int commentSize = zipArchive.c.b(raf);
                // These 8 bytes are disk start, internal attributes and external attributes, so
                // the last fixed field is the offset of the entry's local header.
                raf.skipBytes(8);
                cdf.i = zipArchive.c.a(raf);

                if (nameLength > 0) {
                    byte[] nameBytes = new byte[nameLength];
                    raf.readFully(nameBytes);
                    cdf.h = new String(nameBytes, Charset.forName(StringDecoder.decodeString(new byte[]{}, 34)));
                    // Skipping the extra field and the comment leaves the pointer at the start of
                    // the next central header.
                    raf.skipBytes(cdf.f);
                    if (commentSize > 0) {
                        raf.skipBytes(commentSize);
                    }

                    long recordTotalEndPos = raf.getFilePointer();
                    // extra field length of the local file header
                    raf.seek(cdf.i + 28);
                    cdf.g = zipArchive.c.b(raf);

                    // Returns to the saved position, because the peek moved the pointer into the
                    // local header.
                    raf.seek(recordTotalEndPos);
                    list.add(cdf);
                    // The index grows only after an entry is added, so the loop ends after
                    // totalCount successful headers.
                    centralDirEntryIndex++;
                } else {
                    throw new IOException(StringDecoder.decodeString(new byte[]{}, 10));
                }
            } else {
                StringBuilder message = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 169));
                message.append(centralDirEntryIndex + 1);
                throw new IOException(BuilderDecoder.decode(new byte[]{}, 96, message));
            }
        }
        centralDirectory.a = list;
        zipArchive.a = centralDirectory;
    }

    /**
     * Searches backwards for the end of central directory signature, at most 64 KB.
     */
    private static long b(RandomAccessFile raf, d zipArchive) throws IOException {
        long fileLength = raf.length();
        long minSearchOffset = 22;
        long maxSearchLength = 1024 * 64;

        if (fileLength < maxSearchLength) {
            maxSearchLength = fileLength;
        }

        // Runs only after the last 22 bytes failed the signature check, so it starts one byte
        // earlier and steps back one byte at a time, trying at most 64 KB positions or the file
        // length, whichever is smaller; a 100-byte file is checked at offsets 77 down to 0 and
        // then throws.
        long searchOffset = fileLength - minSearchOffset;

        while (maxSearchLength > 0 && searchOffset > 0) {
            searchOffset--;
            raf.seek(searchOffset);
            if (zipArchive.c.a(raf) == 101010256L) {
                return searchOffset;
            }
            maxSearchLength--;
        }

        throw new IOException(StringDecoder.decodeString(new byte[]{}, 127));
    }
}
