// Stand-in for AdLogSession (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.adlog.session;

public class AdLogSession {
    public com.kwad.sdk.core.adlog.builder.AdLogBuilder logBuilder;
    public Object retryCount;
    public Object sessionExtra;
    public Object sessionStatus;
}
