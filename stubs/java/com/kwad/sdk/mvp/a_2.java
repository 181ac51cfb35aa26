// Stand-in for a_2 (outside ad SDK, not available here): base of the presenters' caller contexts.
package com.kwad.sdk.mvp;

public class a_2 {
    public com.kwad.sdk.core.response.model.AdTemplate mAdTemplate;
}
