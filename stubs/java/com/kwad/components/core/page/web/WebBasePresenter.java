// Stand-in for WebBasePresenter (outside ad SDK, not available here): the landing-page presenter base holding the page's params.
package com.kwad.components.core.page.web;

public class WebBasePresenter extends com.kwad.sdk.mvp.Presenter {
    public WebPageParams mParams;
    public String mUniqueId;
}
