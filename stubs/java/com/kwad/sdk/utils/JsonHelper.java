// Stand-in for the ad SDK JSON helpers under the name JsonHelper (outside ad SDK, not available here).
package com.kwad.sdk.utils;

public class JsonHelper extends JsonUtils {
}
