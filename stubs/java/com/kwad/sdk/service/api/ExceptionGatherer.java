// Stand-in for ExceptionGatherer (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.service.api;

public class ExceptionGatherer {
    public void gatherException(java.lang.Throwable a0) {  }
}
