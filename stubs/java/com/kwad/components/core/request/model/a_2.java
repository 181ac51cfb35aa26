// Stand-in for a_2 (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.request.model;

public class a_2 {
    public static class a_3 {
        public static Object e(com.kwad.components.core.request.model.ImpInfo a0) { return null; }
    }
}
