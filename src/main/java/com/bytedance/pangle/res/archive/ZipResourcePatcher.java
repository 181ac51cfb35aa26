/*
 * Rewrites resource ids inside selected entries of a ZIP archive, in place, using a JSON mapping
 * that is read either from a sibling file or from an entry of the archive itself. patchResources
 * loads and parses that mapping, collects the entry names to patch, and builds an IdRemapper that
 * turns each old id into an id looked up in the running app's Resources. patchCentralDirectory
 * maps the archive read-write, walks its central directory and, for each listed entry, hands the
 * entry's bytes to BinaryXmlPatcher or ResourceTableParser before copying them back at the same
 * offset. Because the byte arrays keep their length, no ZIP offsets or sizes need to change. The
 * updated mapping is then written beside the archive, and a status code is returned.
 */
package com.bytedance.pangle.res.archive;

import android.content.res.Resources;
import android.text.TextUtils;

import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.log.ZeusLogger;
import com.app.util.StringDecoder;

import runtime.strings.helpers.AdTypeFormatter.ErrorMessageBuilder;

import com.bytedance.pangle.util.FileCloser;
import com.bytedance.pangle.util.Pair2;
import com.bytedance.pangle.util.ChannelCopier;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;
import java.nio.charset.Charset;
import java.util.HashSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 把本地的资源id对应到宿主的资源id
 */
public final class ZipResourcePatcher {

     // Reads the stored data of the local file header at the given offset.
     private static Pair2<Integer, byte[]> readLocalEntry(MappedByteBuffer mappedByteBuffer, int headerOffset, String str) {
         // The first four bytes at headerOffset must hold the ZIP local file header signature; any
         // other value aborts with a RuntimeException naming the entry.
         if (mappedByteBuffer.getInt(headerOffset) != 67324752) {
             throw new RuntimeException(ErrorMessageBuilder.finishWithString(new byte[]{}, 234, new StringBuilder(StringDecoder.decodeString(new byte[]{},
                     142)).append(mappedByteBuffer.getInt(headerOffset)), str));
         }
         // Local header fields are little-endian at fixed offsets: compressed size at +18 and
         // uncompressed size at +22.
         int compressedSize = mappedByteBuffer.getInt(headerOffset + 18);
         int uncompressedSize = mappedByteBuffer.getInt(headerOffset + 22);
         // Only entries whose two sizes are equal are accepted, so the bytes read below can be
         // patched and written back unchanged in length.
         if (compressedSize != uncompressedSize) {
             StringBuilder builder = ErrorMessageBuilder.newBuilder(str);
             ErrorMessageBuilder.appendWithInt(new byte[]{}, 190, builder, compressedSize);
             throw new RuntimeException(ErrorMessageBuilder.finishWithInt(new byte[]{}, 7, builder, uncompressedSize));
         }
         byte[] data = new byte[uncompressedSize];
         // Data starts after the 30-byte fixed header plus the file name (+26) and extra field
         // (+28); for example, a header at 1000 with a 20-byte name and a 4-byte extra field gives
         // 1054.
         int dataOffset = headerOffset + 30 + mappedByteBuffer.getShort(headerOffset + 26) + mappedByteBuffer.getShort(headerOffset + 28);
         for (int i = 0; i < uncompressedSize; i++) {
             data[i] = mappedByteBuffer.get(dataOffset + i);
         }
         // first is the absolute data offset used later to write the patched bytes back, and
         // second is a copy of those bytes.
         return new Pair2<>(Integer.valueOf(dataOffset), data);
     }

     /**
      * Maps the whole file read-write; writes made through the returned buffer change the file
      * itself.
      */
     private static MappedByteBuffer mapZipFile(File file) throws IOException {
         RandomAccessFile randomAccessFile = null;
         try {
             randomAccessFile = new RandomAccessFile(file, StringDecoder.decodeString(new byte[]{-14, -123}, 76));
             FileChannel channel = randomAccessFile.getChannel();
             long size = channel.size();
             MappedByteBuffer map = channel.map(FileChannel.MapMode.READ_WRITE, 0L, size);
             // Reads through the entire mapping once in 4 MiB chunks plus a remainder, which moves
             // the buffer position to the end; the callers only use absolute get/put, so that
             // position does not matter.
             byte[] chunk = new byte[4194304];
             long length = size / chunk.length;
             int remainder = (int) (size % chunk.length);
             for (int i = 0; i < length; i++) {
                 map.get(chunk);
             }
             if (remainder > 0) {
                 byte[] rest = new byte[remainder];
                 map.get(rest);
             }
             // ZIP header fields are little-endian, so every getInt and getShort made on this
             // buffer depends on this setting.
             map.order(ByteOrder.LITTLE_ENDIAN);
             return map;
         } finally {
             // A MappedByteBuffer stays valid after its channel and file are closed, so closing
             // here does not break the returned buffer.
             if (randomAccessFile != null) {
                 randomAccessFile.close();
             }
         }
     }

     private static void patchCentralDirectory(File file, HashSet<String> hashSet, IdRemapper idRemapper) throws Throwable {
         int findEndRecord;
         MappedByteBuffer mapZipFile = mapZipFile(file);
         // 22 is the size of an end of central directory record with no comment, so this is the
         // last position where one can start.
         int capacity = mapZipFile.capacity() - 22;
         int min = Math.min(capacity, 65535);
         int i = 0;
         // Search backwards for the end of central directory record
         while (true) {
             if (i >= min) {
                 findEndRecord = -1;
                 break;
             } else if (mapZipFile.getInt(capacity - i) == 101010256 && mapZipFile.getShort(capacity - i + 20) == i) {
                 findEndRecord = capacity - i;
                 break;
             } else {
                 i++;
             }
         }
         if (findEndRecord == -1) {
             throw new Throwable(StringDecoder.decodeString(new byte[]{}, 196));
         }
         // The record gives the central directory size at +12 and its start offset at +16;
         // together they bound the walk below.
         int directorySize = mapZipFile.getInt(findEndRecord + 12);
         int entryOffset = mapZipFile.getInt(findEndRecord + 16);
         int directoryEnd = directorySize + entryOffset;
         while (entryOffset < directoryEnd) {
             // Every central directory header must start with its signature; a mismatch stops the
             // walk with a RuntimeException.
             if (mapZipFile.getInt(entryOffset) != 33639248) {
                 throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 195) + mapZipFile.getInt(entryOffset));
             }
             // Central header fields: name length +28, extra length +30, compressed size +20,
             // uncompressed size +24, local header offset +42, and the name itself at +46.
             int nameLength = mapZipFile.getShort(entryOffset + 28);
             int extraLength = mapZipFile.getShort(entryOffset + 30);
             byte[] nameBytes = new byte[nameLength];
             for (int j = 0; j < nameLength; j++) {
                 nameBytes[j] = mapZipFile.get(entryOffset + 46 + j);
             }
             String str = new String(nameBytes);
             int compressedSize = mapZipFile.getInt(entryOffset + 20);
             int uncompressedSize = mapZipFile.getInt(entryOffset + 24);
             // Entries not named in hashSet are skipped untouched.
             if (hashSet.contains(str)) {
                 if (compressedSize != uncompressedSize) {
                     throw new Throwable(ErrorMessageBuilder.finish(new byte[]{}, 190, ErrorMessageBuilder.newBuilder(str)));
                 }
                 // The local header offset at +42 is where the entry's stored data begins to be
                 // located.
                 Pair2<Integer, byte[]> readLocalEntry = readLocalEntry(mapZipFile, mapZipFile.getInt(entryOffset + 42), str);
                 try {
                     byte[] entryData = readLocalEntry.second;
                     if (!TextUtils.isEmpty(str) && idRemapper.accept(str)) {
                         // Names matching certain StringDecoder constants are patched as binary
                         // XML, and one other name is parsed as a resource table; both work on
                         // entryData in place through idRemapper.
                         if (str.equals(StringDecoder.decodeString(new byte[]{}, 253)) || str.endsWith(StringDecoder.decodeString(new byte[]{}, 90)) && str.startsWith(StringDecoder.decodeString(new byte[]{}, 37)) || TextUtils.equals(str, StringDecoder.decodeString(new byte[]{}, 239))) {
                             BinaryXmlPatcher.patch(entryData, idRemapper);
                         } else if (str.equals(StringDecoder.decodeString(new byte[]{}, 221))) {
                             new ResourceTableParser(entryData, idRemapper).parseTable();
                         }
                     }
                 } catch (Throwable th) {
                     // Any failure while patching aborts the whole walk, leaving earlier entries
                     // already rewritten in the file.
                     throw new RuntimeException(th);
                 }
                 // Copies the possibly changed bytes back at the same data offset; the length is
                 // unchanged, so the archive structure stays valid.
                 for (int j = 0; j < readLocalEntry.second.length; j++) {
                     mapZipFile.put(readLocalEntry.first.intValue() + j, readLocalEntry.second[j]);
                 }
             }
             // Moves to the next central header by its fixed 46 bytes plus the extra field and the
             // name.
             entryOffset += 46 + extraLength + nameLength;
         }
     }

    /**
     * Returns 200 if the mapping entry is absent, 100 after patching and writing the new mapping,
     * and 300 on any failure, appending details of that failure to sb for the caller.
     */
    public final int patchResources(File file, boolean readFromFile, final StringBuilder sb) {
        ZipFile zipFile = null;
        try
        {
            zipFile = new ZipFile(file);
            ZipEntry entry = zipFile.getEntry(StringDecoder.decodeString(new byte[]{}, 38));
            if (entry == null)
            {
                FileCloser.close(zipFile);
                // With no mapping entry there is nothing to patch, and the archive is left as it
                // is.
                return 200;
            }
            String str;
            // readFromFile picks the mapping source: a sibling file of the archive, or the mapping
            // entry inside the archive.
            if (readFromFile)
            {
                File mappingFile = new File(file.getParentFile(), StringDecoder.decodeString(new byte[]{}, 141));
                if (!mappingFile.exists())
                {
                    ZeusLogger.errReport(StringDecoder.decodeString(new byte[]{}, 176), new StringBuilder(StringDecoder.decodeString(new byte[]{}, 124)).append(mappingFile.getAbsolutePath()).toString());
                    sb.append(StringDecoder.decodeString(new byte[]{}, 150));
                    sb.append(mappingFile.getAbsolutePath());
                    FileCloser.close(zipFile);
                    return 300;
                }
                FileInputStream fileInputStream = new FileInputStream(mappingFile);
                FileChannel channel = fileInputStream.getChannel();
                ByteBuffer map = channel.map(FileChannel.MapMode.READ_ONLY, 0L, channel.size());
                // The mapped file bytes are decoded with the platform default charset.
                str = Charset.defaultCharset().newDecoder().decode(map.asReadOnlyBuffer()).toString();
                channel.close();
                fileInputStream.close();
            }
            else
            {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                InputStream inputStream = zipFile.getInputStream(entry);
                if (inputStream != null)
                {
                    ReadableByteChannel readChannel = Channels.newChannel(inputStream);
                    WritableByteChannel writeChannel = Channels.newChannel(byteArrayOutputStream);
                    ChannelCopier.copy(readChannel, writeChannel);
                    readChannel.close();
                    writeChannel.close();
                }
                // ByteArrayOutputStream.toString also decodes with the default charset; if
                // getInputStream gave null, the text is empty and is caught just below.
                str = byteArrayOutputStream.toString();
            }
            if (TextUtils.isEmpty(str))
            {
                ZeusLogger.errReport(StringDecoder.decodeString(new byte[]{}, 107), StringDecoder.decodeString(new byte[]{}, 149) + readFromFile);
                sb.append(StringDecoder.decodeString(new byte[]{}, 145));
                sb.append(readFromFile);
                FileCloser.close(zipFile);
                return 300;
            }
            // The text is parsed twice: mappingJson is only read, while outputJson is changed by
            // remapId and later written out.
            JSONObject mappingJson = new JSONObject(str);
            JSONObject outputJson = new JSONObject(str);
            JSONArray patchFiles = (JSONArray)mappingJson.get(StringDecoder.decodeString(new byte[]{}, 140));
            HashSet hashSet = new HashSet();
            // Names of the entries to patch; patchCentralDirectory and accept both test against
            // this set.
            for (int i = 0; i < patchFiles.length(); i ++)
                hashSet.add((String)patchFiles.get(i));
            final JSONObject idMapping = (JSONObject)mappingJson.get(StringDecoder.decodeString(new byte[]{}, 144));
            final JSONObject outputMapping = (JSONObject)outputJson.get(StringDecoder.decodeString(new byte[]{}, 221));
            // A one-element array, so the anonymous class can increment a counter held by this
            // method.
            final int remappedCount[] = {
                0
            };
            patchCentralDirectory(file, hashSet, new IdRemapper() {
    
                // Looks up the old id in idMapping and resolves the mapped value to an id in the
                // current app; when no mapping or no resource is found, the original id is kept.
                @Override
                public final int remapId(int originalId)
                {
                    String prefix = StringDecoder.decodeString(new byte[]{}, 39);
                    // The key is a StringDecoder prefix followed by the id in lowercase hex
                    // without padding, for example the prefix plus "7f010001".
                    String resNameStr = prefix + Integer.toHexString(originalId);
                    String resValStr = (String)idMapping.opt(resNameStr);
                    if (resValStr == null)
                        return originalId;

                    //currentApp resource
                    Resources resources = Zeus.getAppApplication().getResources();
                    // Resources.getIdentifier takes the second part of one split as the name and
                    // the first part of another split as the type, in the app's own package, and
                    // returns 0 when nothing matches.
                    int id = resources.getIdentifier(
                            resValStr.split(StringDecoder.decodeString(new byte[]{}, 128))[1], resValStr.split(StringDecoder.decodeString(new byte[]{}, 215))[0], Zeus.getAppApplication().getPackageName()
                    );
                    // A second lookup, with part of the name rewritten by replaceAll, is tried
                    // only when the first returns 0.
                    if (id == 0) {
                        id = Zeus.getAppApplication().getResources().getIdentifier(
                                resValStr.split(StringDecoder.decodeString(new byte[]{}, 110))[1].replaceAll(StringDecoder.decodeString(new byte[]{}, 88), StringDecoder.decodeString(new byte[]{}, 104))
                                , resValStr.split(StringDecoder.decodeString(new byte[]{}, 176))[0]
                                , Zeus.getAppApplication().getPackageName()
                        );
                    }
                    if(id == 0){
                        ZeusLogger.w(StringDecoder.decodeString(new byte[]{}, 15), StringDecoder.decodeString(new byte[]{}, 77) + resValStr);
                        return originalId;
                    }
                    String nowValId= StringDecoder.decodeString(new byte[]{}, 104) + Integer.toHexString(id);
                    // The old key is dropped from the output only while it still maps to this same
                    // value, and the value is then stored under the new id's key.
                    if(TextUtils.equals(outputMapping.optString(resNameStr), resValStr)){
                        outputMapping.remove(resNameStr);
                    }
                    try {
                        outputMapping.put(nowValId, resValStr);
                    } catch (Throwable throwable) {
                        ZeusLogger.errReport(StringDecoder.decodeString(new byte[]{}, 25), StringDecoder.decodeString(new byte[]{}, 106), throwable);
                    }
                    // Counts only ids that actually changed; the count is logged after patching.
                    if(id != originalId) {
                        remappedCount[0]++;
                    }
                    return id;
                }

                // Limits patching to the listed entries, the same set used to select entries in
                // patchCentralDirectory.
                @Override
                public final boolean accept(String str) {
                    return hashSet.contains(str);
                }
            });
            ZeusLogger.d(StringDecoder.decodeString(new byte[]{}, 13), new StringBuilder(StringDecoder.decodeString(new byte[]{}, 62)).append(remappedCount[0]).toString());

            // The updated mapping is written as a new file beside the archive; a failed write
            // returns 300 even though the archive was already patched.
            if (ChannelCopier.writeToFile(outputJson.toString(), new File(file.getParentFile(), StringDecoder.decodeString(new byte[]{}, 1))
                    , sb) != true) {
                ZeusLogger.errReport(StringDecoder.decodeString(new byte[]{}, 112), new StringBuilder(StringDecoder.decodeString(new byte[]{}, 231)).append(sb.toString()).toString());
                sb.append(StringDecoder.decodeString(new byte[]{}, 214));
                FileCloser.close(zipFile);
                return 300;
            }
            FileCloser.close(zipFile);
            return 100;
        }
        catch (Throwable th)
        {
            try
            {
                // Any Throwable, including failures from patchCentralDirectory and JSON casts, is
                // logged and its message is added to sb before the archive is closed.
                ZeusLogger.errReport(StringDecoder.decodeString(new byte[]{}, 203), new StringBuilder(StringDecoder.decodeString(new byte[]{}, 45)).append(th.getMessage()).toString(), th);
                sb.append(StringDecoder.decodeString(new byte[]{}, 49));
                sb.append(th.getMessage());
            }
            finally
            {
                if (zipFile != null)
                    FileCloser.close(zipFile);
            }
        }
        // Only reached after the catch block, so it reports failure.
        return 300;
    }

}
