// Stand-in for BusinessType (outside ad SDK, not available here): only the members its callers use.
package com.kwai.adclient.kscommerciallogger.model;

public class BusinessType {
    public static Object AD_INTERSTITIAL;
    public static Object OTHER;
}
