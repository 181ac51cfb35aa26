// Stand-in for ThirdPartyInfo (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.request.model;

public class ThirdPartyInfo extends com.kwad.sdk.core.response.base.BaseModel {
    public int thirdAge;
    public int thirdGender;
    public String thirdInterest;
    public String thirdUserId;
    public String thirdUserName;
}
