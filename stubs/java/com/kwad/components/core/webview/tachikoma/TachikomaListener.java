// Stand-in for TachikomaListener (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.tachikoma;

public interface TachikomaListener {
}
