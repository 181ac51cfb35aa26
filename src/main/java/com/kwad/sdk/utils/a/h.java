/*
 * Helper routines for files, random IDs and lookups. ag checks a file's size and fills a buffer
 * through a(File, byte[], int). a(File, byte[]) calls af to create a sibling temporary file,
 * writes the data there, then swaps it in for the target. h deletes a file or a whole directory
 * tree through ah. QN makes random hex strings, binarySearch searches an int array of pairs, and
 * QO reads a buffer size reflectively. Most failures are swallowed and turned into false, null or
 * a default value.
 */
package com.kwad.sdk.utils.a;

import com.app.util.StringDecoder;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.SecureRandom;

public final class h {

    /**
     * Holds the shared SecureRandom and the lowercase hex digit table that QN reads.
     */
    public static final class a_2 {
        public static final SecureRandom aYP = new SecureRandom();
        public static final char[] aYQ = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    }

    /**
     * Fills 16 random bytes and turns each into two hex characters, high nibble first, giving a
     * 32-character string. For example, the byte 0xA7 becomes "a7".
     */
    public static String QN() {

        byte[] randomBytes = new byte[8 * 2];
        a_2.aYP.nextBytes(randomBytes);

        char[] hexDigits = new char[randomBytes.length * 2];
        for (int i = 0; i < randomBytes.length; i++) {
            byte value = randomBytes[i];
            // The byte is sign-extended before the shift, so the mask is needed. For 0xA7 (-89),
            // -89 >> 4 is -6, and -6 & 0x0F is 10, which gives 'a'.
            hexDigits[(i << 1)] = a_2.aYQ[(value >> 4) & 0x0F];
            hexDigits[(i << 1) + 1] = a_2.aYQ[value & 0x0F];
        }

        return new String(hexDigits);
    }

    /**
     * Loads a class by a decoded name, reads a static field of it, and calls a declared
     * no-argument method of that class on the field's value. Any Throwable on the way, including a
     * null or non-Integer result at the unboxing cast, returns the fallback.
     */
    public static int QO() {
        try {
            Class<?> clsBufferedUtils = Class.forName(StringDecoder.decodeString(new byte[]{},67));
            Field fieldDefBufferSizeHolder = clsBufferedUtils.getDeclaredField(com.app.util.StringDecoder.decodeString(new byte[]{},53));
            fieldDefBufferSizeHolder.setAccessible(true);
            Method methodDefBufferSize = clsBufferedUtils.getDeclaredMethod(com.app.util.StringDecoder.decodeString(new byte[]{},131));
            methodDefBufferSize.setAccessible(true);
            return (int) methodDefBufferSize.invoke(fieldDefBufferSizeHolder.get(null));
        } catch (Throwable ignored) {
            // Fallback size of 4096 bytes.
            return 4 * 1024;
        }
    }

    /**
     * Reads up to size bytes into buf from offset 0. If the file ends first, the rest of buf is
     * left as it was. The file is closed even when a read throws.
     */
    public static void a(File file, byte[] buf, int size) throws IOException {
        RandomAccessFile raf = new RandomAccessFile(file, StringDecoder.decodeString(new byte[]{},30));
        int read;
        int offset = 0;
        try {
            // A single read may return fewer bytes than asked for, so the loop keeps reading until
            // size is reached or read returns -1.
            while (offset < size && (read = raf.read(buf, offset, ((size - offset)))) >= 0) {
                offset += read;
            }
        } finally {
            closeQuietly(raf);
        }
    }

    /**
     * Writes data to a file in the same directory, named after the target plus a decoded suffix,
     * then deletes the target and renames the temp file onto it. It returns false on any exception
     * or if af fails.
     */
    public static boolean a(File file, byte[] data) {
        try {
            File tmpFile = new File(file.getParent(), file.getName() + StringDecoder.decodeString(new byte[]{},3));
            if (af(tmpFile)) {
                RandomAccessFile raf = new RandomAccessFile(tmpFile, com.app.util.StringDecoder.decodeString(new byte[]{},221));
                try {
                    // Truncating to data.length stops leftover bytes from an older, longer temp
                    // file from surviving after the new data.
                    raf.setLength(data.length);
                    raf.write(data);
                } finally {
                    closeQuietly(raf);
                }

                // The rename is attempted only if the target is absent or was deleted. A failed
                // delete or rename returns false and leaves the temp file behind.
                return (!file.exists() || file.delete()) && tmpFile.renameTo(file);
            }
        } catch (Exception ignored) {
        }

        return false;
    }

    /**
     * Returns true for an existing regular file; otherwise it creates missing parent directories
     * and an empty file. It returns false when there is no parent, or when the path already exists
     * as a directory, because createNewFile then fails.
     */
    public static boolean af(File file) throws IOException {
        if (file.isFile()) {
            return true;
        }

        File parent = file.getParentFile();
        //noinspection RedundantIfStatement
        if (parent != null && (parent.isDirectory() || parent.mkdirs()) && file.createNewFile()) {
            return true;
        }

        return false;
    }

    /**
     * Returns null unless the path is a regular file.
     */
    public static byte[] ag(File file) throws IOException {
        if (!file.isFile()) {
            return null;
        }

        final long length = file.length();
        // Rejects lengths of 2^32 bytes or more with an IllegalArgumentException.
        if (length >> 32 != 0) {
            throw new IllegalArgumentException(com.app.util.StringDecoder.decodeString(new byte[]{},74) + file.getPath());
        }
        final int len = (int) length;

        byte[] buf = new byte[len];
        a(file, buf, len);

        return buf;
    }

    /**
     * Deletes depth-first, children before the directory, because File.delete does not remove a
     * non-empty directory. Results of delete are ignored.
     */
    private static void ah(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    ah(child);
                }
            }
        }

        file.delete();
    }

    /**
     * The array holds pairs, and only the even slots (keys, ascending) are compared. An exact
     * match returns its pair index; otherwise it returns the index of the last pair whose key is
     * below val, or -1. For {0,5,10,5,20,5} and val 15: mid 1 (key 10) gives low 2, mid 2 (key 20)
     * gives high 1, and it returns 1.
     */
    public static int binarySearch(int[] segments, int val) {
        int high = segments.length / 2 - 1, low = 0;
        while (low <= high) {
            // The unsigned shift halves the sum correctly even if low + high overflows int.
            int mid = (low + high) >>> 1;
            int midSeg = segments[2 * mid];

            if (midSeg < val) {
                low = mid + 1;
            } else if (midSeg > val) {
                high = mid - 1;
            } else {
                return mid;
            }
        }

        return high;
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Removes the file or tree if it exists, ignoring any exception.
     */
    public static void h(File file) {
        try {
            if (file.exists()) {
                ah(file);
            }
        } catch (Exception ignored) {
        }
    }
}
