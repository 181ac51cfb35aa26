// Stand-in for RewardPreEndCardPresenter (outside ad SDK, not available here): only the status annotation its callers use.
package com.kwad.components.ad.reward.presenter;

public class RewardPreEndCardPresenter {
    @java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.SOURCE)
    public @interface PreEndPageStatus {
    }
}
