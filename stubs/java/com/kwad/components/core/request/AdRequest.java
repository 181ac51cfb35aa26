// Stand-in for AdRequest (outside ad SDK, not available here): the body of an ad request, built from the slot's impression info.
package com.kwad.components.core.request;

public class AdRequest extends com.kwad.sdk.core.network.NetRequest {
    /** The body's keys are given in no file (hidden names read as ""). */
    static final String BODY_KEY = "";

    public AdRequest(com.kwad.components.core.request.model.ImpInfo impInfo, java.util.List list, boolean flag, Object extra) {
        if (impInfo != null) {
            putBody(BODY_KEY, impInfo.toJson());
        }
    }

    /** The request's type; kept beside the body, whose key for it is given in no file. */
    int requestType;

    public void setRequestType(int type) { requestType = type; }

    @Override
    public String getUrl() { return com.kwad.sdk.h_2.Aa(); }
}
