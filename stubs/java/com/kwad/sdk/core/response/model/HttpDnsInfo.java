// Stand-in for HttpDnsInfo (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.response.model;

public class HttpDnsInfo extends com.kwad.sdk.core.response.base.BaseModel {
    public java.util.List<com.kwad.sdk.core.response.model.HttpDnsInfo.IpInfo> backUpList;
    public java.util.List<com.kwad.sdk.core.response.model.HttpDnsInfo.IpInfo> otherList;
    public java.util.List<com.kwad.sdk.core.response.model.HttpDnsInfo.IpInfo> recommendList;
    public static class IpInfo extends com.kwad.sdk.core.response.base.BaseModel {
        public String ip;
        public int weight;
    }
}
