// Stand-in for TkLoggerReporter (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.offline.api.tk;

public class TkLoggerReporter {
    public static Object get() { return null; }
}
