// Stand-in for RewardFraudVerifyRespInfo (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.reward.model;

public class RewardFraudVerifyRespInfo {
    public static class FraudDataInfo extends com.kwad.sdk.core.response.base.BaseModel {
        public int code;
        public boolean fraud;
        public Object getCode() { return null; }
        public boolean isFraud() { return false; }
    }
}
