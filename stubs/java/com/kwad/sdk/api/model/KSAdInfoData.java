// Stand-in for KSAdInfoData (outside ad SDK, not available here): the ad's public description handed to the host.
package com.kwad.sdk.api.model;

import java.util.List;

public class KSAdInfoData {
    public long creativeId;
    public String adDescription;
    public String productName;
    public String adSource;
    public String videoUrl;
    public String videoCoverImageUrl;
    public int materialType;
    public int interactionType;
    public String appIconUrl;
    public String appName;
    public List<String> imageList;

    public static KSAdInfoData obtain() { return new KSAdInfoData(); }
    public KSAdInfoData setCreativeId(long value) { creativeId = value; return this; }
    public KSAdInfoData setAdDescription(String value) { adDescription = value; return this; }
    public KSAdInfoData setProductName(String value) { productName = value; return this; }
    public KSAdInfoData setAdSource(String value) { adSource = value; return this; }
    public KSAdInfoData setVideoUrl(String value) { videoUrl = value; return this; }
    public KSAdInfoData setVideoCoverImageUrl(String value) { videoCoverImageUrl = value; return this; }
    public KSAdInfoData setMaterialType(int value) { materialType = value; return this; }
    public KSAdInfoData setInteractionType(int value) { interactionType = value; return this; }
    public KSAdInfoData setAppIconUrl(String value) { appIconUrl = value; return this; }
    public KSAdInfoData setAppName(String value) { appName = value; return this; }
    public KSAdInfoData setImageList(List<String> value) { imageList = value; return this; }
}
