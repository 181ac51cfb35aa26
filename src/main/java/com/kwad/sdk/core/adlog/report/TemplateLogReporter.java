/*
 * Reports template events (show, click, card click, button click and failure) as commercial
 * events. Each public method fills a TemplateReportBuilder with a type code from 1 to 5, the view
 * type and the ad template, then hands it to sendTemplateReport. Card clicks, button clicks and
 * both failure methods also add a message, an error code and extra data. A boolean chosen per
 * method selects one of two categories and sets of sample rates. Show, click and
 * reportTemplateFailure use the false branch, while card click, button click and
 * reportTemplateFailureAlways use the true one. Exceptions are caught and passed to
 * ServiceProvider.reportSdkCaughtException.
 */
package com.kwad.sdk.core.adlog.report;

import androidx.annotation.Nullable;

import com.app.util.StringDecoder;

import com.kwad.sdk.commercial.CommercialEventBuilder;
import com.kwad.sdk.commercial.CommercialParamHelper;
import com.kwad.sdk.commercial.CommercialReporter;
import com.kwad.sdk.core.adlog.retry.AdLogSession;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;

/**
 * 日志上报
 */
public final class TemplateLogReporter {
    /**
     * Type 1, sent on the false branch with the lowest rates; the session may be null.
     */
    public static void reportTemplateShow(AdTemplate adTemplate, int viewType, AdLogSession adLogSession) {
        try {
            TemplateReportBuilder builder = TemplateReportBuilder.create()
                    .setType(1)
                    .setViewType(viewType)
                    .setAdTemplate(adTemplate); // 广告
            dispatchTemplateReport(adTemplate, adLogSession, builder);
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void reportTemplateClick(AdTemplate adTemplate, int viewType, AdLogSession adLogSession) {
        try {
            TemplateReportBuilder builder = TemplateReportBuilder.create()
                    .setType(2)
                    .setViewType(viewType)
                    .setAdTemplate(adTemplate); // 广告
            dispatchTemplateReport(adTemplate, adLogSession, builder);
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * Type 3 with the caller's message, error code and extra data, sent on the true branch.
     */
    public static void reportTemplateCardClick(AdTemplate adTemplate, int viewType, String msg,
                                               int errCode, String extData, AdLogSession adLogSession) {
        try {
            TemplateReportBuilder builder = TemplateReportBuilder.create()
                    .setType(3)
                    .setViewType(viewType)
                    .setMessage(msg)
                    .setErrorCode(errCode)
                    .setExtData(extData)
                    .setAdTemplate(adTemplate); // 广告

            sendTemplateReport(adTemplate, adLogSession, true, builder);
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void reportTemplateButtonClick(AdTemplate adTemplate, int viewType, String msg,
                                                 int errCode, String extData, AdLogSession adLogSession) {
        try {
            TemplateReportBuilder builder = TemplateReportBuilder.create()
                    .setType(4)
                    .setViewType(viewType)
                    .setMessage(msg)
                    .setErrorCode(errCode)
                    .setExtData(extData)
                    .setAdTemplate(adTemplate); // 广告

            sendTemplateReport(adTemplate, adLogSession, true, builder);

        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * Type 5 on the false branch, so it gets rate 0.0001 with a 0.01 cap; the error code sent is
     * the constant 100004.
     */
    public static void reportTemplateFailure(AdTemplate adTemplate, int viewType, String msg,
                                             int errCode, String extData, AdLogSession adLogSession) {
        try {
            TemplateReportBuilder builder = TemplateReportBuilder.create()
                    .setType(5)
                    .setViewType(viewType)
                    .setMessage(msg)
                    .setErrorCode(100004)
                    .setExtData(extData)
                    .setAdTemplate(adTemplate); // 广告

            dispatchTemplateReport(adTemplate, adLogSession, builder);

        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * Same type 5 and fields as reportTemplateFailure, but sent with the flag true. It therefore
     * uses the other category, rate 0.01 and cap 1.0, and passes the caller's errCode.
     */
    public static void reportTemplateFailureAlways(AdTemplate adTemplate, int viewType, String msg,
                                                   int errCode, String extData, AdLogSession adLogSession) {
        try {
            TemplateReportBuilder builder = TemplateReportBuilder.create()
                    .setType(5)
                    .setViewType(viewType)
                    .setMessage(msg)
                    .setErrorCode(errCode)
                    .setExtData(extData)
                    .setAdTemplate(adTemplate); // 广告

            sendTemplateReport(adTemplate, adLogSession, true, builder);

        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * Only fixes the flag to false; used by show, click and reportTemplateFailure.
     */
    private static void dispatchTemplateReport(AdTemplate adTemplate, @Nullable AdLogSession adLogSession, TemplateReportBuilder builder) {
        sendTemplateReport(adTemplate, adLogSession, false, builder);
    }

    /**
     * Card and button clicks pass true here as well, so the flag decides only the category and
     * rates. The type code stays whatever the builder already holds.
     */
    private static void sendTemplateReport(AdTemplate adTemplate, @Nullable AdLogSession adLogSession, boolean isFailure,
                                           TemplateReportBuilder builder) {
        // With a session, the builder gets session flag 1 and the session's retry count; with
        // null, neither is set on the builder.
        if (adLogSession != null) {
            builder.setSessionFlag(1)
                    .setRetryCount(adLogSession.retryCount);
        }
        // Example: a true flag gives sample rate 0.01 with a max of 1.0, while false gives 0.0001
        // with a max of 0.01, a hundred times lower on both.
        CommercialReporter.report(
                CommercialEventBuilder.create()
                        .setCategory(isFailure ? com.app.util.StringDecoder.decodeString(new byte[]{},178) : StringDecoder.decodeString(new byte[]{},155))
                        .setSampleRate(isFailure ? 0.01d : 0.0001d)
                        .setMaxSampleRate(isFailure ? 1.0d : 0.01d)
                        .setParams(CommercialParamHelper.fromTemplate(adTemplate))
                        .setEventKeys(StringDecoder.decodeString(new byte[]{},112), StringDecoder.decodeString(new byte[]{},228))
                        .setContent(builder)
        );
    }

}
