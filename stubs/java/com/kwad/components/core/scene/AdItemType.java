// Stand-in for AdItemType (outside ad SDK, not available here): the kinds of ad item a scene loads.
package com.kwad.components.core.scene;

public class AdItemType {
    public static final int AGGREGATION = 1;
    public static final int SINGLE = 2;
}
