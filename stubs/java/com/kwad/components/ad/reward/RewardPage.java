// Stand-in for RewardPage (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.reward;

public class RewardPage {
    public static class PageInfo2 extends com.kwad.sdk.core.response.base.BaseModel {
        public String description;
        public String detail;
        public String extra;
        public String hint;
        public String label;
        public String note;
        public int style;
        public String subtitle;
        public String tip;
        public String title;
    }
}
