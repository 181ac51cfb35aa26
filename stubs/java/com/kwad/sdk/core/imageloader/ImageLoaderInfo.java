// Stand-in for ImageLoaderInfo (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.imageloader;

public class ImageLoaderInfo extends com.kwad.sdk.core.response.base.BaseModel {
    public double duration;
    public int failedCount;
    public int successCount;
    public int totalCount;
}
