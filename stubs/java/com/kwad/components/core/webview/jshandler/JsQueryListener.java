// Stand-in for JsQueryListener (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.jshandler;

public interface JsQueryListener {
    void onQuery(JsQueryHandler jsHandler, String tagName);
}
