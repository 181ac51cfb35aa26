/*
 * Pairs a parsed archive with a central directory writer and provides static helpers for
 * byte-range copies and temporary file cleanup.
 */
package com.bytedance.pangle.util.zip;

import com.bytedance.pangle.util.FileCloser;
import com.bytedance.pangle.util.zip.directory.ZipCentralDirectoryWriter;
import com.bytedance.pangle.util.zip.model.ZipArchive;

import com.app.util.StringDecoder;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.ZipException;

public final class ZipFileOps {
    public final ZipArchive archive;
    public final ZipCentralDirectoryWriter centralWriter;

    public ZipFileOps(ZipArchive zipArchive) {
        this.archive = zipArchive;
        this.centralWriter = new ZipCentralDirectoryWriter();
    }

    /**
     * A file that does not exist is not an error; only a failed delete of an existing file throws.
     */
    public static void deleteOrThrow(File file) throws ZipException {
        if (file.exists() && !file.delete()) {
            throw new ZipException(StringDecoder.decodeString(new byte[]{}, 92));
        }
    }

    /**
     * Converts offset and length into the [offset, offset + length) bounds that FileCloser.copy
     * takes; the entry name is passed through with them.
     */
    public static void copyRange(RandomAccessFile source, RandomAccessFile target, long offset, long length, String entryName) throws IOException {
        FileCloser.copy(source, target, offset, offset + length, entryName);
    }
}
