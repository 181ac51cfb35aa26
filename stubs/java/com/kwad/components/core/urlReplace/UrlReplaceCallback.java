// Stand-in for UrlReplaceCallback (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.urlReplace;

public class UrlReplaceCallback {
    public void onSuccess(String a0) {  }
}
