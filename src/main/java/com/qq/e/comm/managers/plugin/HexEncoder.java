/*
 * Turns a byte array into a text string with two table characters per byte, high nibble first.
 */
package com.qq.e.comm.managers.plugin;

import com.app.util.StringDecoder;


public class HexEncoder {
  /**
   * Sixteen entries indexed by nibble value 0 to 15; toHex depends on exactly this length and
   * order.
   */
  public static final String[] hexDigits = {StringDecoder.decodeString(new byte[]{}, 143), StringDecoder.decodeString(new byte[]{-17}, 207), StringDecoder.decodeString(new byte[]{}, 219),
          StringDecoder.decodeString(new byte[]{35}, 98), StringDecoder.decodeString(new byte[]{}, 100), StringDecoder.decodeString(new byte[]{127}, 189),
          StringDecoder.decodeString(new byte[]{}, 181), StringDecoder.decodeString(new byte[]{}, 32), StringDecoder.decodeString(new byte[]{-78}, 29),
          StringDecoder.decodeString(new byte[]{57}, 224), StringDecoder.decodeString(new byte[]{75}, 13), StringDecoder.decodeString(new byte[]{}, 211),
          StringDecoder.decodeString(new byte[]{}, 187), StringDecoder.decodeString(new byte[]{}, 29), StringDecoder.decodeString(new byte[]{21}, 46),
          StringDecoder.decodeString(new byte[]{}, 157)};


  public static String toHex(byte[] b) {
    StringBuffer resultSb = new StringBuffer();
    for (int i = 0; i < b.length; i++) {
      int val = b[i];
      // Java bytes are signed, so adding 256 maps -128..-1 onto 128..255. For example, byte -1
      // becomes 255, giving d1 = 15 and d2 = 15, while 42 gives d1 = 2 and d2 = 10.
      if (val < 0) {
        val = val + 256;
      }
      int d1 = val / 16;
      int d2 = val % 16;
      resultSb.append(hexDigits[d1] + hexDigits[d2]);
    }
    return resultSb.toString();
  }
}
