// Stand-in for the SDK's Base64 codec holder c (outside ad SDK, not available here): hands on to android.util.Base64.
package com.kwad.sdk.core.a;

import android.util.Base64;

public class c {
    private static final Encoder ENCODER = new Encoder();
    private static final Decoder DECODER = new Decoder();

    public static Encoder FY() { return ENCODER; }
    public static Decoder Gb() { return DECODER; }

    public static final class Encoder {
        public String encodeToString(byte[] data) {
            return Base64.encodeToString(data, Base64.NO_WRAP);
        }
    }

    public static final class Decoder {
        public byte[] decode(String text) {
            try {
                return Base64.decode(text, Base64.DEFAULT);
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
    }
}
