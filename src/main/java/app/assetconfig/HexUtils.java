/*
 * Turns message digests of strings into hex text, using two separate routes. hashHex maps each
 * digest byte through a 16-entry symbol table built at class load. digestHex formats each byte
 * with Integer.toHexString and keeps its last two characters. Each method builds its own
 * MessageDigest per call, and there is no shared mutable state.
 */
package app.assetconfig;

import com.app.util.StringDecoder;

import java.security.MessageDigest;

public final class HexUtils {
	/**
	 * Indexed by nibble value 0 to 15 in byteToHex, so the order of the entries decides which
	 * symbol each nibble becomes.
	 */
	private static final String[] HEX_DIGITS =
            { StringDecoder.decodeString(new byte[]{32}, 162), StringDecoder.decodeString(new byte[]{-79}, 156), StringDecoder.decodeString(new byte[]{}, 109), StringDecoder.decodeString(new byte[]{}, 48),
              StringDecoder.decodeString(new byte[]{}, 88), StringDecoder.decodeString(new byte[]{-59}, 126), StringDecoder.decodeString(new byte[]{}, 185), StringDecoder.decodeString(new byte[]{}, 81),
              StringDecoder.decodeString(new byte[]{}, 132), StringDecoder.decodeString(new byte[]{-71}, 44), StringDecoder.decodeString(new byte[]{-1}, 239), StringDecoder.decodeString(new byte[]{}, 58),
              StringDecoder.decodeString(new byte[]{}, 131), StringDecoder.decodeString(new byte[]{-76}, 74), StringDecoder.decodeString(new byte[]{}, 240), StringDecoder.decodeString(new byte[]{}, 244) };

 private static final int BYTE_MASK = 0xFF;
 private static final int HEX_PAD_MASK = 0xFFFFFF00;
 private static final int SHORT_HEX_START = 6;

 private HexUtils() {
     // Prevent instantiation
 }

 public static String hashHex(String input) {
     String result = null;
     try {
         // If input is null, this throws and result stays null. If the digest lookup fails after
         // this line, the method returns this copy of the input instead of a hash.
         result = new String(input);
         MessageDigest messageDigest = MessageDigest.getInstance(StringDecoder.decodeString(new byte[]{}, 24));
         result = bytesToHex(messageDigest.digest(result.getBytes()));
     } catch (Exception e) {
     }
     return result;
 }

 public static String digestHex(String input) {
     try {
         MessageDigest digest = MessageDigest.getInstance(StringDecoder.decodeString(new byte[]{127, 59, 12}, 201));
         byte[] digestBytes = digest.digest(input.getBytes());

         StringBuilder keyBuilder = new StringBuilder();
         for (byte b : digestBytes) {
             // ORing with 0xFFFFFF00 forces an eight-character hex string, and dropping the first
             // six characters leaves exactly two digits. For example, byte 0x0A gives "ffffff0a",
             // which becomes "0a".
             String hex = Integer.toHexString((b & BYTE_MASK) | HEX_PAD_MASK);
             keyBuilder.append(hex.substring(SHORT_HEX_START));
         }
         return keyBuilder.toString();
     } catch (Exception e) {
         e.printStackTrace();
         // Any failure is printed and turned into an empty string, so callers cannot tell it apart
         // from an empty digest.
         return "";
     }
 }

 private static String bytesToHex(byte[] b) {
     StringBuffer buf = new StringBuffer();
     for (int j = 0; j < b.length; j++) {
         buf.append(byteToHex(b[j]));
     }
     return buf.toString();
 }

 private static String byteToHex(byte b) {
     // Widens the signed byte to 0 to 255 before splitting it. For example, -1 becomes 255, giving
     // d1 = 15 (high nibble) and d2 = 15 (low nibble).
     int n = b;
     if (n < 0) {
         n = b + 256;
     }
     int d1 = n / 16;
     int d2 = n % 16;
     return HEX_DIGITS[d1] + HEX_DIGITS[d2];
 }
}
