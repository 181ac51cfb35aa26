// Stand-in for TachikomaCallback (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.tachikoma.callback;

public class TachikomaCallback {
}
