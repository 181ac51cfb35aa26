// Stand-in for KsLogoView (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.widget;

public class KsLogoView {
    public void bindAdTemplate(Object a0) {  }
    public void bindAdTemplate(boolean a0) {  }
}
