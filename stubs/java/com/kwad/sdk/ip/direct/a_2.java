// Stand-in for a_2 (outside ad SDK, not available here): the direct-IP figures of the request stats, read from HttpDnsIpManager.
package com.kwad.sdk.ip.direct;

public class a_2 {
    public static String Lk() { return HttpDnsIpManager.getSelectedIp(); }
    public static float Ll() { return HttpDnsIpManager.getRecommendAvgLatency(); }
    public static float Lm() { return HttpDnsIpManager.getBackUpAvgLatency(); }
    public static float Ln() { return HttpDnsIpManager.getOtherBestLatency(); }
}
