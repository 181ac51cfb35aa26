/*
 * Registers itself for scene-based results from com.kwad.components.core.i.a_2 when the local Gm
 * flag is on, then relays those results to the listeners returned by rX.gs(). Lists are forwarded
 * only after the first template passes cJ, while errors and request results are always relayed.
 */
package com.kwad.components.ad.reward.presenter;

import androidx.annotation.Nullable;

import com.kwad.components.core.scene.c;
import com.kwad.sdk.core.response.helper.b;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.internal.api.SceneImpl;

import shield.strings.messages.builder.ErrorMessageBuilder;
import com.app.util.StringDecoder;

import java.util.List;

public final class RewardPlayListener extends b_2 implements com.kwad.components.core.i.a_2.a_3 {
    /**
     * Registration needs both the Gm flag and a non-null scene on the template; if either is
     * missing, no callbacks arrive here.
     */
    @Override
    public final void as() {
        super.as();
        boolean enabled = com.kwad.sdk.core.local.a_2.Gm();
        String tag = StringDecoder.decodeString(new byte[]{}, 127);
        ErrorMessageBuilder.logBooleanMessage(new StringBuilder(StringDecoder.decodeString(new byte[]{}, 120)), enabled, tag);
        SceneImpl sceneImpl = this.mAdTemplate.mAdScene;
        if (sceneImpl != null && enabled) {
            com.kwad.components.core.i.a_2.a(sceneImpl, this);
        }
    }

    @Override
    public final void e(@Nullable List<c> list) {
        if (list != null && list.size() != 0) {
            com.kwad.sdk.core.d.c.d(StringDecoder.decodeString(new byte[]{}, 100), new StringBuilder(StringDecoder.decodeString(new byte[]{}, 25)).append(list.size()).toString());
            AdTemplate adTemplate = list.get(0).getAdTemplate();
            boolean accepted = b.cJ(adTemplate);
            List<com.kwad.components.core.i.a_2.a_3> listeners = this.rX.gs();
            if (accepted) {
                com.kwad.sdk.core.local.a_2.e(b.cG(adTemplate), b.cH(adTemplate));
                if (listeners != null) {
                    for (com.kwad.components.core.i.a_2.a_3 listener : listeners) {
                        listener.e(list);
                    }
                }
            }
        }
    }

    @Override
    public final void onError(int i, String str) {
        List<com.kwad.components.core.i.a_2.a_3> listeners = this.rX.gs();
        if (listeners != null) {
            for (com.kwad.components.core.i.a_2.a_3 listener : listeners) {
                listener.onError(i, str);
            }
        }
    }

    @Override
    public final void onRequestResult(int i) {
        List<com.kwad.components.core.i.a_2.a_3> listeners = this.rX.gs();
        if (listeners != null) {
            for (com.kwad.components.core.i.a_2.a_3 listener : listeners) {
                listener.onRequestResult(i);
            }
        }
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
    }
}
