/*
 * Builds commercial telemetry records for several report kinds and sends them through
 * CommercialReporter, dropping any record whose message contains a keyword from a filter config
 * supplied by ConfigService. Types one, two and four go through send, which uses the non-immediate
 * event name and a 0.001 sample rate. Type three passes true to sendIfAllowed, which gives the
 * other event name and a 1.0 rate. reportStatus builds a CommercialInfo and never consults the
 * keyword filter. Every public method catches Throwable and hands it to
 * ServiceProvider.reportSdkCaughtException, so reporting failures do not reach callers.
 */
package com.kwad.sdk.commercial.filter;

import android.text.TextUtils;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.commercial.CommercialEventBuilder;
import com.kwad.sdk.commercial.CommercialParamHelper;
import com.kwad.sdk.commercial.CommercialReporter;
import com.kwad.sdk.commercial.info.CommercialInfo;
import com.kwad.sdk.core.ModelFactory;
import com.kwad.sdk.core.response.base.BaseModel;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.ConfigService;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import java.util.List;

public final class ReportFilter {

    /**
     * Shared static cache for all callers; it stays null until a non-empty config string has been
     * parsed.
     */
    private static FilterConfig filterConfig;

    /**
     * Filled by JsonUtils through the ModelFactory in getFilterConfig.
     */
    @KsJson
    public static class FilterConfig extends BaseModel {
        /**
         * Substrings matched against a record's message; null or empty entries are skipped when
         * matching.
         */
        public List<String> keywords;
    }

    // Keeps the last parsed config when the configured string is empty.
    private static FilterConfig getFilterConfig() {
        // Read again on every check, so a changed config string takes effect on the next report.
        String filterConfigStr = ServiceProvider.get(ConfigService.class).getFilterConfigJson();
        if (!TextUtils.isEmpty(filterConfigStr)) {
            // A new parse replaces the cached config; the factory supplies the empty instance that
            // JsonUtils fills.
            filterConfig = JsonUtils.fromJson(filterConfigStr, new ModelFactory<FilterConfig>() {
                @Override
                public final FilterConfig newInstance() {
                    return new FilterConfig();
                }
            });
        }

        return filterConfig;
    }

    private static void send(final AdTemplate adTemplate, final ReportRecord record) {
        sendIfAllowed(adTemplate, false, record);
    }

    // True when the text contains any non-empty configured keyword.
    private static boolean isBlocked(String keyword) {
        // A null or empty message is never blocked, and the config is not read at all in that
        // case.
        if (TextUtils.isEmpty(keyword)) {
            return false;
        }

        FilterConfig filterConfig = getFilterConfig();
        if (filterConfig == null) {
            return false;
        }

        List<String> keywords = filterConfig.keywords;
        if (keywords == null) {
            return false;
        }

        // Example: with keywords ["", "timeout"] and message "load timeout", the empty entry is
        // skipped, "timeout" matches, and the record is dropped.
        for (String item : keywords) {
            if (!TextUtils.isEmpty(item) && keyword.contains(item)) {
                return true;
            }
        }

        return false;
    }

    private static void sendIfAllowed(final AdTemplate adTemplate, final boolean isImmediate, final ReportRecord record) {
        // Filtering happens before any event is built, so a blocked record produces no report.
        if (isBlocked(record.message)) {
            return;
        }

        // The isImmediate flag chooses both the event name and the sample rate.
        CommercialReporter.report(CommercialEventBuilder.create()
                .setEventName(isImmediate ? StringDecoder.decodeString(new byte[]{}, 90) : StringDecoder.decodeString(new byte[]{}, 35))
                .setSampleRate(isImmediate ? 1.0 : 0.001)
                .setCommonParams(CommercialParamHelper.buildParams(adTemplate))
                .setTags(StringDecoder.decodeString(new byte[]{}, 224), StringDecoder.decodeString(new byte[]{}, 99))
                .withInfo(record));
    }

    public static void reportTypeOne(final AdTemplate adTemplate, int subType, String keyword) {
        try {
            // The keyword becomes the message, which is the only field the keyword filter checks.
            ReportRecord record = ReportRecord.create()
                    .setType(1)
                    .setSubType(subType)
                    .setMessage(keyword);

            send(adTemplate, record.withAdTemplate(adTemplate));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void reportTypeTwo(final AdTemplate adTemplate, int subType, String keyword, int sourceType, int sceneType) {
        try {
            // Here sceneType is stored in the status-code slot and sourceType in the source-type
            // slot.
            ReportRecord record = ReportRecord.create()
                    .setType(2)
                    .setSubType(subType)
                    .setMessage(keyword)
                    .setStatusCode(sceneType)
                    .setSourceType(sourceType);

            send(adTemplate, record.withAdTemplate(adTemplate));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * Field mapping: scene goes to the message and is filtered, sceneType to the description,
     * apkType to the source type, impInfo to the extra info and equalPriceFen to the status code.
     */
    public static void reportTypeThree(AdTemplate adTemplate, int subType, String scene, String sceneType, int apkType,
                                       String impInfo, int equalPriceFen) {
        try {
            ReportRecord record = ReportRecord.create()
                    .setType(3)
                    .setSubType(subType)
                    .setMessage(scene)
                    .setDescription(sceneType)
                    .setSourceType(apkType)
                    .setExtraInfo(impInfo)
                    .setStatusCode(equalPriceFen);

            // Unlike the other typed reports, this one calls sendIfAllowed directly with true,
            // giving sample rate 1.0 instead of 0.001.
            sendIfAllowed(adTemplate, true, record.withAdTemplate(adTemplate));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void reportTypeFour(final AdTemplate adTemplate, int subType, String keyword) {
        try {
            ReportRecord record = ReportRecord.create()
                    .setType(4)
                    .setSubType(subType)
                    .setMessage(keyword);

            send(adTemplate, record.withAdTemplate(adTemplate));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void reportStatus(final AdTemplate adTemplate, String refreshKey, String updateKey,
                                    String blockedInfo, String keyword) {
        try {
            // This method skips isBlocked entirely and always uses sample rate 1.0, whatever the
            // keyword arguments contain.
            CommercialReporter.report(CommercialEventBuilder.create()
                    .setEventName(StringDecoder.decodeString(new byte[]{}, 172))
                    .setSampleRate(1.0)
                    .setCommonParams(CommercialParamHelper.buildParams(adTemplate))
                    .setTags(StringDecoder.decodeString(new byte[]{}, 201), StringDecoder.decodeString(new byte[]{}, 15))
                    .withInfo(CommercialInfo.create()
                            .setName(refreshKey)
                            .setValue(updateKey)
                            .setDetail(blockedInfo)
                            .setExtra(keyword)
                            .withAdTemplate(adTemplate)));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }
}
