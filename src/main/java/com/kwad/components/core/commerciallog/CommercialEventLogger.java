/*
 * Each public method wraps its arguments in a CommercialEventData with a fixed status code (1, 2
 * or 3) and passes it to reportEventWithFlag, which builds and submits one commercial report. Only
 * reportWithIndex takes the flagged path. Each public method catches any Throwable from building
 * or reporting and hands it to ServiceProvider.reportSdkCaughtException, so it does not reach the
 * caller.
 */
package com.kwad.components.core.commerciallog;

import com.kwad.sdk.commercial.CommercialReporter;
import com.kwad.sdk.commercial.CommercialEventBuilder;
import com.kwad.sdk.service.ServiceProvider;

import com.app.util.StringDecoder;

public final class CommercialEventLogger {
    /**
     * The flag chooses between two decoded event names as well as the sample rate. The tags and
     * the GENERAL log category are the same for every call.
     */
    private static void reportEventWithFlag(CommercialEventData eventData, boolean flag) {
        // flagged events are always sampled, the others at 1%
        CommercialReporter.report(CommercialEventBuilder.create()
                .setName(flag ? StringDecoder.decodeString(new byte[]{}, 208) : StringDecoder.decodeString(new byte[]{}, 31))
                .setSampleRate(flag ? 1.0d : 0.01d)
                .setTags(StringDecoder.decodeString(new byte[]{}, 205), StringDecoder.decodeString(new byte[]{}, 79))
                .setData(eventData)
                .setLogCategory(com.kwai.adclient.kscommerciallogger.model.LogCategory.GENERAL));
    }

    public static void reportMessage(String eventName, long occurrenceTime, String diagnosticMessage) {
        try {
            // Status 1 with the diagnostic text in the message field, reported through the
            // unflagged path.
            reportEventWithFlag(new CommercialEventData().setEventName(eventName).setMessage(diagnosticMessage).setOccurrenceTime(occurrenceTime).setStatus(1L), false);

        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportWithIndex(String eventName, long occurrenceTime, int index, String category, String tag) {
        try {
            // The category argument is stored in the message field. Being flagged, these status 2
            // events are reported at rate 1.0 rather than 0.01.
            reportEventWithFlag(new CommercialEventData().setEventName(eventName).setOccurrenceTime(occurrenceTime).setIndex(index).setMessage(category).setTag(tag).setStatus(2L), true);

        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportDuration(String eventName, long occurrenceTime, long duration, String errorMessage) {
        try {
            // Status 3 carries the duration, with errorMessage in the message field.
            reportEventWithFlag(new CommercialEventData().setEventName(eventName).setOccurrenceTime(occurrenceTime).setDuration(duration).setMessage(errorMessage).setStatus(3L), false);

        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }
}
