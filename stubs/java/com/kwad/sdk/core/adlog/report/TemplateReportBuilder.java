// Stand-in for TemplateReportBuilder (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.adlog.report;

/**
 * Setters return this and discard their argument, except setAdTemplate, which stores it in
 * adTemplate.
 */
public class TemplateReportBuilder {
    public int actionType;
    public String errorMsg;
    public int maxRetryCount;
    public int retryCount;
    public int status;
    public static TemplateReportBuilder create() { return new TemplateReportBuilder(); }
    public TemplateReportBuilder setSessionFlag(int a0) { return this; }

    public TemplateReportBuilder setRetryCount(Object a0) { return this; }

    public TemplateReportBuilder setType(int a0) { return this; }

    public TemplateReportBuilder setViewType(int a0) { return this; }

    public TemplateReportBuilder setAdTemplate(com.kwad.sdk.core.response.model.AdTemplate a0) { adTemplate = a0; return this; }
    public com.kwad.sdk.core.response.model.AdTemplate adTemplate;

    public TemplateReportBuilder setMessage(String a0) { return this; }

    public TemplateReportBuilder setErrorCode(int a0) { return this; }

    public TemplateReportBuilder setExtData(String a0) { return this; }
}
