// Stand-in for WebCardGetDataResponse (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.webview.request;

public class WebCardGetDataResponse {
}
