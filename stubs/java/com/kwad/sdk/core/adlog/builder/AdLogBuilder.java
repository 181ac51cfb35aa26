// Stand-in for AdLogBuilder (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.adlog.builder;

/**
 * Holds log fields as plain public members with no logic. newInstance returns a fresh builder, and
 * setPageScene and setAdLogFlag store their argument and return this. setInteractionStyle,
 * setShakeAcceleration, setSlideDistance, setTrackSender and updateMode ignore their argument, and
 * getTrackSender always returns null.
 */
public class AdLogBuilder extends com.kwad.sdk.core.response.base.BaseModel {
    public int actionStatus;
    public int actionSubStatus;
    public int actionType;
    public int clickArea;
    public int playPercent;
    public int clickPosition;
    public com.kwad.sdk.core.response.model.AdTemplate adTemplate;
    public int adnEcpm;
    public String adnMaterialId;
    public int adnMaterialType;
    public String adnMaterialUrl;
    public String adnName;
    public String adnPosId;
    public int adnRank;
    public String adnRequestId;
    public int adnType;
    public int adxResult;
    public int adxStatus;
    public String appName;
    public int appVersionCode;
    public int bidResult;
    public int bidType;
    public int cacheStatus;
    public int cacheType;
    public int clickSource;
    public int clickType;
    public String clickUrl;
    public int closeType;
    public int convertType;
    public long costTime;
    public long creativeId;
    public int deeplinkResult;
    public String deeplinkUrl;
    public int downloadProgress;
    public int downloadSource;
    public int downloadStatus;
    public long duration;
    public int elementType;
    public int errorCode;
    public String errorMsg;
    public String extraInfo;
    public org.json.JSONObject extraJson;
    public String extraMessage;
    public int imageCount;
    public int installStatus;
    public int itemType;
    public long loadTime;
    public int loadType;
    public com.kwad.sdk.core.JsonModel logParams;
    public int logType;
    public String packageName;
    public String pageName;
    public int pageType;
    public String payload;
    public int playCount;
    public int playStatus;
    public int playType;
    public double ratio;
    public int networkType;
    public int interactionStyle;
    public int slideDistance;
    public long renderTime;
    public com.kwad.sdk.utils.ReportMode.ReportModeType reportMode;
    public int reportType;
    public int requestType;
    public int resultCode;
    public int retryCount;
    public int retryTimes;
    public int sceneCode;
    public int sceneType;
    public double score;
    public int showCount;
    public Object size;
    public long startTime;
    public int taskStep;
    public long timestamp;
    public int tkInstallErrorCode;
    public String traceId;
    public String trackExtra;
    public com.kwad.sdk.core.adlog.AdLogTracker.TrackSender trackSender;
    public int trackStatus;
    public int trackType;
    public int triggerType;
    public int videoDuration;
    public String videoUrl;
    public int webViewType;
    public com.kwad.sdk.core.adlog.AdReportManager.TrackSender getTrackSender() { return null; }
    public int pageScene;
    public int adLogFlag;
    public static AdLogBuilder newInstance() { return new AdLogBuilder(); }
    public AdLogBuilder setPageScene(int pageScene) { this.pageScene = pageScene; return this; }
    public AdLogBuilder setAdLogFlag(int adLogFlag) { this.adLogFlag = adLogFlag; return this; }
    public void setInteractionStyle(int a0) {  }
    public void setShakeAcceleration(double a0) {  }
    public void setSlideDistance(int a0) {  }
    public void setTrackSender(com.kwad.sdk.core.adlog.AdReportManager.TrackSender a0) {  }
    public void updateMode(int a0) {  }
}
