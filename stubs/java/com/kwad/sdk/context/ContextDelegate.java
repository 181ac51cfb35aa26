// Stand-in for ContextDelegate (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.context;

public interface ContextDelegate {
    android.content.Context getDelegatedContext();
}
