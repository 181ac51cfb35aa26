// Stand-in for LogCategory (outside ad SDK, not available here): only the members its callers use.
package com.kwai.adclient.kscommerciallogger.model;

public class LogCategory {
    public static Object GENERAL;
    public static Object REALTIME;
}
