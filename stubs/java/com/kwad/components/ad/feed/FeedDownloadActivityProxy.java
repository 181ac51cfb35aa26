// Stand-in for FeedDownloadActivityProxy (outside ad SDK, not available here): the download page of a feed app ad; no download page here, so the ad's page opens.
package com.kwad.components.ad.feed;

public class FeedDownloadActivityProxy {
    public static void launch(android.content.Context context, com.kwad.sdk.core.response.model.AdTemplate adTemplate, Object downloadHelper) {
        com.kwad.components.core.ad.action.AdActionHelper.launch(new com.kwad.components.core.ad.action.AdActionHelper.Builder(context).setAdTemplate(adTemplate));
    }
}
