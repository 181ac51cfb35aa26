package com.kwad.components.ad.reward.presenter.tkcard;

import com.kwad.sdk.core.response.helper.AdInfoHelper2;
import com.kwad.sdk.mvp.MvpPresenter;

import i1Il1I1ili.iIliiliI1LL.ilLIIlLl1LI.I11LllILLI.I11LllILLI.I11LllILLI;

public class TkEndCardPresenter extends TkRewardPresenter {

  @Override
  public String getTKReaderScene() {
    return I11LllILLI.I11LllILLI(new byte[]{}, 222);
  }

  @Override
  public String getTkTemplateId() {
    return AdInfoHelper2.getEndCardTemplateId(((MvpPresenter) callerContext).mAdTemplate);
  }
}
