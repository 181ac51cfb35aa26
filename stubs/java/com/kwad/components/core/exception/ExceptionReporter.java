// Stand-in for ExceptionReporter (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.exception;

public class ExceptionReporter {
    public static void reportSdkCaughtException(java.lang.Exception a0) {  }
}
