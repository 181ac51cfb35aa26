// Stand-in for ExceptionService (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.service.api;

public class ExceptionService {
    public void gatherException(java.lang.IllegalArgumentException a0) {  }
    public void gatherException(java.lang.Throwable a0) {  }
}
