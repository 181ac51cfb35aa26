// Stand-in for d (outside ad SDK, not available here): told how a native ad request ended.
package com.kwad.components.core.request;

public abstract class d {
    public abstract void onError(int code, String msg);

    public abstract void b(com.kwad.sdk.core.response.model.AdResultData adResultData);
}
