// Stand-in for PlayStateCallback (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.page.listener;

public class PlayStateCallback {
}
