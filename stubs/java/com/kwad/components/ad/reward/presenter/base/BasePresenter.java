// Stand-in for the reward page's presenter base (outside ad SDK, not available here): the caller context, the presenter's container view and its context.
package com.kwad.components.ad.reward.presenter.base;

public class BasePresenter {
    public com.kwad.components.ad.reward.RewardCallerContext mCallerContext;
    public android.view.View mContainer;
    public android.content.Context getContext() { return mContainer != null ? mContainer.getContext() : null; }
    public void onBind() {  }
    public void onUnbind() {  }
}
