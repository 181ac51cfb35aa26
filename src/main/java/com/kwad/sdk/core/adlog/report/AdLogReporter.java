/*
 * Reports play events (start, end, pause, resume and error, plus start and end with a duration) as
 * commercial events. Each public method builds a ReportParamsBuilder with its own type code and
 * the play position, then passes it to sendReport. sendReport adds data from the session's log
 * info and the target and hands the result to CommercialReporter. Every public method catches any
 * Throwable and passes it to ServiceProvider.reportSdkCaughtException instead of throwing it to
 * the caller.
 */
package com.kwad.sdk.core.adlog.report;

import com.app.util.StringDecoder;

import com.kwad.sdk.commercial.CommercialEventBuilder;
import com.kwad.sdk.commercial.CommercialParamHelper;
import com.kwad.sdk.commercial.CommercialReporter;
import com.kwad.sdk.core.adlog.builder.AdLogBuilder;
import com.kwad.sdk.core.adlog.retry.AdLogSession;
import com.kwad.sdk.core.adlog.session.AdLogTarget;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;

/**
 * 日志上报
 */
public final class AdLogReporter {

    /**
     * Type 1 with position only; it goes through dispatchReport, so it is sent with rate 0.1.
     */
    public static void reportPlayStart(AdLogSession session, AdLogTarget target, int position) {
        try {
            ReportParamsBuilder reportParamsBuilder = ReportParamsBuilder.create()
                    .setType(1)
                    .setPosition(position);
            dispatchReport(session, target, reportParamsBuilder);
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * Type 5 adds the duration to the type 1 fields and is also sent with rate 0.1.
     */
    public static void reportPlayStartWithDuration(AdLogSession session, AdLogTarget target, int position, long duration) {
        try {
            ReportParamsBuilder reportParamsBuilder = ReportParamsBuilder.create()
                    .setType(5)
                    .setPosition(position)
                    .setDuration(duration);
            dispatchReport(session, target, reportParamsBuilder);
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * Shared path for types 1, 2, 4 and 5; its only job is to fix sampling to false.
     */
    private static void dispatchReport(AdLogSession session, AdLogTarget target, ReportParamsBuilder reportParamsBuilder) {
        sendReport(session, target, false, reportParamsBuilder);
    }

    /**
     * Reads session.logInfo, its adTemplate and target without null checks, so a null session, log
     * info or target throws here and lands in the caller's catch block. The sampling flag picks
     * the value passed to setSampleRate: 1.0 when true and 0.1 when false. For example,
     * reportPlayPause passes true and so sends with 1.0.
     */
    private static void sendReport(AdLogSession session, AdLogTarget target, boolean sampling, ReportParamsBuilder reportParamsBuilder) {
        AdLogBuilder logBuilder = session.logInfo;
        AdTemplate adTemplate = logBuilder.adTemplate;
        reportParamsBuilder
                .setLogType(logBuilder.logType)
                .setRetryCount(session.retryCount)
                .setSessionStatus(session.statusCode)
                .setSessionExtra(session.extraJson)
                .setTargetType(target.targetType).setTargetValue(target.targetValue)
                .setAdTemplate(adTemplate);

        // The category and both event keys are the same for every play event; only the content and
        // the params taken from the template differ between calls.
        CommercialReporter.report(CommercialEventBuilder.create().setCategory(com.app.util.StringDecoder.decodeString(new byte[]{},218))
                .setSampleRate(sampling ? 1d : 0.1d)
                .setParams(CommercialParamHelper.fromTemplate(adTemplate))
                .setEventKeys(com.app.util.StringDecoder.decodeString(new byte[]{},245), StringDecoder.decodeString(new byte[]{},83))
                .setContent(reportParamsBuilder));
    }

    public static void reportPlayEnd(AdLogSession session, AdLogTarget target, int position) {
        try {
            ReportParamsBuilder reportParamsBuilder = ReportParamsBuilder.create()
                    .setType(2)
                    .setPosition(position);
            dispatchReport(session, target, reportParamsBuilder);
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * Type 6 calls sendReport directly with sampling true, so unlike the type 5 start it is sent
     * with rate 1.0.
     */
    public static void reportPlayEndWithDuration(AdLogSession session, AdLogTarget target, int position, long duration) {
        try {
            ReportParamsBuilder reportParamsBuilder = ReportParamsBuilder.create()
                    .setType(6)
                    .setPosition(position)
                    .setDuration(duration);
            sendReport(session, target, true, reportParamsBuilder);
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * Type 3; like types 6 and 7 it bypasses dispatchReport and uses rate 1.0.
     */
    public static void reportPlayPause(AdLogSession session, AdLogTarget target, int position) {
        try {
            ReportParamsBuilder reportParamsBuilder = ReportParamsBuilder.create()
                    .setType(3)
                    .setPosition(position);
            sendReport(session, target, true, reportParamsBuilder);
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * Type 4; it goes through dispatchReport like start, so rate 0.1.
     */
    public static void reportPlayResume(AdLogSession session, AdLogTarget target, int position) {
        try {
            ReportParamsBuilder reportParamsBuilder = ReportParamsBuilder.create()
                    .setType(4)
                    .setPosition(position);
            dispatchReport(session, target, reportParamsBuilder);
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * Type 7; sent with sampling true and so with rate 1.0.
     */
    public static void reportPlayError(AdLogSession session, AdLogTarget target, int position) {
        try {
            ReportParamsBuilder reportParamsBuilder = ReportParamsBuilder.create()
                    .setType(7)
                    .setPosition(position);
            sendReport(session, target, true, reportParamsBuilder);
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }
}
