/*
 * Provides the symmetric cipher step and gzip compression for byte arrays. RequestCipher chains
 * them as compress then encrypt for requests, and decrypt then decompress for responses. The
 * cipher methods return an empty array on failure, while the gzip methods throw IOException.
 */
package com.kwad.sdk.core.crypto;

import com.app.util.StringDecoder;
import com.kwad.sdk.crash.utils.IoUtils;


import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class CryptoUtils {

    /**
     * Used by decryptString to turn a string key into bytes.
     */
    public static final Charset UTF_8 = Charset.forName(StringDecoder.decodeString(new byte[]{}, 145));

    public static byte[] decryptString(String key, byte[] data) {
        return runAes(key.getBytes(UTF_8), data, Cipher.DECRYPT_MODE);
    }

    /**
     * The key algorithm and the cipher transformation come from decoded strings. Any exception,
     * such as a wrong key length or bad padding, gives a zero-length array, so callers can only
     * detect failure from the result's length.
     */
    private static byte[] runAes(byte[] key, byte[] data, int mode) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(key, StringDecoder.decodeString(new byte[]{}, 0));
            Cipher cipher = Cipher.getInstance(StringDecoder.decodeString(new byte[]{}, 48));
            cipher.init(mode, secretKey);
            return cipher.doFinal(data);
        } catch (Exception ignored) {
            return new byte[0];
        }
    }

    public static byte[] aesEncrypt(byte[] key, byte[] data) {
        return runAes(key, data, Cipher.ENCRYPT_MODE);
    }

    /**
     * Copies in 1024-byte chunks. finish() writes the gzip trailer, and closing the gzip stream
     * also closes out, which leaves a ByteArrayOutputStream readable.
     */
    private static void gzipCompressStream(InputStream in, OutputStream out) throws IOException {
        GZIPOutputStream gzipOut = null;
        try {
            gzipOut = new GZIPOutputStream(out);
            byte[] buffer = new byte[1024];
            int len;
            while ((len = in.read(buffer, 0, buffer.length)) != -1) {
                gzipOut.write(buffer, 0, len);
            }
            gzipOut.finish();
            gzipOut.flush();
        } finally {
            IoUtils.closeQuietly(gzipOut);
        }
    }

    /**
     * Input that is not valid gzip, including empty input, makes GZIPInputStream throw an
     * IOException, which reaches the caller.
     */
    private static void gzipDecompressStream(InputStream in, OutputStream out) throws IOException {
        GZIPInputStream gzipIn = null;
        try {
            gzipIn = new GZIPInputStream(in);
            byte[] buffer = new byte[1024];
            int len;
            while ((len = gzipIn.read(buffer, 0, buffer.length)) != -1) {
                out.write(buffer, 0, len);
            }
        } finally {
            IoUtils.closeQuietly(gzipIn);
        }
    }

    public static byte[] gzipCompress(byte[] data) throws IOException {
        ByteArrayOutputStream out = null;
        ByteArrayInputStream in = null;
        try {
            in = new ByteArrayInputStream(data);
            out = new ByteArrayOutputStream();
            gzipCompressStream(in, out);
            // The helper has already finished the gzip stream, so the bytes taken here include the
            // trailer.
            byte[] result = out.toByteArray();
            out.flush();
            return result;
        } finally {
            IoUtils.closeQuietly(out);
            IoUtils.closeQuietly(in);
        }
    }

    /**
     * Throws IOException for data that is not gzip; it does not return a partial result.
     */
    public static byte[] gzipDecompress(byte[] data) throws IOException {
        ByteArrayOutputStream out = null;
        ByteArrayInputStream in = null;
        try {
            in = new ByteArrayInputStream(data);
            out = new ByteArrayOutputStream();
            gzipDecompressStream(in, out);
            byte[] result = out.toByteArray();
            out.flush();
            return result;
        } finally {
            IoUtils.closeQuietly(out);
            IoUtils.closeQuietly(in);
        }
    }
}
