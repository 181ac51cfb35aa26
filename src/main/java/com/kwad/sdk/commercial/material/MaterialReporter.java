/*
 * Sends material and template consistency reports for ads. reportMaterialClick and
 * reportMaterialError build an info object from c.Dg() tied to a scene, and return at once when no
 * scene is given. checkAndReportAd inspects an AdTemplate and calls reportTemplateEvent for each
 * check that fires. reportTemplateEvent wraps a type and a value into an info object from b.Df()
 * bound to the template and passes it to b_2.d. Unlike the scene methods, it and
 * reportTemplateAction catch nothing, so their exceptions reach the caller.
 */
package com.kwad.sdk.commercial.material;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.sdk.commercial.b_2;
import com.kwad.sdk.commercial.c_2;
import com.kwad.sdk.commercial.d_2;
import com.kwad.sdk.commercial.material.b;
import com.kwad.sdk.commercial.material.c;
import com.kwad.sdk.core.response.helper.a_2;
import com.kwad.sdk.core.response.helper.e;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.bt;
import com.app.util.StringDecoder;


public final class MaterialReporter {
    public static void reportMaterialClick(@Nullable SceneImpl sceneImpl, long llsid, String detail) {
        // A null scene sends nothing, since both the position id and the ad style are read from
        // it.
        if (sceneImpl == null) {
            return;
        }
        try {
            b_2.d(c_2.Db()
                    .cA(StringDecoder.decodeString(new byte[]{}, 169)).i(0.01).a(d_2.cf(sceneImpl.getAdStyle()))
                    .N(StringDecoder.decodeString(new byte[]{}, 77), StringDecoder.decodeString(new byte[]{}, 252))
                    .u(c.Dg().cJ(detail).setPosId(sceneImpl.posId).setLlsid(llsid)));
        } catch (Throwable t) {
            ServiceProvider.reportSdkCaughtException(t);
        }
    }

    /**
     * Same shape as reportMaterialClick, but adds extra through cK and always attaches error code
     * 100013.
     */
    public static void reportMaterialError(@Nullable SceneImpl sceneImpl, long llsid, String detail, String extra) {
        if (sceneImpl == null) {
            return;
        }
        try {
            b_2.d(c_2.Db()
                    .cA(StringDecoder.decodeString(new byte[]{}, 9)).i(0.01)
                    .a(d_2.cf(sceneImpl.getAdStyle()))
                    .N(StringDecoder.decodeString(new byte[]{}, 222), StringDecoder.decodeString(new byte[]{}, 26))
                    .u(c.Dg().cJ(detail).cK(extra).setErrorCode(100013).setPosId(sceneImpl.posId).setLlsid(llsid)));
        } catch (Throwable t) {
            ServiceProvider.reportSdkCaughtException(t);
        }
    }

    public static void checkAndReportAd(@NonNull AdTemplate adTemplate) {
        try {
            // The checks are independent. A template with llsid 0 and a zero e.es result sends two
            // reports before the URL and material checks run.
            if (adTemplate.llsid == 0) {
                reportTemplateEvent(adTemplate, StringDecoder.decodeString(new byte[]{}, 192), "");
            }
            if (e.es(adTemplate) == 0) {
                reportTemplateEvent(adTemplate, StringDecoder.decodeString(new byte[]{}, 92), "");
            }
            // A failure while reading adInfo or adBaseInfo is caught at the bottom and skips every
            // later check.
            AdInfo adInfo = e.ei(adTemplate);
            int operationType = adInfo.adBaseInfo.adOperationType;
            // Operation type 1 checks the URL from a_2.cV and type 2 the URL from a_2.aS. In
            // either case the URL itself is sent as the value when bt.hp returns true. Any other
            // type skips this step.
            if (operationType == 1) {
                String appDownloadUrl = a_2.cV(adInfo);
                if (bt.hp(appDownloadUrl)) {
                    reportTemplateEvent(adTemplate, StringDecoder.decodeString(new byte[]{}, 0), appDownloadUrl);
                }
            } else if (operationType == 2) {
                String h5Url = a_2.aS(adInfo);
                if (bt.hp(h5Url)) {
                    reportTemplateEvent(adTemplate, StringDecoder.decodeString(new byte[]{}, 40), h5Url);
                }
            }
            AdInfo.AdMaterialInfo.MaterialFeature materialFeature = a_2.N(adInfo);
            int featureType = materialFeature.featureType;
            String materialUrl = materialFeature.materialUrl;
            String type;
            // Feature types 1 and 2 reach the single report at the end only when bt.hp returns
            // true for materialUrl. Otherwise the method returns with no material report.
            if (featureType == 1) {
                if (!bt.hp(materialUrl)) {
                    return;
                }
                type = StringDecoder.decodeString(new byte[]{}, 46);
            } else if (featureType == 2) {
                if (!bt.hp(materialUrl)) {
                    return;
                }
                type = StringDecoder.decodeString(new byte[]{}, 121);
            } else {
                // Type 3 checks the user id before the stream id, so at most one of the two is
                // reported, and a zero user id hides an empty stream id. Any other feature type
                // returns without a report.
                if (featureType == 3) {
                    long userId = a_2.cn(adInfo);
                    String liveStreamId = a_2.bg(adInfo);
                    if (userId == 0) {
                        reportTemplateEvent(adTemplate, StringDecoder.decodeString(new byte[]{}, 232), "");
                    } else if (TextUtils.isEmpty(liveStreamId)) {
                        reportTemplateEvent(adTemplate, StringDecoder.decodeString(new byte[]{}, 202), liveStreamId);
                    }
                }
                return;
            }
            // Reached only for feature types 1 and 2, with type set by the branch that was taken.
            reportTemplateEvent(adTemplate, type, materialUrl);
        } catch (Throwable t) {
            ServiceProvider.reportSdkCaughtException(t);
        }
    }

    /**
     * The ad style comes from d_2.bg applied to the template, not from a scene. There is no try
     * block, so callers outside checkAndReportAd must handle failures.
     */
    public static void reportTemplateEvent(AdTemplate adTemplate, String type, String value) {
        b_2.d(c_2.Db()
                .cA(StringDecoder.decodeString(new byte[]{}, 127)).i(0.01).a(d_2.bg(adTemplate))
                .N(StringDecoder.decodeString(new byte[]{}, 121), StringDecoder.decodeString(new byte[]{}, 193))
                .u(b.Df().cH(type).cI(value).bP(adTemplate)));
    }

    /**
     * Fixes the type to one decoded key and forwards value unchanged.
     */
    public static void reportTemplateAction(AdTemplate adTemplate, String value) {
        reportTemplateEvent(adTemplate, StringDecoder.decodeString(new byte[]{}, 180), value);
    }
}
