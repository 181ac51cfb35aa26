/*
 * Converts long ids to text and back through one shared c, which is created when the holder class
 * a_3 is first used.
 */
package com.kwad.components.core.e.b;

import com.app.util.StringDecoder;

public final class a_2 {
  public static long ae(String text) {
    return ov().af(text);
  }

  private static c ov() {
    return a_3.ow();
  }

  public static String t(long id) {
    String encoded = ov().u(id);
    // Removes a fixed string from the output only when the output ends with the checked suffix.
    return encoded.endsWith(StringDecoder.decodeString(new byte[]{107}, 51)) ? encoded.replace(StringDecoder.decodeString(new byte[]{}, 235), "") : encoded;
  }

  public static final class a_3 {
    private static final c Nl = c.a(new int[]{});

    public static c ow() {
      return Nl;
    }
  }
}
