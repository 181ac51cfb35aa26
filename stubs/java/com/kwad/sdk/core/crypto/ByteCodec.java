// Stand-in for ByteCodec (outside ad SDK, not available here): hands on to the platform's Base64.
package com.kwad.sdk.core.crypto;

public class ByteCodec {
    public static java.util.Base64.Decoder getDecoder() { return java.util.Base64.getDecoder(); }
    public static java.util.Base64.Encoder getEncoder() { return java.util.Base64.getEncoder(); }
}
