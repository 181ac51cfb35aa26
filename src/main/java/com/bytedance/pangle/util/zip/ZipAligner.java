/*
 * Rewrites a ZIP archive in place. It reads the entries, copies each kept one into a temporary
 * sibling file, drops entries matched by the two filter rules, and pads the extra field of one
 * named entry so its data starts on a 4096-byte boundary. Each copied entry gets its new local
 * header offset. The pruned central directory and a new end record are then appended, and the
 * temporary file is renamed over the source. With a nonzero report type, each outcome goes through
 * reportEvent with the elapsed time, and the result is true only if the whole rewrite finished.
 */
package com.bytedance.pangle.util.zip;

import com.bytedance.pangle.log.LogValueUtils;
import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.report.ReportManager;
import com.bytedance.pangle.util.ProcessUtils;
import com.bytedance.pangle.util.zip.directory.ZipByteBuffer;
import com.bytedance.pangle.util.zip.directory.ZipCentralDirectoryWriter;
import com.bytedance.pangle.util.zip.directory.ZipFileReader;
import com.bytedance.pangle.util.zip.model.ZipArchive;
import com.bytedance.pangle.util.zip.model.ZipEntryRecord;
import com.app.util.StringDecoder;

import app.strings.format.message.ErrorMessageBuilder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.HashSet;
import java.util.List;
import java.util.zip.ZipException;

import org.json.JSONException;
import org.json.JSONObject;

public final class ZipAligner {
    /**
     * Sends one ZIP_ALIGN_EVENT whose category holds status, label and value, whose metric holds
     * the duration, and whose extra holds the message joined with the throwable's stack trace. A
     * JSONException is only printed, so the report is still sent with whatever keys were already
     * put.
     */
    private static void reportEvent(int status, String reportLabel, int reportValue, long duration, Throwable th, String message) {
        JSONObject category = new JSONObject();
        JSONObject extra = new JSONObject();
        JSONObject metric = new JSONObject();
        try {
            category.putOpt(StringDecoder.decodeString(new byte[]{}, 134), LogValueUtils.wrap(Integer.valueOf(status)));
            category.putOpt(StringDecoder.decodeString(new byte[]{}, 112), LogValueUtils.wrap(reportLabel));
            category.putOpt(StringDecoder.decodeString(new byte[]{}, 60), LogValueUtils.wrap(Integer.valueOf(reportValue)));
            metric.putOpt(StringDecoder.decodeString(new byte[]{}, 147), LogValueUtils.wrapLong(duration));
            extra.putOpt(StringDecoder.decodeString(new byte[]{}, 181), message + LogValueUtils.getStackTrace(th));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ReportManager.getInstance().report(ReportManager.ZIP_ALIGN_EVENT, category, metric, extra);
    }

    public static boolean alignZip(String zipPath, boolean filterByFirstRule, boolean filterBySecondRule, String reportLabel, int reportValue, int reportType) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            new ZipFileReader();
            ZipArchive zipArchive = ZipFileReader.readZipFile(zipPath);
            ZipFileOps zipFileOps = new ZipFileOps(zipArchive);
            // The output is a sibling of the source so the final rename stays beside it; any stale
            // file left by an earlier run is deleted first.
            File tempFile = new File(zipFileOps.archive.file.getAbsolutePath() + StringDecoder.decodeString(new byte[]{}, 52));
            if (tempFile.exists()) {
                tempFile.delete();
            }
            RandomAccessFile output = null;
            RandomAccessFile input = null;
            try {
                output = new RandomAccessFile(tempFile, StringDecoder.decodeString(new byte[]{}, 47));
                input = new RandomAccessFile(zipFileOps.archive.file, StringDecoder.decodeString(new byte[]{}, 191));
                List<ZipEntryRecord> entries = zipFileOps.archive.centralDirectory.entries;
                HashSet<String> removedNames = new HashSet<>();
                // Running offset in the output, advanced by each kept entry's total size, so it
                // equals the new local header offset of the next kept entry.
                int offset = 0;
                for (ZipEntryRecord entry : entries) {
                    boolean remove;
                    // The exemption is tested first, so in the main process this one name is kept
                    // even if it also matches the first rule's prefix and suffix.
                    if (filterByFirstRule && ProcessUtils.isMainProcess() && entry.name.equals(StringDecoder.decodeString(new byte[]{}, 90))) {
                        remove = false;
                    } else if (filterByFirstRule && entry.name.startsWith(StringDecoder.decodeString(new byte[]{}, 36))
                            && entry.name.endsWith(StringDecoder.decodeString(new byte[]{}, 228))) {
                        remove = true;
                    } else {
                        remove = filterBySecondRule && entry.name.startsWith(StringDecoder.decodeString(new byte[]{}, 89))
                                && entry.name.endsWith(StringDecoder.decodeString(new byte[]{}, 149));
                    }
                    // Removed entries are only remembered here; their bytes are never copied, and
                    // their names are pruned from the central directory after the loop.
                    if (remove) {
                        removedNames.add(entry.name);
                    } else {
                        long entryOffset = entry.localHeaderOffset;
                        // Only the entry whose name equals this decoded constant is aligned; every
                        // other kept entry is copied byte for byte.
                        if (StringDecoder.decodeString(new byte[]{}, 47).equals(entry.name)) {
                            // Offset at which the entry data would start in the output
                            long dataOffset = output.getFilePointer() + entry.getHeaderSize();
                            long padding;
                            // When the data already starts on a page boundary, the header is kept
                            // as is. Otherwise, for example, dataOffset 5000 with extraLength 0
                            // gives padding 4096 - 904 = 3192, and 5000 + 3192 = 8192.
                            if (dataOffset % 4096L == 0L) {
                                padding = 0L;
                            } else {
                                padding = 4096L - (dataOffset - entry.extraLength) % 4096L;
                            }
                            if (padding != 0L) {
                                int oldExtraLength = entry.extraLength;
                                // Padding is at most 4096, so it fits the two-byte extra length
                                // field; the updated extraLength also changes what getTotalSize
                                // reports for the offset step below.
                                int newExtraLength = (int) padding;
                                entry.extraLength = newExtraLength;
                                // Local header up to the extra field length
                                ZipFileOps.copyRange(input, output, entryOffset, 28L, entry.name);
                                ZipByteBuffer buffer = zipFileOps.archive.buffer;
                                ZipByteBuffer.putShort(buffer.scratch, newExtraLength);
                                output.write(buffer.scratch);
                                // Skips the 28 copied bytes and the two-byte old extra length,
                                // which was replaced by the new value written from scratch.
                                long nameOffset = entryOffset + 28L + 2L;
                                ZipFileOps.copyRange(input, output, nameOffset, entry.nameLength, entry.name);
                                // Zero-filled extra field that page-aligns the entry data
                                output.write(new byte[newExtraLength]);
                                // Resumes after the old extra field, so its bytes are dropped in
                                // favour of the zero padding.
                                ZipFileOps.copyRange(input, output, nameOffset + entry.nameLength + oldExtraLength, entry.getDataSize(), entry.name);
                            } else {
                                ZipFileOps.copyRange(input, output, entryOffset, entry.getTotalSize(), entry.name);
                            }
                        } else {
                            ZipFileOps.copyRange(input, output, entryOffset, entry.getTotalSize(), entry.name);
                        }
                        long newOffset = offset;
                        entry.localHeaderOffset = newOffset;
                        offset = (int) (newOffset + entry.getTotalSize());
                    }
                }
                // Must run before the directory is written, so the entries list and the counts in
                // the end record cover only the copied entries.
                zipFileOps.archive.centralDirectory.removeEntries(removedNames);
                ZipArchive archive = zipFileOps.archive;
                if (archive == null) {
                    throw new IOException(StringDecoder.decodeString(new byte[]{}, 98));
                }
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                try {
                    // Read before anything is written, because the stream is only flushed to the
                    // file at the end, so this is where the central directory begins.
                    long centralDirectoryOffset = output.getFilePointer();
                    ZipCentralDirectoryWriter.writeCentralDirectory(archive, stream);
                    // Measured before the end record is added to the same stream, so it counts
                    // only the central directory bytes.
                    int centralDirectorySize = stream.size();
                    // End of central directory record
                    archive.buffer.writeInt(stream, 101010256);
                    archive.buffer.writeShort(stream, 0);
                    archive.buffer.writeShort(stream, 0);
                    int entryCount = archive.centralDirectory.entries.size();
                    archive.buffer.writeShort(stream, entryCount);
                    archive.buffer.writeShort(stream, entryCount);
                    archive.buffer.writeInt(stream, centralDirectorySize);
                    archive.buffer.writeInt(stream, (int) centralDirectoryOffset);
                    archive.buffer.writeShort(stream, 0);
                    output.write(stream.toByteArray());
                } finally {
                    stream.close();
                }
                // Replaces the source archive; if the rename fails the exception reaches the catch
                // below, which deletes the temporary file.
                if (!tempFile.renameTo(zipFileOps.archive.file)) {
                    throw new ZipException(StringDecoder.decodeString(new byte[]{}, 82));
                }
            } catch (Throwable th) {
                // Closes both files, removes the partial output, and rethrows so the outer handler
                // logs and reports the failure.
                if (input != null) {
                    input.close();
                }
                if (output != null) {
                    output.close();
                }
                ZipFileOps.deleteOrThrow(tempFile);
                throw th;
            }
            input.close();
            output.close();
            // After a successful rename the temporary path normally no longer exists, and
            // deleteOrThrow ignores a missing file.
            ZipFileOps.deleteOrThrow(tempFile);
        } catch (Throwable th) {
            try {
                ZeusLogger.errReport(
                        StringDecoder.decodeString(new byte[]{87, 106, 57, 73, 78, 104, 70, 71, 79, 117, 75, 50, 117, 43, 85, 81,
                                66, 122, 48, 43, 120, 121, 68, 85, 69, 119, 61, 61, 10}, 48),
                        StringDecoder.decodeString(new byte[]{85, 68, 49, 54, 71, 87, 85, 112, 85, 112, 122, 80, 103, 57, 99, 118,
                                68, 105, 103, 118, 51, 72, 76, 75, 69, 104, 54, 109, 57, 109, 51, 67, 104, 122, 107, 61, 10}, 49)
                                + zipPath
                                + StringDecoder.decodeString(new byte[]{118, 115, 121, 106, 54, 111, 102, 66, 54, 81, 61, 61, 10}, 111)
                                + filterByFirstRule
                                + StringDecoder.decodeString(new byte[]{112, 116, 83, 55, 53, 97, 75, 109, 10}, 187)
                                + filterBySecondRule,
                        th);
            } catch (Throwable reportError) {
                // Reached only if error logging itself throws; the original failure is still
                // reported before the logging error is rethrown.
                if (reportType != 0) {
                    int status = 0;
                    // reportType 1 maps to FAILURE_TYPE_1, 2 to FAILURE_TYPE_2, and any other
                    // nonzero value reports status 0.
                    if (reportType != 1) {
                        if (reportType == 2) {
                            status = ReportManager.ResultCode.FAILURE_TYPE_2;
                        }
                    } else {
                        status = ReportManager.ResultCode.FAILURE_TYPE_1;
                    }
                    String message = StringDecoder.decodeString(new byte[]{}, 32) + filterBySecondRule
                            + StringDecoder.decodeString(new byte[]{}, 32) + filterByFirstRule;
                    ZeusLogger.d(StringDecoder.decodeString(new byte[]{}, 67),
                            StringDecoder.decodeString(new byte[]{}, 227).concat(String.valueOf(message)));
                    reportEvent(status, reportLabel, reportValue, System.currentTimeMillis() - currentTimeMillis, th, message);
                }
                throw reportError;
            }
            // The same status mapping as above; reportType 0 disables reporting entirely.
            if (reportType != 0) {
                int status = reportType == 1 ? ReportManager.ResultCode.FAILURE_TYPE_1
                        : reportType == 2 ? ReportManager.ResultCode.FAILURE_TYPE_2 : 0;
                StringBuilder builder = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 36)).append(filterBySecondRule);
                String message = ErrorMessageBuilder.buildMessage(new byte[]{}, 7, builder, filterByFirstRule);
                ZeusLogger.d(StringDecoder.decodeString(new byte[]{}, 145),
                        StringDecoder.decodeString(new byte[]{}, 110).concat(String.valueOf(message)));
                reportEvent(status, reportLabel, reportValue, System.currentTimeMillis() - currentTimeMillis, th, message);
            }
            return false;
        }
        if (reportType != 0) {
            int status = reportType == 1 ? ReportManager.ResultCode.SUCCESS_TYPE_1
                    : reportType == 2 ? ReportManager.ResultCode.SUCCESS_TYPE_2 : 0;
            StringBuilder builder = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 172)).append(filterBySecondRule);
            String message = ErrorMessageBuilder.buildMessage(new byte[]{}, 26, builder, filterByFirstRule);
            ZeusLogger.d(StringDecoder.decodeString(new byte[]{}, 9),
                    StringDecoder.decodeString(new byte[]{}, 50).concat(String.valueOf(message)));
            // The success report passes no throwable, unlike the failure reports, which pass the
            // caught one.
            reportEvent(status, reportLabel, reportValue, System.currentTimeMillis() - currentTimeMillis, null, message);
        }
        return true;
    }
}
