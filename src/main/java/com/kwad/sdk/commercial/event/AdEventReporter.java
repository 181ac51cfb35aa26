/*
 * Reports ad lifecycle statuses as CommercialReportInfo messages. Each public method picks a
 * numeric status, binds the template, and may add an install source, an install channel, a value
 * or an error code. Normal statuses go through sendEvent, which delegates to sendEventWithFlag
 * with errorFlag false. The error statuses 6 and 9 call sendEventWithFlag with true, which
 * switches both the category and the sampling rate. Only sendEventWithFlag catches Throwable, so
 * an exception while building the info in a public method, such as reading a field of a null
 * template, propagates to the caller.
 */
package com.kwad.sdk.commercial.event;

import com.app.util.StringDecoder;
import com.kwad.sdk.commercial.CommercialEventBuilder;
import com.kwad.sdk.commercial.CommercialParamHelper;
import com.kwad.sdk.commercial.CommercialReporter;
import com.kwad.sdk.commercial.geo.BaseCommercialInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;

public final class AdEventReporter {

    private static void sendEvent(AdTemplate adTemplate, BaseCommercialInfo baseCommercialInfo) {
        sendEventWithFlag(adTemplate, false, baseCommercialInfo);
    }

    /**
     * The template is attached by bindTemplate in each caller rather than here, unlike
     * ElementReporter and StatReporter, which call setAdTemplate inside their send methods.
     */
    private static void sendEventWithFlag(AdTemplate adTemplate, boolean errorFlag, BaseCommercialInfo baseCommercialInfo) {
        //errorFlag 主要用于控制采样，正常为 0.1，业务异常 （errorFlag）为1.0
        try {
            // The category is the only string field that depends on errorFlag. The first tag
            // always uses index 46, the same index as the non-error category.
            CommercialReporter.report(CommercialEventBuilder.create()
                    .setCategory(errorFlag ? StringDecoder.decodeString(new byte[]{}, 26)
                            : StringDecoder.decodeString(new byte[]{}, 46))
                    .setSamplingRate(errorFlag ? 1.0D : 0.1D)
                    .setParams(CommercialParamHelper.buildParams(adTemplate))
                    .setTags(StringDecoder.decodeString(new byte[]{}, 46), StringDecoder.decodeString(new byte[]{}, 143))
                    .setMessage(baseCommercialInfo));
        } catch (Throwable ignore) {
            ServiceProvider.reportSdkCaughtException(ignore);
        }
    }

    public static void reportAction3(AdTemplate adTemplate) {
        sendEvent(adTemplate, CommercialReportInfo.create().setStatus(3).bindTemplate(adTemplate));
    }

    public static void reportAction4(AdTemplate adTemplate) {
        sendEvent(adTemplate, CommercialReportInfo.create().setStatus(4).bindTemplate(adTemplate));
    }

    public static void reportAction5(AdTemplate adTemplate) {
        sendEvent(adTemplate, CommercialReportInfo.create().setStatus(5).bindTemplate(adTemplate));
    }

    public static void reportErrorAction(AdTemplate adTemplate) {
        // Uses the fixed error code 100002 with an empty message and sends it as status 6 at the
        // error sampling rate.
        reportErrorCode(adTemplate, 100002, "");
    }

    public static void reportInstallAction(AdTemplate adTemplate) {
        // The install source is 1 when mInstallApkFormUser is true and 2 otherwise, and statuses 8
        // and 9 reuse this mapping.
        sendEvent(adTemplate, CommercialReportInfo.create().setStatus(7).setInstallSource(adTemplate.mInstallApkFormUser ? 1 : 2).bindTemplate(adTemplate));
    }

    public static void reportInstallOpenAction(AdTemplate adTemplate) {
        // channel: 1 = installed by the SDK, 2 = opened via app store, 0 = otherwise
        sendEvent(adTemplate, CommercialReportInfo.create()
                .setStatus(8).setInstallSource(adTemplate.mInstallApkFormUser ? 1 : 2)
                .setInstallChannel(!adTemplate.mInstallApkFromSDK ? (adTemplate.mClickOpenAppStore ? 2 : 0) : 1)
                .bindTemplate(adTemplate));
    }

    public static void reportOpenAppStoreAction(AdTemplate adTemplate) {
        // Uses the same channel mapping as reportInstallOpenAction, written with the SDK check
        // first. For example, mInstallApkFromSDK false with mClickOpenAppStore true gives 2.
        sendEvent(adTemplate, CommercialReportInfo.create()
                .setStatus(10).setInstallChannel(adTemplate.mInstallApkFromSDK ? 1 : (adTemplate.mClickOpenAppStore ? 2 : 0))
                .bindTemplate(adTemplate));
    }

    public static void reportErrorCode(AdTemplate adTemplate, int errorCode, String errorMsg) {
        sendEventWithFlag(adTemplate, true,
                CommercialReportInfo.create().setStatus(6).bindTemplate(adTemplate).setErrorCode(errorCode).setErrorMsg(errorMsg));
    }

    public static void reportInstallError(AdTemplate adTemplate, int errorCode, String errorMsg) {
        sendEventWithFlag(adTemplate, true,
                CommercialReportInfo.create().setStatus(9).setInstallSource(adTemplate.mInstallApkFormUser ? 1 : 2)
                        .bindTemplate(adTemplate).setErrorCode(100003).setErrorMsg(errorMsg));
    }

    public static void reportActionWithValue(AdTemplate adTemplate, long v) {
        // Status 2 is the only status that carries a numeric value, and the value is set before
        // the template is bound.
        sendEvent(adTemplate, CommercialReportInfo.create().setStatus(2).setValue(v).bindTemplate(adTemplate));
    }

    public static void reportAction1(AdTemplate adTemplate) {
        sendEvent(adTemplate, CommercialReportInfo.create().setStatus(1).bindTemplate(adTemplate));
    }
}
