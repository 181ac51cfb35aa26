// Stand-in for BaseCommercialInfo (outside ad SDK, not available here): only the members its callers use.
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
    public void setAdTemplate(com.kwad.sdk.core.response.model.AdTemplate a0) {  }
    public void setErrorCode(Object a0) {  }
    public void setErrorMsg(String a0) {  }
}
