// Stand-in for UrlReplacer (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.urlReplace;

public class UrlReplacer {
    public void cancel() {  }
    public Object replace(String a0, com.kwad.components.core.urlReplace.UrlReplaceCallback a1) { return null; }
}
