// Stand-in for LoadingView (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.widget.base;

public class LoadingView {
    public void destroy() {  }
}
