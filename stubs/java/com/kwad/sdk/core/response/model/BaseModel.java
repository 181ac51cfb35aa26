// Stand-in for the ad SDK's JSON model base under its other package (outside ad SDK, not available here).
package com.kwad.sdk.core.response.model;

public abstract class BaseModel extends com.kwad.sdk.core.response.base.BaseModel {
}
