/*
 * Hosts a TK-rendered card inside a FrameLayout looked up in onCreate, which must run before any
 * other method touches the container. When as() runs, it registers a listener with the shared
 * a_2.fH() instance; that listener makes the container visible on cK and invisible on cL, and
 * onUnbind removes it. A render failure reports the reason, removes the container from layout and
 * clears rX.qE, the flag that as() sets.
 */
package com.kwad.components.ad.fullscreen.card;

import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.kwad.components.ad.reward.e.j;
import com.kwad.components.ad.reward.e.n;
import com.kwad.components.core.playable.PlayableSource;
import com.kwad.components.core.webview.tachikoma.TKRenderFailReason;
import com.kwad.sdk.R;
import com.app.util.StringDecoder;

public final class TkCardPresenter extends com.kwad.components.ad.reward.presenter.f.a_2 {
    private FrameLayout container;
    /**
     * Only the visibility callbacks act; the playable-source callback ignores both of its
     * arguments.
     */
    private j playableListener = new j() {
        @Override
        public final void a(PlayableSource playableSource, @Nullable n playableEndCallback) {
        }

        @Override
        public final void cK() {
            TkCardPresenter.this.container.setVisibility(0);
        }

        @Override
        public final void cL() {
            TkCardPresenter.this.container.setVisibility(4);
        }
    };

    @Override
    public final void a(TKRenderFailReason tKRenderFailReason) {
        super.a(tKRenderFailReason);
        com.kwad.components.ad.reward.monitor.b.a(this.mAdTemplate, tKRenderFailReason);
        // 8 is View.GONE, so a failed card also gives up its layout space, unlike the INVISIBLE
        // (4) used by cL.
        this.container.setVisibility(8);
        rX.qE = false;
    }

    @Override
    public final void as() {
        super.as();
        rX.qE = true;
        com.kwad.components.ad.reward.a_2.fH().a(this.playableListener);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        this.container = (FrameLayout) findViewById(R.id.ksad_js_full_card);
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        com.kwad.components.ad.reward.a_2.fH().b(this.playableListener);
    }

    @Override
    public final FrameLayout getTKContainer() {
        return this.container;
    }

    @Override
    public final String getTKReaderScene() {
        return StringDecoder.decodeString(new byte[]{}, 19);
    }

    @Override
    public final String getTkTemplateId() {
        return com.kwad.sdk.core.response.b.b.dG(((com.kwad.sdk.mvp.a_2) rX).mAdTemplate);
    }
}
