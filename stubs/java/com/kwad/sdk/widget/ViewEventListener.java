// Stand-in for ViewEventListener (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.widget;

public interface ViewEventListener {
}
