// Stand-in for TKRenderFailReason (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.tachikoma;

public class TKRenderFailReason {
}
