/*
 * Sends realtime commercial-log events for interstitial ads. Each static method fills an
 * InterstitialRealTimeInfo with the ad template, render type, error code, error message or video
 * URL, then hands it to CommercialReporter through a CommercialEventBuilder tagged AD_INTERSTITIAL
 * and REALTIME with a sample rate of 1.0. The methods share no state and need no call order, and
 * none of them touches the singleton instance. Each one catches any Throwable and forwards it to
 * ServiceProvider.reportSdkCaughtException, so a reporting failure never reaches the caller.
 */
package com.kwad.components.ad.interstitial.report.realtime;

import com.kwad.components.ad.interstitial.report.realtime.model.InterstitialRealTimeInfo;
import com.kwad.sdk.commercial.CommercialEventBuilder;
import com.kwad.sdk.commercial.CommercialReporter;
import com.kwad.sdk.commercial.geo.BaseCommercialInfo;
import com.kwad.sdk.core.network.ErrorCodes;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;
import com.kwai.adclient.kscommerciallogger.model.BusinessType;
import com.kwai.adclient.kscommerciallogger.model.LogCategory;
import com.app.util.StringDecoder;

public final class InterstitialRealTimeReporter {

    /**
     * The instance is created lazily through InstanceHolder; the JVM initializes the holder class
     * on first access, so creation happens once without explicit locking.
     */
    public static InterstitialRealTimeReporter getInstance() {
        return InterstitialRealTimeReporter.InstanceHolder.getInstance();
    }

    private InterstitialRealTimeReporter() {
    }

    /**
     * The byte argument is ignored; this constructor only delegates to the private one and is the
     * one InstanceHolder calls to build INSTANCE.
     */
    public InterstitialRealTimeReporter(byte b) {
        this();
    }

    public static final class InstanceHolder {
        private static final InterstitialRealTimeReporter INSTANCE = new InterstitialRealTimeReporter((byte) 0);

        public static InterstitialRealTimeReporter getInstance() {
            return InterstitialRealTimeReporter.InstanceHolder.INSTANCE;
        }
    }

    public static void reportRenderType(AdTemplate adTemplate) {
        try {
            InterstitialRealTimeInfo interstitialRealTimeInfo = new InterstitialRealTimeInfo();
            // renderType is read through adMatrixInfo.adDataV2.interstitialCardInfo; if any link
            // in that chain is null, the NullPointerException lands in the catch below and no
            // event is sent.
            interstitialRealTimeInfo.setRenderType(AdTemplateHelper.getAdInfo(adTemplate)
                    .adMatrixInfo.adDataV2.interstitialCardInfo.renderType);
            interstitialRealTimeInfo.setAdTemplate(adTemplate);
            // The event name and its single extra parameter come from encoded strings, and each
            // reporting method passes its own decoder arguments; the rate of 1.0 applies no
            // sampling cut to this event.
            CommercialReporter.report(CommercialEventBuilder.builder()
                    .setEventName(StringDecoder.
                            decodeString(new byte[]{}, 115)).setSampleRate(1.0)
                    .addParam(StringDecoder.decodeString(new byte[]{}, 79),
                            StringDecoder.
                                    decodeString(new byte[]{}, 102))
                    .setBusinessType(BusinessType.AD_INTERSTITIAL)
                    .setInfo(interstitialRealTimeInfo)
                    .setCategory(LogCategory.REALTIME)
            );
        } catch (Throwable t) {
            // Catching Throwable rather than Exception also covers errors raised inside the
            // reporter, so the caller is never interrupted by logging.
            ServiceProvider.reportSdkCaughtException(t);
        }

    }

    public static void reportAdTemplate(AdTemplate adTemplate) {
        try {
            // Only the ad template is attached here; render type, error fields and material URL
            // are left unset on the info object.
            BaseCommercialInfo baseCommercialInfo = new InterstitialRealTimeInfo();
            baseCommercialInfo.setAdTemplate(adTemplate);
            CommercialReporter.report(CommercialEventBuilder.builder()
                    .setEventName(StringDecoder.
                            decodeString(new byte[]{}, 93)).setSampleRate(1.0)
                    .addParam(StringDecoder.decodeString(new byte[]{}, 33),
                            StringDecoder.decodeString(new byte[]{}, 49))
                    .setBusinessType(BusinessType.AD_INTERSTITIAL)
                    .setInfo(baseCommercialInfo)
                    .setCategory(LogCategory.REALTIME)
            );
        } catch (Throwable t) {
            ServiceProvider.reportSdkCaughtException(t);
        }

    }

    public static void reportErrorCode(ErrorCodes errorCodes) {
        try {
            BaseCommercialInfo baseCommercialInfo = new InterstitialRealTimeInfo();
            // Only the numeric code from ErrorCodes is attached and no ad template is set, so this
            // event carries no ad of its own; a null errorCodes throws here and goes to the catch.
            baseCommercialInfo.setErrorCode(errorCodes.errorCode);
            CommercialReporter.report(CommercialEventBuilder.builder()
                    .setEventName(StringDecoder.decodeString(new byte[]{}, 199)).setSampleRate(1.0)
                    .addParam(StringDecoder.decodeString(new byte[]{}, 161),
                            StringDecoder.
                                    decodeString(new byte[]{}, 7))
                    .setBusinessType(BusinessType.AD_INTERSTITIAL)
                    .setInfo(baseCommercialInfo)
                    .setCategory(LogCategory.REALTIME)
            );
        } catch (Throwable t) {
            ServiceProvider.reportSdkCaughtException(t);
        }
    }

    public static void reportErrorMsg(String errorMsg, AdTemplate adTemplate) {
        try {
            BaseCommercialInfo baseCommercialInfo = new InterstitialRealTimeInfo();
            // Both the template and the free-form message are attached, unlike reportErrorCode,
            // which sends only a code.
            baseCommercialInfo.setAdTemplate(adTemplate);
            baseCommercialInfo.setErrorMsg(errorMsg);
            CommercialReporter.report(CommercialEventBuilder.builder()
                    .setEventName(StringDecoder.
                            decodeString(new byte[]{}, 50))
                    .setSampleRate(1.0)
                    .addParam(StringDecoder.
                                    decodeString(new byte[]{}, 189),
                            StringDecoder.
                                    decodeString(new byte[]{}, 19))
                    .setBusinessType(BusinessType.AD_INTERSTITIAL)
                    .setInfo(baseCommercialInfo)
                    .setCategory(LogCategory.REALTIME)
            );
        } catch (Throwable t) {
            ServiceProvider.reportSdkCaughtException(t);
        }

    }

    public static void reportErrorWithMaterial(String errorMsg, AdTemplate adTemplate) {
        try {
            // The ad info is resolved once and used for the video URL, which is sent as the
            // material URL next to the error message so the failing asset travels with the error.
            AdInfo adInfo = AdTemplateHelper.getAdInfo(adTemplate);
            InterstitialRealTimeInfo interstitialRealTimeInfo = new InterstitialRealTimeInfo();
            interstitialRealTimeInfo.setAdTemplate(adTemplate);
            interstitialRealTimeInfo.setErrorMsg(errorMsg);
            interstitialRealTimeInfo.setMaterialUrl(AdInfoHelper.getVideoUrl(adInfo));
            CommercialReporter.report(CommercialEventBuilder.builder()
                    .setEventName(StringDecoder.
                            decodeString(new byte[]{}, 90)).setSampleRate(1.0)
                    .addParam(StringDecoder.
                                    decodeString(new byte[]{}, 190),
                            StringDecoder.decodeString(new byte[]{}, 26))
                    .setBusinessType(BusinessType.AD_INTERSTITIAL)
                    .setInfo(interstitialRealTimeInfo)
                    .setCategory(LogCategory.REALTIME)
            );
        } catch (Throwable t) {
            ServiceProvider.reportSdkCaughtException(t);
        }

    }
}
