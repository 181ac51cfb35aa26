// Stand-in for Codecs (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.codec;

public class Codecs {
    public static Object getDecoder() { return null; }
}
