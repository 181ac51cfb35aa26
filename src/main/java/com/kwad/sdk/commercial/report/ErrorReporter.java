/*
 * Builds error and load-stage records as ReportInfo and sends each one as a commercial event
 * through CommercialReporter. Types one, two, four and five go through report with isImmediate
 * false, which gives sample rate 0.01. reportErrorWithCode (type six) and reportErrorWithMessage
 * (type three) call send with true, which gives 0.1. The three reportLoad methods only delegate to
 * types one, two and six and have no try block of their own. They rely on the catch in the method
 * they call. No keyword filtering is applied to these records.
 */
package com.kwad.sdk.commercial.report;

import com.app.util.StringDecoder;
import com.kwad.sdk.commercial.CommercialEventBuilder;
import com.kwad.sdk.commercial.CommercialParamHelper;
import com.kwad.sdk.commercial.CommercialReporter;
import com.kwad.sdk.commercial.geo.BaseCommercialInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;


public final class ErrorReporter {

    public static void reportErrorWithCode(AdTemplate adTemplate, int subType, String errorShowId,
                                           int errorCode, String errorMsg) {
        try {
            // The caller supplies the error code and message, so this type carries the most
            // detail.
            BaseCommercialInfo reportInfo = ReportInfo.create()
                    .setType(6)
                    .setErrorShowId(errorShowId)
                    .setSubType(subType)
                    .setErrorCode(errorCode)
                    .setErrorMsg(errorMsg);

            send(adTemplate, true, reportInfo);
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void reportErrorWithMessage(AdTemplate adTemplate, int subType, String errorShowId, String errorMsg) {
        try {
            // Type three uses a fixed error code of 100009 instead of one passed in by the caller.
            BaseCommercialInfo reportInfo = ReportInfo.create()
                    .setType(3)
                    .setErrorShowId(errorShowId)
                    .setSubType(subType)
                    .setErrorCode(100009)
                    .setErrorMsg(errorMsg);

            send(adTemplate, true, reportInfo);
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * Non-immediate path shared by the per-type methods; it always passes false.
     */
    private static void report(final AdTemplate adTemplate, final BaseCommercialInfo info) {
        send(adTemplate, false, info);
    }

    // The flag picks the sample rate: 0.1 when set, 0.01 otherwise.
    private static void send(final AdTemplate adTemplate, final boolean isImmediate, final BaseCommercialInfo info) {
        // The template is set on the record before the event is built, so withInfo receives a
        // record that already carries it.
        info.setAdTemplate(adTemplate);
        CommercialReporter.report(CommercialEventBuilder.create()
                .setEventName(StringDecoder.decodeString(new byte[]{}, 56))
                .setSampleRate(isImmediate ? 0.1 : 0.01)
                .setCommonParams(CommercialParamHelper.buildParams(adTemplate))
                .setTags(StringDecoder.decodeString(new byte[]{}, 134), StringDecoder.decodeString(new byte[]{}, 25))
                .withInfo(info));
    }

    public static void reportTypeOne(final AdTemplate adTemplate, int subType, String errorShowId) {
        try {
            ReportInfo reportInfo = ReportInfo.create()
                    .setType(1)
                    .setErrorShowId(errorShowId)
                    .setSubType(subType);

            report(adTemplate, reportInfo);
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void reportTypeTwo(final AdTemplate adTemplate, int subType, String errorShowId) {
        try {
            ReportInfo reportInfo = ReportInfo.create()
                    .setType(2)
                    .setErrorShowId(errorShowId)
                    .setSubType(subType);

            report(adTemplate, reportInfo);
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void reportTypeFour(final AdTemplate adTemplate, int subType, String errorShowId) {
        try {
            ReportInfo reportInfo = ReportInfo.create()
                    .setType(4)
                    .setErrorShowId(errorShowId)
                    .setSubType(subType);

            report(adTemplate, reportInfo);
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void reportTypeFive(final AdTemplate adTemplate, int subType, String errorShowId) {
        try {
            ReportInfo reportInfo = ReportInfo.create()
                    .setType(5)
                    .setErrorShowId(errorShowId)
                    .setSubType(subType);

            report(adTemplate, reportInfo);
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * A load start is recorded as a type one event at the 0.01 rate.
     */
    public static void reportLoadStart(AdTemplate adTemplate, int subType, String errorShowId) {
        reportTypeOne(adTemplate, subType, errorShowId);
    }

    /**
     * A load finish is recorded as a type two event at the 0.01 rate.
     */
    public static void reportLoadFinish(AdTemplate adTemplate, int subType, String errorShowId) {
        reportTypeTwo(adTemplate, subType, errorShowId);
    }

    /**
     * A load error is recorded as a type six event with the caller's code, sampled at the
     * immediate 0.1 rate.
     */
    public static void reportLoadError(AdTemplate adTemplate, int subType, String errorShowId,
                                       int errorCode, String errorMsg) {
        reportErrorWithCode(adTemplate, subType, errorShowId, errorCode, errorMsg);
    }
}
