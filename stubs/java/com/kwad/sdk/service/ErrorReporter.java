// Stand-in for ErrorReporter (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.service;

public class ErrorReporter {
    public static void gatherException(java.lang.Exception a0) {  }
}
