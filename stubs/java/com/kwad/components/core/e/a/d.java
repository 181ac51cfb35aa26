// Stand-in for d (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.e.a;

public interface d {
    void om();
}
