/*
 * Turns a string into a lowercase-agnostic hexadecimal digest string. Both public methods encode
 * the text with the platform default charset, look up a MessageDigest by an algorithm name decoded
 * at runtime, and hex-encode the digest: hashString through the HEX_DIGITS table via toHex and
 * byteToHex, digestHex through Integer.toHexString. On failure hashString returns its input copy
 * while digestHex returns an empty string.
 */
package app.crypto.hash;

import com.app.util.StringDecoder;

import java.security.MessageDigest;

public final class Md5Utils {
    private static final int BYTE_MASK = 255;
    private static final int HEX_BYTE_OR_MASK = -256;
    /**
     * Sixteen digit strings indexed by nibble value 0 to 15; byteToHex picks two of them per byte.
     */
    private static final String[] HEX_DIGITS = {StringDecoder.decodeString(new byte[]{}, 185), StringDecoder.decodeString(new byte[]{}, 1), StringDecoder.decodeString(new byte[]{}, 178), StringDecoder.decodeString(new byte[]{}, 164), StringDecoder.decodeString(new byte[]{}, 180), StringDecoder.decodeString(new byte[]{}, 11), StringDecoder.decodeString(new byte[]{}, 248), StringDecoder.decodeString(new byte[]{}, 124), StringDecoder.decodeString(new byte[]{}, 41), StringDecoder.decodeString(new byte[]{}, 56), StringDecoder.decodeString(new byte[]{}, 82), StringDecoder.decodeString(new byte[]{}, 148), StringDecoder.decodeString(new byte[]{}, 163), StringDecoder.decodeString(new byte[]{}, 201), StringDecoder.decodeString(new byte[]{}, 30), StringDecoder.decodeString(new byte[]{}, 75)};
    private static final int SUBSTRING_OFFSET = 6;

    private Md5Utils() {
    }

    public static String hashString(String text) {
        // If getInstance fails, result still holds the copy of text, so the plain text comes back;
        // a null text throws before any assignment, so null is returned.
        String result = null;
        try {
            result = new String(text);
            MessageDigest instance = MessageDigest.getInstance(StringDecoder.decodeString(new byte[]{}, 51));
            byte[] bytes = result.getBytes();
            result = toHex(instance.digest(bytes));
            return result;
        } catch (Exception ignored) {
            return result;
        }
    }

    public static String digestHex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance(StringDecoder.decodeString(new byte[]{122, 89, 109, 43, 10}, 28)).digest(text.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking and then OR-ing with -256 sets the upper 24 bits, so toHexString always
                // gives eight characters and substring(6) keeps the last two; byte 0x0A becomes
                // ffffff0a, giving 0a.
                sb.append(Integer.toHexString((b & 255) | -256).substring(6));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private static String toHex(byte[] bytes) {
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            stringBuffer.append(byteToHex(bytes[i]));
        }
        return stringBuffer.toString();
    }

    private static String byteToHex(byte b) {
        // Shifts negative bytes into 0..255, for example -1 becomes 255, which splits into
        // digits[15] followed by digits[15].
        int i = b;
        if (i < 0) {
            i += 256;
        }
        String[] digits = HEX_DIGITS;
        return digits[i / 16] + digits[i % 16];
    }
}
