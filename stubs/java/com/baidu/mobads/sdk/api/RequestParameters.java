// Stand-in for the Baidu mobads SDK (outside SDK, not available here): the members the ad loaders call.
package com.baidu.mobads.sdk.api;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the width, height and extras but ignores the download confirm policy, and build hands back
 * the same instance each time.
 */
public class RequestParameters {
    private final Map<String, String> extras = new HashMap<>();
    private int width;
    private int height;

    public Map<String, String> getExtras() {
        return extras;
    }

    public static class Builder {
        private final RequestParameters parameters = new RequestParameters();

        public Builder setWidth(int width) {
            parameters.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            parameters.height = height;
            return this;
        }

        public Builder addExtra(String key, String value) {
            parameters.extras.put(key, value);
            return this;
        }

        public Builder downloadAppConfirmPolicy(int policy) {
            return this;
        }

        public RequestParameters build() {
            return parameters;
        }
    }
}
