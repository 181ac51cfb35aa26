// Stand-in for ViewSize (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.utils;

public class ViewSize {
    private int width;
    private int height;
    public ViewSize(int a0, int a1) { width = a0; height = a1; }
    public ViewSize() {}
    public int getHeight() { return height; }
    public float getHeightValue() { return height; }
    public float getWidthValue() { return width; }
}
