/*
 * Reports page and element statistics as CommercialEventInfo messages carrying a status, page,
 * element, type and type value. reportWithNames and reportWithPair send statuses 1 and 2 through
 * sendEvent at the normal rate. reportWithError sends status 4 with error code 100006 at the error
 * rate, and reportWithSource is a shortcut into it. Every public method catches Throwable and
 * forwards it to ServiceProvider.reportSdkCaughtException, while sendEventWithFlag itself does not
 * catch.
 */
package com.kwad.sdk.commercial.stat;

import com.app.util.StringDecoder;
import com.kwad.sdk.commercial.CommercialEventBuilder;
import com.kwad.sdk.commercial.CommercialParamHelper;
import com.kwad.sdk.commercial.CommercialReporter;
import com.kwad.sdk.commercial.geo.BaseCommercialInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;

public final class StatReporter {
    private static void sendEvent(AdTemplate adTemplate, BaseCommercialInfo baseCommercialInfo) {
        sendEventWithFlag(adTemplate, false, baseCommercialInfo);
    }

    public static void reportWithSource(AdTemplate adTemplate, String position, int type, int sourceType) {
        try {
            // Passes an empty page, uses position as the element and sourceType as the type value,
            // and supplies a decoded string as the error message, so this always produces a status
            // 4 error event.
            reportWithError(adTemplate, "", position, type, sourceType, StringDecoder.decodeString(new byte[]{}, 253));
        } catch (Throwable ignore) {
            ServiceProvider.reportSdkCaughtException(ignore);
        }
    }

    public static void reportWithNames(AdTemplate adTemplate, String page, String element, int type, int typeValue) {
        try {
            sendEvent(adTemplate, CommercialEventInfo.create()
                    .setStatus(1)
                    .setPage(page)
                    .setElement(element)
                    .setType(type)
                    .setTypeValue(typeValue));
        } catch (Throwable ignore) {
            ServiceProvider.reportSdkCaughtException(ignore);
        }
    }

    public static void reportWithError(AdTemplate adTemplate, String page, String element,
                                       int type, int typeValue, String msg) {
        try {
            sendEventWithFlag(adTemplate, true,
                    CommercialEventInfo.create().setStatus(4)
                            .setPage(page).setElement(element).setType(type)
                            .setTypeValue(typeValue)
                            .setErrorCode(100006).setErrorMsg(msg));
        } catch (Throwable ignore) {
            ServiceProvider.reportSdkCaughtException(ignore);
        }
    }

    private static void sendEventWithFlag(AdTemplate adTemplate, boolean errorFlag, BaseCommercialInfo baseCommercialInfo) {
        //errorFlag 主要用于控制采样，正常为 0.01，业务异常 （errorFlag）为 0.1
        baseCommercialInfo.setAdTemplate(adTemplate);
        // The category and tags are the same for both rates, and only the sampling rate depends on
        // errorFlag.
        CommercialReporter.report(CommercialEventBuilder.create()
                .setCategory(StringDecoder.decodeString(new byte[]{}, 235))
                .setSamplingRate(errorFlag ? 0.1D : 0.01D)
                .setParams(CommercialParamHelper.buildParams(adTemplate))
                .setTags(StringDecoder.decodeString(new byte[]{}, 236), StringDecoder.decodeString(new byte[]{}, 43))
                .setMessage(baseCommercialInfo));
    }

    public static void reportWithPair(AdTemplate adTemplate, String page, String element, int type, int typeValue) {
        try {
            // Identical to reportWithNames except that it sends status 2.
            sendEvent(adTemplate, CommercialEventInfo.create().setStatus(2).setPage(page).setElement(element).setType(type).setTypeValue(typeValue));
        } catch (Throwable ignore) {
            ServiceProvider.reportSdkCaughtException(ignore);
        }
    }
}
