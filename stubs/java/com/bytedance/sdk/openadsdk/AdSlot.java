// Stand-in for the Pangle/CSJ ad SDK (outside SDK, not available here): the members the ad loaders call.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    private String codeId = "";
    private int adCount = 1;

    public String getCodeId() {
        return codeId;
    }

    public int getAdCount() {
        return adCount;
    }

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId == null ? "" : codeId;
            return this;
        }

        public Builder setAdCount(int adCount) {
            slot.adCount = Math.max(1, adCount);
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType type) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setUserID(String userId) {
            return this;
        }

        public Builder setMediaExtra(String extra) {
            return this;
        }

        /** The first placement of the load (the SDK's own ordering hint; the stand-in keeps none). */
        public Builder setPrimeRit(String rit) {
            return this;
        }

        /** The load's sequence number (the SDK's own ordering hint; the stand-in keeps none). */
        public Builder setAdloadSeq(Integer seq) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
