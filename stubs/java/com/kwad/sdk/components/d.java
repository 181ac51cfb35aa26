// Stand-in for d (outside ad SDK, not available here): the SDK's optional components, by type; none is installed in this build.
package com.kwad.sdk.components;

public class d {
    public static <T> T f(java.lang.Class<T> type) { return null; }
}
