/*
 * Loads native ads and hands them to a KsLoadManager.NativeAdListener, either by sending a request
 * for a scene or by parsing an ad response given as a JSON string. Both paths keep only non-null
 * AdTemplate entries, wrap each in a d object and post success to the UI thread through
 * bt.runOnUiThread. The scene path also tags every template with its scene and passes the list to
 * KsAdLoadManager before the listener sees it.
 */
package com.kwad.components.ad.visibility;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.kwad.components.ad.KsAdLoadManager;
import com.kwad.components.ad.visibility.d;
import com.kwad.components.core.request.model.ImpInfo;
import com.kwad.components.core.animation.n;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.d.c;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.utils.bd;
import com.kwad.sdk.utils.bt;
import com.app.util.StringDecoder;


import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class NativeAdLoader {
    public static void loadNativeAd(KsScene ksScene, @NonNull final KsLoadManager.NativeAdListener nativeAdListener) {
        // The SceneImpl returned here is reused for the request, the report calls and the
        // templates, so the style set below travels with it.
        final SceneImpl covert = SceneImpl.covert(ksScene);
        com.kwad.sdk.commercial.d.d.b(covert);
        final boolean switchOn = n.sL().a(covert, StringDecoder.decodeString(new byte[]{}, 99));
        // Set before ImpInfo is built from the scene, so the request carries style 10000.
        covert.setAdStyle(10000);
        KsAdLoadManager.M().a(new com.kwad.components.core.request.model.a_2.a_3().e(new ImpInfo(covert)).aL(switchOn).a(new com.kwad.components.core.request.d() {
            @Override
            public final void onError(final int i, final String str) {
                bt.runOnUiThread(new bd() {
                    @Override
                    public final void doTask() {
                        c.d(StringDecoder.decodeString(new byte[]{}, 63), new StringBuilder(StringDecoder.decodeString(new byte[]{}, 139)).append(String.format(StringDecoder.decodeString(new byte[]{}, 94), Integer.valueOf(i), str)).toString());
                        nativeAdListener.onError(i, str);
                    }
                });
            }

            @Override
            public final void b(@NonNull final AdResultData adResultData) {
                ArrayList arrayList = new ArrayList();
                final List dv = arrayList;
                List<AdTemplate> adTemplateList = adResultData.getAdTemplateList();
                // Reports the raw list size, so null entries are counted here even though the loop
                // below skips them.
                com.kwad.sdk.commercial.d.d.a(covert, adTemplateList.size());
                for (AdTemplate adTemplate : adTemplateList) {
                    if (adTemplate != null) {
                        adTemplate.mAdScene = covert;
                        arrayList.add(new d(adTemplate));
                    }
                }
                bt.runOnUiThread(new bd() {
                    @Override
                    public final void doTask() {
                        // The load manager receives the list before the listener, in the same
                        // UI-thread task; dv is the list filled above, so it is complete by the
                        // time the task runs.
                        KsAdLoadManager.M().b(dv);
                        nativeAdListener.onNativeAdLoad(dv);
                    }
                });
                try {
                    for (AdTemplate adTemplate2 : adResultData.getAdTemplateList()) {
                        if (adTemplate2 != null) {
                            com.kwad.sdk.core.response.b.e.ei(adTemplate2);
                            try {
                                if (com.kwad.sdk.components.d.f(com.kwad.components.core.n.a.b.a_2.class) != null) {
                                    com.kwad.sdk.components.d.f(com.kwad.components.core.n.a.b.a_2.class);
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    }
                } catch (Exception ignored) {
                }
            }
        }).rU());
    }

    public static void loadNativeAd(String str, @NonNull final KsLoadManager.NativeAdListener nativeAdListener) {
        // When both conditions hold, the method returns with no callback at all, so the listener
        // never hears of this call.
        if (n.sL().a(null, StringDecoder.decodeString(new byte[]{}, 235)) && n.sL().sM() == 1) {
            return;
        }
        // A null or empty string fails with the aBx error.
        if (TextUtils.isEmpty(str)) {
            bt.runOnUiThread(new bd() {
                @Override
                public final void doTask() {
                    c.e(StringDecoder.decodeString(new byte[]{}, 48), StringDecoder.decodeString(new byte[]{}, 74));
                    nativeAdListener.onError(com.kwad.sdk.core.network.e.aBx.errorCode, com.kwad.sdk.core.network.e.aBx.msg);
                }
            });
            return;
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            final AdResultData adResultData = new AdResultData();
            adResultData.parseJson(jSONObject);
            // Any result other than 1 is treated as an error; for example, a result of 0 with
            // message "x" reaches onError as (0, "x").
            if (adResultData.result != 1) {
                bt.runOnUiThread(new bd() {
                    @Override
                    public final void doTask() {
                        c.e(StringDecoder.decodeString(new byte[]{}, 0), new StringBuilder(StringDecoder.decodeString(new byte[]{}, 205)).append(String.format(StringDecoder.decodeString(new byte[]{}, 3), Integer.valueOf(adResultData.result), adResultData.errorMsg)).toString());
                        nativeAdListener.onError(adResultData.result, adResultData.errorMsg);
                    }
                });
                return;
            }
            // Unlike the scene path, templates here get no scene assigned and the list is not
            // passed to KsAdLoadManager.
            if (!adResultData.isAdResultDataEmpty()) {
                ArrayList arrayList = new ArrayList();
                final List dv = arrayList;
                for (AdTemplate adTemplate : adResultData.getAdTemplateList()) {
                    if (adTemplate != null) {
                        arrayList.add(new d(adTemplate));
                    }
                }
                bt.runOnUiThread(new bd() {
                    @Override
                    public final void doTask() {
                        nativeAdListener.onNativeAdLoad(dv);
                    }
                });
                return;
            }
            // A successful result with no ads fails with the aBx code, preferring testErrorMsg as
            // the message when it is non-empty.
            bt.runOnUiThread(new bd() {
                @Override
                public final void doTask() {
                    nativeAdListener.onError(com.kwad.sdk.core.network.e.aBx.errorCode, TextUtils.isEmpty(adResultData.testErrorMsg) ? com.kwad.sdk.core.network.e.aBx.msg : adResultData.testErrorMsg);
                }
            });
        } catch (JSONException e) {
            c.printStackTrace(e);
            nativeAdListener.onError(com.kwad.sdk.core.network.e.aBw.errorCode, com.kwad.sdk.core.network.e.aBw.msg);
        }
    }
}
