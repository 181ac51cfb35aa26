// Stand-in for AdLogFlusher (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.adlog;

public class AdLogFlusher {
    public static void flush() {  }
}
