/*
 * Converts the reward and close times (ints) of a RewardConfigInfo between the model and a
 * JSONObject. The reward time is read with a decoded default and is always written. The close time
 * defaults to 0 and is written only when non-zero.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.components.ad.reward.callback.RewardConfigInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class RewardConfigJsonParser implements JsonConverter {
  private static void readFields(RewardConfigInfo instance, JSONObject json) {
    if (json == null) return;
    // The fallback for a missing or non-numeric key comes from parsing a decoded string with the
    // Integer(String) constructor. That constructor throws NumberFormatException if the text is
    // not an integer.
    instance.rewardTime = json.optInt(StringDecoder.decodeString(new byte[]{},148),new Integer(StringDecoder.decodeString(new byte[]{},54)).intValue());
    instance.closeTime = json.optInt(StringDecoder.decodeString(new byte[]{},116));
  }

  private static JSONObject writeFields(RewardConfigInfo instance, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }
    // This is written even when 0, so a zero reward time still appears in the output.
    JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{},240), instance.rewardTime);
    if (instance.closeTime != 0) {
      JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{},80), instance.closeTime);
    }
    return json;
  }

  @Override
  public final void fromJson(JsonModel instance, JSONObject json) {
    RewardConfigJsonParser.readFields((RewardConfigInfo)instance, json);
  }

  @Override
  public final JSONObject toJson(JsonModel instance, JSONObject json) {
    return RewardConfigJsonParser.writeFields((RewardConfigInfo)instance, json);
  }
}
