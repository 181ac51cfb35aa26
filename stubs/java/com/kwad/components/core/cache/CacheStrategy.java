// Stand-in for CacheStrategy (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.cache;

public class CacheStrategy {
    public String getName() { return null; }
    public void load(com.kwad.components.core.request.model.AdRequest a0) {  }
}
