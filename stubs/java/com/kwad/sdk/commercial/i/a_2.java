// Stand-in for a_2 (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.commercial.i;

public class a_2 {
    public String atL;
    public String atT;
    public String atU;
    public String atV;
}
