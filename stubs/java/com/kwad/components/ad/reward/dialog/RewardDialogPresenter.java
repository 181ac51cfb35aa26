// Stand-in for RewardDialogPresenter (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.reward.dialog;

public class RewardDialogPresenter extends com.kwad.components.core.webview.tachikoma.TachikomaHelper {
    public RewardDialogPresenter(com.kwad.components.ad.reward.RewardCallerContext a0, long a1, android.content.Context a2) { super(a1, a2); }
    public RewardDialogPresenter() {}
}
