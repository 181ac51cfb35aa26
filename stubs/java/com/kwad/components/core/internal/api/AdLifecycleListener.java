// Stand-in for AdLifecycleListener (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.internal.api;

public interface AdLifecycleListener {
}
