/*
 * Reports feed show and feed click events through the same path as ElementReporter. Each public
 * method builds an ElementEventInfo with a decoded action, sendEvent attaches the ad template, and
 * CommercialReporter receives a builder with a 0.001 sampling rate. Exceptions are caught in each
 * public method and forwarded to ServiceProvider.reportSdkCaughtException.
 */
package com.kwad.sdk.commercial.element;

import com.app.util.StringDecoder;
import com.kwad.sdk.commercial.CommercialEventBuilder;
import com.kwad.sdk.commercial.CommercialParamHelper;
import com.kwad.sdk.commercial.CommercialReporter;
import com.kwad.sdk.commercial.geo.BaseCommercialInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;

public final class MiscReporter {

    private static void sendEvent(AdTemplate adTemplate, BaseCommercialInfo baseCommercialInfo) {
        baseCommercialInfo.setAdTemplate(adTemplate);
        // The category and first tag use their own decoded indices (54 and 144). The second tag
        // reuses index 85, the same as ElementReporter's second tag.
        CommercialReporter.report(CommercialEventBuilder.create().setCategory(StringDecoder.decodeString(new byte[]{}, 54))
                .setSamplingRate(0.001D)
                .setParams(CommercialParamHelper.buildParams(adTemplate))
                .setTags(StringDecoder.decodeString(new byte[]{}, 144), StringDecoder.decodeString(new byte[]{}, 85))
                .setMessage(baseCommercialInfo));
    }

    public static void reportFeedShow(AdTemplate adTemplate) {
        try {
            sendEvent(adTemplate, ElementEventInfo.create()
                    .setAction(StringDecoder.decodeString(new byte[]{}, 88)));
        } catch (Throwable ignore) {
            ServiceProvider.reportSdkCaughtException(ignore);
        }
    }

    public static void reportFeedClick(AdTemplate adTemplate) {
        try {
            sendEvent(adTemplate, ElementEventInfo.create()
                    .setAction(StringDecoder.decodeString(new byte[]{}, 14)));
        } catch (Throwable ignore) {
            ServiceProvider.reportSdkCaughtException(ignore);
        }
    }
}
