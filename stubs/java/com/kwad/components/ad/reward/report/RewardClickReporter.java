// Stand-in for RewardClickReporter (outside ad SDK, not available here): logs a click on the reward page as an ad log.
package com.kwad.components.ad.reward.report;

import com.kwad.sdk.core.adlog.builder.AdLogBuilder2;
import com.kwad.sdk.core.response.model.AdTemplate;

import org.json.JSONObject;

public class RewardClickReporter {
    public static void reportClick(AdTemplate adTemplate, String page, String element, AdLogBuilder2 builder, JSONObject extData) {
        android.util.Log.i("RewardClick", page + "/" + element + " clickArea=" + builder.getParams().clickArea + " ext=" + extData);
    }
}
