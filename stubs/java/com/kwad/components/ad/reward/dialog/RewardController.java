// Stand-in for RewardController (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.reward.dialog;

public class RewardController extends com.kwad.components.core.webview.tachikoma.dialog.TachikomaDialogController {
    private com.kwad.components.ad.reward.RewardCallerContext callerContext;
    public RewardController(com.kwad.components.ad.reward.RewardCallerContext a0) { this.callerContext = a0; }
    public RewardController() {}
    public void dispatchRewardEvent(com.kwad.components.ad.reward.callback.RewardConfigInfo a0) {  }
    public com.kwad.components.ad.reward.RewardCallerContext getCallerContext() { return callerContext; }
}
