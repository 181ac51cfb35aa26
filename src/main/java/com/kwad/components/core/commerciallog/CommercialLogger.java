/*
 * Builds a CommercialEvent for each kind of report, sets only the fields that kind needs and tags
 * it with its own status code; the eight public methods use the codes 1 to 8, one each. Seven of
 * them go through reportEvent, which fixes the flag to false and so the 1% sample rate. Only
 * reportWithLevel passes true to reportEventWithFlag and is always sampled. Each public method
 * catches any Throwable and forwards it to ServiceProvider.reportSdkCaughtException.
 */
package com.kwad.components.core.commerciallog;

import com.app.util.StringDecoder;
import com.kwad.sdk.commercial.CommercialReporter;
import com.kwad.sdk.commercial.CommercialEventBuilder;
import com.kwad.sdk.service.ServiceProvider;

public final class CommercialLogger {
    /**
     * Shortcut for the unflagged path, used by every public method except reportWithLevel.
     */
    private static void reportEvent(CommercialEvent eventData) {
        reportEventWithFlag(eventData, false);
    }

    /**
     * The flag selects the decoded event name and the sample rate. The tags and log category do
     * not depend on it.
     */
    private static void reportEventWithFlag(CommercialEvent eventData, boolean flag) {
        // flagged events are always sampled, the others at 1%
        CommercialReporter.report(CommercialEventBuilder.create()
                .setName(flag ? StringDecoder.decodeString(new byte[]{}, 183) : StringDecoder.decodeString(new byte[]{}, 71))
                .setSampleRate(flag ? 1.0d : 0.01d)
                .setTags(StringDecoder.decodeString(new byte[]{}, 203), StringDecoder.decodeString(new byte[]{}, 22))
                .setData(eventData)
                .setLogCategory(com.kwai.adclient.kscommerciallogger.model.LogCategory.GENERAL));
    }

    public static void reportWithReason(String eventName, long occurrenceTime, String failureReason) {
        try {
            // Status 4, with the failure reason carried in the message field.
            reportEvent(new CommercialEvent()
                    .setEventName(eventName)
                    .setOccurrenceTime(occurrenceTime)
                    .setMessage(failureReason)
                    .setStatus(4L));

        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportWithValue(String eventName, long occurrenceTime, int value) {
        try {
            // The integer goes in the value field, as in reportWithCount. Only the status (8 here,
            // 2 there) tells the two kinds apart in the report.
            reportEvent(new CommercialEvent()
                    .setEventName(eventName)
                    .setStatus(8L)
                    .setValue(value)
                    .setOccurrenceTime(occurrenceTime));

        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportWithCount(String eventName, long occurrenceTime, int count) {
        try {
            // Status 2 stores the count in the same value field that reportWithValue uses.
            reportEvent(new CommercialEvent().setEventName(eventName)
                    .setOccurrenceTime(occurrenceTime)
                    .setValue(count)
                    .setStatus(2L));

        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportWithDetail(String eventName, long occurrenceTime, String apiResponse) {
        try {
            // Status 3, with the API response text carried as the message.
            reportEvent(new CommercialEvent().setEventName(eventName)
                    .setOccurrenceTime(occurrenceTime)
                    .setMessage(apiResponse)
                    .setStatus(3L));

        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportWithMessage(String eventName, long occurrenceTime, String errorMessage) {
        try {
            // Status 5, with the error text carried as the message.
            reportEvent(new CommercialEvent().setEventName(eventName)
                    .setMessage(errorMessage)
                    .setOccurrenceTime(occurrenceTime)
                    .setStatus(5L));

        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportBasic(String eventName, long occurrenceTime) {
        try {
            // Only the name and time are set, with status 1.
            reportEvent(new CommercialEvent().setEventName(eventName)
                    .setOccurrenceTime(occurrenceTime)
                    .setStatus(1L));

        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportSimple(String eventName, long occurrenceTime) {
        try {
            // Carries the same fields as reportBasic. Only status 6 distinguishes it.
            reportEvent(new CommercialEvent().setEventName(eventName)
                    .setOccurrenceTime(occurrenceTime)
                    .setStatus(6L));

        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportWithLevel(String eventName, long occurrenceTime, int level, String tag, String message) {
        try {
            // The one flagged path in this class, so these status 7 events are reported at rate
            // 1.0. It is also the only method that sets level and tag.
            reportEventWithFlag(
                    new CommercialEvent()
                            .setEventName(eventName)
                            .setOccurrenceTime(occurrenceTime)
                            .setLevel(level)
                            .setMessage(message)
                            .setTag(tag)
                            .setStatus(7L),
                    true
            );

        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }
}
