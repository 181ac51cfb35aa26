/*
 * Standard Base64 with '+' and '/', '=' padding and no line breaks. The static block fills
 * DECODE_TABLE, mapping each ASCII code to its 6-bit value or -1, and ENCODE_TABLE, the reverse.
 * decode removes whitespace in place and requires a multiple of four characters. It converts every
 * quad but the last in a loop, then handles the last quad's padding, returning null on bad input.
 * encode writes four characters per three bytes and pads the one- or two-byte tail.
 */
package app.assetconfig;

public final class Base64Codec {
    private static final int ALPHABET_SIZE = 64;
    private static final int ASCII_LIMIT = 128;
    private static final int BITS_PER_BLOCK = 24;
    private static final int BITS_PER_BYTE = 8;
    private static final int BITS_TWO_BYTES = 16;
    private static final boolean CHUNKED = false;
    private static final int BYTE_SIGN_BIT = -128;
    private static final byte[] DECODE_TABLE;
    private static final char[] ENCODE_TABLE;
    private static final int CHARS_PER_QUAD = 4;
    private static final char PAD_CHAR = '=';

    static {
        int i;

        int j;

        DECODE_TABLE = new byte[128];
        ENCODE_TABLE = new char[64];
        i = 0;

        j = 0;
        // Every ASCII code starts as invalid (-1), so only letters, digits, '+' and '/' end up
        // with values.
        while (j < 128) {
            DECODE_TABLE[j] = -1;
            j++;
        }

        j = 90;
        while (j >= 65) {
            // 'A'..'Z' (65..90) map to 0..25; for example 'C' (67) maps to 2.
            DECODE_TABLE[j] = (byte) (j - 65);
            j--;
        }
        j = 122;
        while (j >= 97) {
            // 'a'..'z' map to 26..51; for example 'c' (99) gives 99 - 97 + 26 = 28.
            DECODE_TABLE[j] = (byte) (j - 97 + 26);
            j--;
        }
        j = 57;
        while (j >= 48) {
            // '0'..'9' map to 52..61.
            DECODE_TABLE[j] = (byte) (j - 48 + 52);
            j--;
        }
        byte[] bytes = DECODE_TABLE;
        bytes[43] = 62;
        bytes[47] = 63;

        j = 0;
        while (j <= 25) {
            ENCODE_TABLE[j] = (char) (65 + j);
            j++;
        }

        // i is still 0 from its first assignment, so index 26 gets 'a'.
        for (j = 26; j <= 51; j++) {
            ENCODE_TABLE[j] = (char) (97 + i);
            i++;
        }

        // i is reset so that index 52 gets '0'.
        i = 0;
        for (j = 52; j <= 61; j++) {
            ENCODE_TABLE[j] = (char) (48 + i);
            i++;
        }

        char[] chars = ENCODE_TABLE;
        chars[62] = '+';
        chars[63] = '/';
    }

    public static byte[] decode(String str) {
        byte[] result = null;

        if (str == null) {
            return null;
        }
        char[] chars = str.toCharArray();

        // Whitespace is removed in place; length counts only the characters kept at the front of
        // the array.
        int length = stripWhitespace(chars);
        // "QUJD\n" keeps four characters and passes; "QUJ" fails and returns null.
        if (length % 4 != 0) {
            return null;
        }

        int i = length / 4;
        if (i == 0) {
            return new byte[0];
        }
        // The buffer is sized for full quads and copied into a shorter array later if the input
        // ends in padding.
        byte[] byteArray = new byte[(i * 3)];

        int index = 0;
        int i2 = 0;
        int i3 = 0;

        // The loop converts all quads but the last, since only the last may hold '='.
        while (i3 < i - 1) {
            int i5 = index + 1;
            char c = chars[index];

            if (!isValidChar(c)) {
                return null;
            }

            index = i5 + 1;
            char c2 = chars[i5];

            if (!isValidChar(c2)) {
                return null;
            }

            i5 = index + 1;
            char c3 = chars[index];

            if (!isValidChar(c3)) {
                return null;
            }

            index = i5 + 1;
            char c4 = chars[i5];

            if (!isValidChar(c4)) {
                return null;
            }

            // isValidChar has already ensured each char is below 128 with a value from 0 to 63.
            byte b = DECODE_TABLE[c];
            byte b2 = DECODE_TABLE[c2];
            byte b3 = DECODE_TABLE[c3];
            byte b4 = DECODE_TABLE[c4];

            i5 = i2 + 1;
            // "QUJD" gives Q=16, U=20, J=9, D=3: 16<<2|20>>4 = 65, (20<<4|9>>2) cast to a byte =
            // 66, (9<<6|3) cast to a byte = 67, so the bytes are 65, 66, 67.
            byteArray[i2] = (byte) (b << 2 | b2 >> 4);
            i2 = i5 + 1;
            byteArray[i5] = (byte) (b2 << 4 | b3 >> 2 & 15);
            int i6 = i2 + 1;
            byteArray[i2] = (byte) (b3 << 6 | b4);

            i3++;
            i2 = i6;
        }

        int i7 = index + 1;
        char c5 = chars[index];

        if (!isValidChar(c5)) {
            return null;
        }

        index = i7 + 1;
        char c6 = chars[i7];

        if (!isValidChar(c6)) {
            return null;
        }

        byte b5 = DECODE_TABLE[c5];
        byte b6 = DECODE_TABLE[c6];
        // The last two characters are read unchecked here and sorted into valid, padding or
        // rejected just below.
        char c7 = chars[index];
        char c8 = chars[index + 1];

        // Three shapes succeed: two valid chars give three bytes, "==" gives one, and a valid char
        // then '=' gives two; '=' followed by a non-pad char leaves result null.
        if (!isValidChar(c7) || !isValidChar(c8)) {
            if (!isPadChar(c7) || !isPadChar(c8)) {
                if (!isPadChar(c7) && isPadChar(c8)) {
                    byte b7 = DECODE_TABLE[c7];

                    // With one pad, the third char's low two bits fall outside the 16 encoded bits
                    // and must be zero; "QUI=" has I=8, passes, and decodes to 65, 66.
                    if ((b7 & 3) != 0) {
                        return null;
                    }

                    result = new byte[((i3 * 3) + 2)];
                    // After the loop i2 equals i3 * 3, so the full quads are copied and the tail
                    // goes right after them.
                    System.arraycopy(byteArray, 0, result, 0, i3 * 3);
                    result[i2] = (byte) (b5 << 2 | b6 >> 4);
                    result[i2 + 1] = (byte) (b6 << 4 | b7 >> 2 & 15);
                }
            } else if ((b6 & 15) != 0) {
                return null;
            } else {
                result = new byte[((i3 * 3) + 1)];
                System.arraycopy(byteArray, 0, result, 0, i3 * 3);
                result[i2] = (byte) (b5 << 2 | b6 >> 4);
            }
        } else {
            byte b8 = DECODE_TABLE[c7];
            byte b9 = DECODE_TABLE[c8];

            byteArray[i2] = (byte) (b5 << 2 | b6 >> 4);
            byteArray[i2 + 1] = (byte) ((b6 & 15) << 4 | b8 >> 2 & 15);
            byteArray[i2 + 2] = (byte) (b9 | b8 << 6);
            // With no padding the buffer already has the exact length and is returned without
            // copying.
            return byteArray;
        }

        return result;
    }

    private static boolean isPadChar(char ch) {
        return ch == '=';
    }

    public static String encode(byte[] data) {
        if (data == null) {
            return null;
        }

        // The length is counted in bits; 5 bytes give 40 bits, so i=16, i2=1, and the output has
        // (1 + 1) * 4 = 8 chars.
        int length = data.length * 8;
        if (length == 0) {
            return "";
        }
        int i = length % 24;
        int i2 = length / 24;
        char[] chars = new char[((i != 0 ? i2 + 1 : i2) * 4)];

        int index = 0;
        int out = 0;
        int block = 0;

        while (block < i2) {
            byte b = data[index++];
            byte b2 = data[index++];
            byte b3 = data[index++];

            // b4 holds the low four bits of the second byte, and b5 the low two bits of the first.
            byte b4 = (byte) (b2 & 15);
            byte b5 = (byte) (b & 3);

            // clear the bits filled in by sign extension of the shift
            int high = b >> 2;
            // Java's >> sign-extends negative bytes; for b=-1, -1>>2 is -1, and XOR with 192
            // leaves low byte 0x3F, which is 63, the top six bits of 0xFF.
            if ((b & ~127) != 0) {
                high ^= 192;
            }
            byte b6 = (byte) high;

            int middle = b2 >> 4;
            if ((b2 & ~127) != 0) {
                // For b2=-1, -1>>4 is -1, and XOR with 240 leaves low byte 15, the top nibble.
                middle ^= 240;
            }
            byte b7 = (byte) middle;

            // The same masking for the third byte keeps only its top two bits; -1 gives 3.
            byte b8 = (byte) ((b3 & ~127) == 0 ? b3 >> 6 : b3 >> 6 ^ 252);

            chars[out++] = ENCODE_TABLE[b6];
            chars[out++] = ENCODE_TABLE[b5 << 4 | b7];
            chars[out++] = ENCODE_TABLE[b4 << 2 | b8];
            // The fourth char takes the low six bits of the third byte.
            chars[out++] = ENCODE_TABLE[b3 & 63];
            block++;
        }

        // One byte is left over, giving two chars and "=="; {65} encodes as Q (16), Q ((65&3)<<4 =
        // 16), so "QQ==", which decode turns back into 65.
        if (i == 8) {
            byte b = data[index];
            byte b2 = (byte) (b & 3);
            int high = b >> 2;
            byte b3 = (byte) ((b & ~127) != 0 ? high ^ 192 : high);

            chars[out] = ENCODE_TABLE[b3];
            chars[out + 1] = ENCODE_TABLE[b2 << 4];
            chars[out + 2] = '=';
            chars[out + 3] = '=';
        } else if (i == 16) {
            byte b = data[index];
            index++;
            byte b2 = data[index];
            byte b3 = (byte) (b2 & 15);
            byte b4 = (byte) (b & 3);
            int high = b >> 2;
            byte b5 = (byte) ((b & ~127) != 0 ? high ^ 192 : high);
            int middle = b2 >> 4;
            byte b6 = (byte) ((b2 & ~127) != 0 ? middle ^ 240 : middle);

            chars[out] = ENCODE_TABLE[b5];
            chars[out + 1] = ENCODE_TABLE[b6 | b4 << 4];
            chars[out + 2] = ENCODE_TABLE[b3 << 2];
            chars[out + 3] = '=';
        }

        return new String(chars);
    }

    private static boolean isWhitespaceChar(char ch) {
        return ch == ' ' ||
                ch == '\r' ||
                ch == '\n' ||
                ch == '\t';
    }

    /**
     * Kept characters are copied forward over removed ones; anything past the returned count is
     * left as it was. A null array counts as zero.
     */
    private static int stripWhitespace(char[] chars) {
        if (chars == null) {
            return 0;
        }
        int length = chars.length;
        int index = 0;

        int i = 0;
        while (i < length) {
            if (!isWhitespaceChar(chars[i])) {
                chars[index] = chars[i];
                index++;
            }
            i++;
        }
        return index;
    }

    private static boolean isValidChar(char ch) {
        boolean bool = false;
        // Chars at 128 or above are rejected before the table lookup, so the index stays inside
        // the 128-entry table.
        if ((ch < '\u0080') && (DECODE_TABLE[ch] != -1))
            bool = true;
        return bool;
    }
}
