// Stand-in for b (outside ad SDK, not available here): the listener of an attached ad view, told when it is shown (ol) and removed (fz).
package com.kwad.components.core.e.a;

public class b {
    public void fz() {  }
    public void ol() {  }
}
