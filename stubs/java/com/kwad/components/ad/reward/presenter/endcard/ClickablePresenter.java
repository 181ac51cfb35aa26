// Stand-in for ClickablePresenter (outside ad SDK, not available here): an end-card part whose buttons show when the page allows.
package com.kwad.components.ad.reward.presenter.endcard;

public interface ClickablePresenter {
    void showButtonsIfNeeded();
}
