// Stand-in for NetworkStats (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.network;

public class NetworkStats extends com.kwad.sdk.core.response.base.BaseModel {
    public int cacheHit;
    public long connectCostTime;
    public long connectStartTime;
    public int connectionReused;
    public long dnsCostTime;
    public long dnsStartTime;
    public int errorCode;
    public String errorMessage;
    public String host;
    public int httpCode;
    public int networkType;
    public long parseCostTime;
    public int proxyUsed;
    public long requestBodyCostTime;
    public long requestEndTime;
    public long requestHeaderStartTime;
    public long requestSize;
    public long requestStartTime;
    public long responseCostTime;
    public long responseSize;
    public long responseStartTime;
    public int result;
    public int retryCount;
    public long tlsCostTime;
    public long tlsStartTime;
    public long totalCostTime;
    public long waitingResponseCostTime;
}
