// Stand-in for FeedDownloadActivityProxy (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.feed;

public class FeedDownloadActivityProxy {
    public static void launch(Object a0, boolean a1, Object a2) {  }
}
