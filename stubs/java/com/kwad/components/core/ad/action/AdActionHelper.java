// Stand-in for AdActionHelper (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.ad.action;

public class AdActionHelper {
    public static void addCreativeListener(Object a0) {  }
    public static void removeCreativeListener(Object a0) {  }
    public static class Builder {
    }
}
