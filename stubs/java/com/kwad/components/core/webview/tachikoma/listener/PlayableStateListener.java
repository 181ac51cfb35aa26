// Stand-in for PlayableStateListener (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.tachikoma.listener;

public class PlayableStateListener {
    public void onPageResult(com.kwad.components.core.webview.tachikoma.model.PageResultInfo a0) {  }
    public void onPlayableShow(com.kwad.components.core.playable.PlayableSource a0, com.kwad.components.ad.reward.listener.PlayableEndCallback a1) {  }
    public void onStateChanged() {  }
    public void onTkRenderFail(com.kwad.components.core.webview.tachikoma.TKRenderFailReason a0) {  }
}
