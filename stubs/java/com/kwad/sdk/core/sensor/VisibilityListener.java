// Stand-in for VisibilityListener (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.sensor;

public interface VisibilityListener {
}
