// Stand-in for ClickablePresenter (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.reward.presenter.endcard;

public interface ClickablePresenter {
}
