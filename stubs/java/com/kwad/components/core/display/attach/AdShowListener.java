// Stand-in for AdShowListener (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.display.attach;

public class AdShowListener {
    public void onShowEnd() {  }
}
