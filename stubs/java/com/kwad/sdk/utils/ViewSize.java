// Stand-in for ViewSize (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.utils;

public class ViewSize {
    public ViewSize(int a0, int a1) {}
    public ViewSize() {}
    public int getHeight() { return 0; }
    public Object getHeightValue() { return null; }
    public Object getWidthValue() { return null; }
}
