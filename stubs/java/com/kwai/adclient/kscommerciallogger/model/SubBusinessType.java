// Stand-in for SubBusinessType (outside ad SDK, not available here): only the members its callers use.
package com.kwai.adclient.kscommerciallogger.model;

public class SubBusinessType {
    public static Object OTHER;
}
