// Stand-in for the Baidu mobads SDK (outside SDK, not available here): the content request's settings, built by its Builder.
package com.baidu.mobads.sdk.api;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the builder's settings only in a map; build copies that map, so later builder calls leave
 * an already built request unchanged.
 */
public class CPUAdRequest {
    private final Map<String, Object> values;

    private CPUAdRequest(Map<String, Object> values) {
        this.values = values;
    }

    public Map<String, Object> getValues() {
        return values;
    }

    public static class Builder {
        private final Map<String, Object> values = new HashMap<>();

        public Builder setDownloadAppConfirmPolicy(int policy) {
            values.put("downloadAppConfirmPolicy", policy);
            return this;
        }

        public Builder setCustomUserId(String userId) {
            values.put("customUserId", userId);
            return this;
        }

        public Builder setLpFontSize(CpuLpFontSize size) {
            values.put("lpFontSize", size);
            return this;
        }

        public Builder setSubChannelId(String subChannelId) {
            values.put("subChannelId", subChannelId);
            return this;
        }

        public Builder setListScene(int scene) {
            values.put("listScene", scene);
            return this;
        }

        public Builder setKeyWords(String keyWords) {
            values.put("keyWords", keyWords);
            return this;
        }

        public Builder addExtra(String key, String value) {
            values.put(key, value);
            return this;
        }

        public CPUAdRequest build() {
            return new CPUAdRequest(new HashMap<>(values));
        }
    }
}
