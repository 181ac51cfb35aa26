// Stand-in for TemplateConfig (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.webview.jsbridge.model;

public class TemplateConfig {
}
