// Stand-in for RewardController (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.reward.dialog;

public class RewardController extends com.kwad.components.core.webview.tachikoma.dialog.TachikomaDialogController {
    public Object playDuration;
    public RewardController(com.kwad.components.ad.reward.RewardCallerContext a0) {}
    public RewardController() {}
    public void dispatchRewardEvent(com.kwad.components.ad.reward.callback.RewardConfigInfo a0) {  }
    public Object getCallerContext() { return null; }
}
