// Stand-in for BaseResultData (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.response.model;

public class BaseResultData extends com.kwad.sdk.core.response.model.AdResultData {
}
