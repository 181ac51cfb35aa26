// Stand-in for Codecs (outside ad SDK, not available here): hands on to the platform's Base64.
package com.kwad.sdk.core.codec;

public class Codecs {
    public static java.util.Base64.Decoder getDecoder() { return java.util.Base64.getDecoder(); }
}
