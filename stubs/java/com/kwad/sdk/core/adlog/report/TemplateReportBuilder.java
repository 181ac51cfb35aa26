// Stand-in for TemplateReportBuilder (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.adlog.report;

public class TemplateReportBuilder {
    public int actionType;
    public String errorMsg;
    public int maxRetryCount;
    public int retryCount;
    public int status;
    public static Object create() { return null; }
    public Object setSessionFlag(int a0) { return null; }
}
