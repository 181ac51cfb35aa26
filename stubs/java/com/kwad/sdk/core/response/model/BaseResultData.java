// Stand-in for BaseResultData (outside ad SDK, not available here): the answer of the ad service.
package com.kwad.sdk.core.response.model;

public class BaseResultData {
}
