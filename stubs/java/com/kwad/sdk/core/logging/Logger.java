// Stand-in for Logger (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.logging;

public class Logger {
    public static void e(String a0, String a1) {  }
}
