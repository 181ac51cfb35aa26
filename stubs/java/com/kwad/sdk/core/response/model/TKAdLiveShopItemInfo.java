// Stand-in for TKAdLiveShopItemInfo (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.response.model;

public class TKAdLiveShopItemInfo extends com.kwad.sdk.core.response.base.BaseModel {
    public String imageUrl;
    public String itemId;
    public String price;
    public String title;
}
