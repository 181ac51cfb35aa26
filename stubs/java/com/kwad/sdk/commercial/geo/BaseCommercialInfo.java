// Stand-in for BaseCommercialInfo (outside ad SDK, not available here): the ad fields every commercial log message carries.
package com.kwad.sdk.commercial.geo;

public class BaseCommercialInfo extends com.kwad.sdk.core.response.base.BaseModel {
    public int adOperationType;
    public int campaignType;
    public long creativeId;
    public int errorCode;
    public String errorMsg;
    public int industryFirstLevelId;
    public long llsid;
    public int ocpcActionType;
    public long posId;
    public String templateId;
    public String templateVersion;
    public int tkPublishType;
    public int webUriSourceType;
    public void setAdTemplate(com.kwad.sdk.core.response.model.AdTemplate adTemplate) {
        if (adTemplate == null) {
            return;
        }
        llsid = adTemplate.llsid;
        posId = adTemplate.posId;
        creativeId = com.kwad.sdk.core.response.helper.AdTemplateHelper.getAdId(adTemplate);
    }
    public BaseCommercialInfo setErrorCode(int code) { errorCode = code; return this; }
    public BaseCommercialInfo setErrorMsg(String msg) { errorMsg = msg; return this; }
}
