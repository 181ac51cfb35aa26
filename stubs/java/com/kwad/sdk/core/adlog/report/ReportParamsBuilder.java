// Stand-in for ReportParamsBuilder (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.adlog.report;

/**
 * Each setter returns this and drops its argument, except setAdTemplate, which stores it in
 * adTemplate, so the setters never change the other public fields.
 */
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
    public static ReportParamsBuilder create() { return new ReportParamsBuilder(); }
    public ReportParamsBuilder setLogType(int a0) { return this; }

    public ReportParamsBuilder setRetryCount(Object a0) { return this; }

    public ReportParamsBuilder setSessionStatus(Object a0) { return this; }

    public ReportParamsBuilder setType(int a0) { return this; }

    public ReportParamsBuilder setPosition(int a0) { return this; }

    public ReportParamsBuilder setSessionExtra(Object a0) { return this; }

    public ReportParamsBuilder setDuration(long a0) { return this; }

    public ReportParamsBuilder setTargetType(Object a0) { return this; }

    public ReportParamsBuilder setTargetValue(Object a0) { return this; }

    public ReportParamsBuilder setAdTemplate(com.kwad.sdk.core.response.model.AdTemplate a0) { adTemplate = a0; return this; }
    public com.kwad.sdk.core.response.model.AdTemplate adTemplate;
}
