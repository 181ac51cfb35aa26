// Stand-in for h_2 (outside ad SDK, not available here): the ad service's request URLs, which the host app sets (none by default).
package com.kwad.sdk;

public class h_2 {
    private static volatile String adUrl;
    private static volatile String configUrl;

    public static void setUrls(String ad, String config) {
        adUrl = ad;
        configUrl = config;
    }

    /** The ad request URL. */
    public static String Aa() { return adUrl; }

    /** The config request URL. */
    public static String Ab() { return configUrl; }
}
