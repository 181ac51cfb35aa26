package app.assetconfig;

import app.common.data.codec.StringTable;
import com.app.util.StringDecoder;

import java.security.MessageDigest;

public final class HexUtils {
	private static final String[] HEX_DIGITS =
            { StringDecoder.decode(new byte[]{32}, 162), StringDecoder.decode(new byte[]{-79}, 156), StringTable.decode(new byte[]{}, 109), StringTable.decode(new byte[]{}, 48),
              StringTable.decode(new byte[]{}, 88), StringDecoder.decode(new byte[]{-59}, 126), StringTable.decode(new byte[]{}, 185), StringTable.decode(new byte[]{}, 81),
              StringTable.decode(new byte[]{}, 132), StringDecoder.decode(new byte[]{-71}, 44), StringDecoder.decode(new byte[]{-1}, 239), StringTable.decode(new byte[]{}, 58),
              StringTable.decode(new byte[]{}, 131), StringDecoder.decode(new byte[]{-76}, 74), StringTable.decode(new byte[]{}, 240), StringTable.decode(new byte[]{}, 244) };

 private static final int BYTE_MASK = 0xFF;
 private static final int HEX_PAD_MASK = 0xFFFFFF00;
 private static final int SHORT_HEX_START = 6;

 private HexUtils() {
     // Prevent instantiation
 }

 public static String hashHex(String input) {
     String result = null;
     try {
         result = new String(input);
         MessageDigest messageDigest = MessageDigest.getInstance(StringTable.decode(new byte[]{}, 24));
         result = bytesToHex(messageDigest.digest(result.getBytes()));
     } catch (Exception e) {
     }
     return result;
 }

 public static String digestHex(String input) {
     try {
         MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{127, 59, 12}, 201));
         byte[] digestBytes = digest.digest(input.getBytes());

         StringBuilder keyBuilder = new StringBuilder();
         for (byte b : digestBytes) {
             String hex = Integer.toHexString((b & BYTE_MASK) | HEX_PAD_MASK);
             keyBuilder.append(hex.substring(SHORT_HEX_START));
         }
         return keyBuilder.toString();
     } catch (Exception e) {
         e.printStackTrace();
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
     int n = b;
     if (n < 0) {
         n = b + 256;
     }
     int d1 = n / 16;
     int d2 = n % 16;
     return HEX_DIGITS[d1] + HEX_DIGITS[d2];
 }
}
