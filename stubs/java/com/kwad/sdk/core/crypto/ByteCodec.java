// Stand-in for ByteCodec (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.crypto;

public class ByteCodec {
    public static Object getDecoder() { return null; }
    public static Object getEncoder() { return null; }
}
