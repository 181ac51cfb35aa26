// Stand-in for TkLoadListener (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.plugin.api.tk;

public class TkLoadListener {
    public void onTkLoaded(int a0, int a1, long a2, long a3) {  }
}
