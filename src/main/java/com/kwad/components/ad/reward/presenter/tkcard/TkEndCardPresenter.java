/*
 * Reuses the reward card's behaviour for the end card, changing only the render scene name and
 * reading the end-card template id from the ad template.
 */
package com.kwad.components.ad.reward.presenter.tkcard;

import com.kwad.sdk.core.response.helper.AdInfoHelper2;
import com.kwad.sdk.mvp.MvpPresenter;

import com.app.util.StringDecoder;

public class TkEndCardPresenter extends TkRewardPresenter {

  @Override
  public String getTKReaderScene() {
    return StringDecoder.decodeString(new byte[]{}, 222);
  }

  @Override
  public String getTkTemplateId() {
    return AdInfoHelper2.getEndCardTemplateId(((MvpPresenter) callerContext).mAdTemplate);
  }
}
