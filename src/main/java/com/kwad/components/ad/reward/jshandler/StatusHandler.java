/*
 * Pushes a boolean reward status to the page as an integer field, through BridgeHandler.dispatch.
 */
package com.kwad.components.ad.reward.jshandler;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.components.core.webview.tachikoma.bridge2.BridgeHandler;
import com.kwad.sdk.core.response.base.BaseModel;

import com.app.util.StringDecoder;

public final class StatusHandler extends BridgeHandler {

  public final void sendStatus(boolean z) {
    RewardStatusInfo rewardStatusInfo = new RewardStatusInfo();
    // Maps true to 1 and false to 0; for example, sendStatus(true) dispatches status 1.
    rewardStatusInfo.status = !z ? 0 : 1;
    dispatch(rewardStatusInfo);
  }

  @NonNull
  @Override
  public final String getKey() {
    return StringDecoder.decodeString(new byte[] {}, 49);
  }

  /**
   * Payload model that is serialized and sent to the page.
   */
  @KsJson
  public static class RewardStatusInfo extends BaseModel {

    public int status;
  }
}
