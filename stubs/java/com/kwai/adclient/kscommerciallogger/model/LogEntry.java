// Stand-in for LogEntry (outside ad SDK, not available here): only the members its callers use.
package com.kwai.adclient.kscommerciallogger.model;

public class LogEntry {
    public static Object Builder;
    public String getUniqueId() { return null; }
    public static class Builder {
        public Object setBusinessType(Object a0) { return null; }
    }
}
