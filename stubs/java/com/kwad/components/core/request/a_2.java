// Stand-in for a_2 (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.request;

public class a_2 {
    public a_2(com.kwad.components.core.request.model.a_2 a0) {}
    public a_2() {}
    public String getUrl() { return null; }
    public Object putBody(String a0, long a1) { return null; }
}
