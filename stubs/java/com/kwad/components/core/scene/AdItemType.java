// Stand-in for AdItemType (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.scene;

public class AdItemType {
    public static Object AGGREGATION;
    public static Object SINGLE;
}
