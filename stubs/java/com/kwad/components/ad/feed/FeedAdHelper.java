// Stand-in for FeedAdHelper (outside ad SDK, not available here): texts a feed ad shows.
package com.kwad.components.ad.feed;

import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdTemplate;

public class FeedAdHelper {
    public static String getAdDescription(AdTemplate adTemplate) {
        return AdInfoHelper.getAdDescription(AdTemplateHelper.getAdInfo(adTemplate));
    }
}
