/*
 * Serializes parsed entries back into ZIP central directory headers appended to a byte stream,
 * mirroring the reader in this package. Each entry's compression method, CRC, sizes, name, extra
 * length and local header offset are written, while times, dates, comments and attributes are
 * fixed or zero. Nothing is written when the archive has no entry list or the list is empty.
 */
package com.bytedance.pangle.util.b.a;

import com.app.util.StringDecoder;
import com.bytedance.pangle.util.b.b.d;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

public final class b {
    /**
     * Writes a central directory file header for every entry of the archive.
     */
    public static void a(d zipArchive, ByteArrayOutputStream baos) throws IOException {
        if (zipArchive.a != null && zipArchive.a.a != null && zipArchive.a.a.size() > 0) {
            for (com.bytedance.pangle.util.b.b.c entry : zipArchive.a.a) {
                c bb = zipArchive.c;


                if (entry == null) {
                    throw new IOException(StringDecoder.decodeString(new byte[]{}, 227));
                }

                byte[] nameBytes = new byte[0];
                String entryName = entry.h;
                // A null or whitespace-only name is written with zero length and no name bytes.
                if (entryName != null && entryName.trim().length() > 0) {
                    nameBytes = entry.h.getBytes(Charset.forName(StringDecoder.decodeString(new byte[]{}, 22)));
                }
                int extraLength = entry.f;


                byte[] done = new byte[2];
                done[0] = (byte) 0;
                done[1] = (byte) 0;

                bb.a((OutputStream) baos, 33639248);// 0x02014b50
                // In the ZIP header layout, these zero fields fill version made by, version needed
                // and flags.
                bb.a(baos, 0);
                bb.a(baos, 0);
                bb.a(baos, 0);
                bb.a(baos, entry.a);// compression method
                bb.a(baos, 0x821);// DOS time
                bb.a(baos, 0x221);// DOS date
                // Narrowing keeps the low 32 bits, so unsigned values held as long keep their byte
                // pattern; a CRC of 4294967295 becomes -1 with the same bits.
                bb.a((OutputStream) baos, (int) entry.b);//CRC
                bb.a((OutputStream) baos, (int) entry.c);//compressedSize
                bb.a((OutputStream) baos, (int) entry.d);//unCompressedSize
                bb.a(baos, nameBytes.length);//nameLength
                bb.a(baos, extraLength);//extraLength
                bb.a(baos, 0);//commentLength
                // disk number, internal and external attributes
                baos.write(done);
                baos.write(done);
                baos.write(done);
                baos.write(done);
                // The entry's local header offset ends the fixed part, before the name and extra
                // field.
                bb.a((OutputStream) baos, (int) entry.i);

                if (nameBytes.length > 0) {
                    baos.write(nameBytes);
                }

                // The extra field is written as zeros of the recorded length, so the length
                // written earlier still matches the bytes that follow, but the original extra
                // contents are not kept.
                if (extraLength > 0) {
                    baos.write(new byte[extraLength]);
                }
            }
        }
    }
}
