/*
 * Reads an exact number of bytes from an input stream into part of an array, checking the range
 * first and throwing EOFException if the stream ends early.
 */
package com.bytedance.pangle.res.archive;

import com.app.util.StringDecoder;

import runtime.strings.helpers.AdTypeFormatter.ErrorMessageBuilder;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class StreamUtils {
    /**
     * Returns its argument unchanged after Objects.requireNonNull, which throws
     * NullPointerException on null.
     */
    private static <T> T requireNonNullValue(T t) {
        Objects.requireNonNull(t);
        return t;
    }

    /**
     * Fills buffer[offset, offset + length) from the stream; a length of zero skips the loop and
     * returns normally.
     */
    public static void readFully(InputStream inputStream, byte[] buffer, int offset, int length) throws IOException {
        requireNonNullValue(inputStream);
        requireNonNullValue(buffer);
        int totalRead = 0;
        if (length < 0) {
            throw new IndexOutOfBoundsException(String.format(StringDecoder.decodeString(new byte[]{}, 171), Integer.valueOf(length)));
        }
        int end = offset + length;
        int bufferLength = buffer.length;
        // The end < offset test catches int overflow of offset + length; for example, offset 4,
        // length 10 and a 12-byte buffer give end 14 > 12 and throw.
        if (offset < 0 || end < offset || end > bufferLength) {
            throw new IndexOutOfBoundsException("" + offset + end + bufferLength);
        }
        // A single read may return fewer bytes than asked, so the loop keeps reading at the
        // advanced position until the count is reached or the stream reports end with -1.
        while (totalRead < length) {
            int read = inputStream.read(buffer, offset + totalRead, length - totalRead);
            if (read == -1) {
                break;
            }
            totalRead += read;
        }
        // Only reached short when the stream ended first.
        if (totalRead != length) {
            StringBuilder sb = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 214));
            sb.append(totalRead);
            ErrorMessageBuilder.appendWithInt(new byte[]{}, 39, sb, length);
            throw new EOFException(ErrorMessageBuilder.finish(new byte[]{}, 216, sb));
        }
    }
}
