// Stand-in for FeedAdHelper (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.feed;

public class FeedAdHelper {
    public static Object getAdDescription(boolean a0) { return null; }
}
