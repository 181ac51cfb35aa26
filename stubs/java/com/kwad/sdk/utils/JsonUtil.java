// Stand-in for the ad SDK JSON helpers under the name JsonUtil (outside ad SDK, not available here).
package com.kwad.sdk.utils;

public class JsonUtil extends JsonUtils {
}
