// Stand-in for ReportParamsBuilder (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.adlog.report;

public class ReportParamsBuilder {
    public int actionType;
    public long costTime;
    public int errorCode;
    public String errorMsg;
    public boolean immediate;
    public int reportType;
    public int retryCount;
    public int sourceType;
    public int status;
    public static Object create() { return null; }
    public Object setLogType(int a0) { return null; }
}
