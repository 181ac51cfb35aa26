// Stand-in for RewardDialogPresenter (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.reward.dialog;

public class RewardDialogPresenter {
    public RewardDialogPresenter(boolean a0, Object a1, Object a2) {}
    public RewardDialogPresenter() {}
}
