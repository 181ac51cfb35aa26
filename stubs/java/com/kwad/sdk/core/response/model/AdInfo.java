// Stand-in for AdInfo (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.response.model;

public class AdInfo extends com.kwad.sdk.core.response.base.BaseModel {
    public com.kwad.sdk.core.response.model.AdInfo.AdAggregateInfo adAggregateInfo;
    public com.kwad.sdk.core.response.model.AdInfo.AdBannerInfo adBannerInfo;
    public com.kwad.sdk.core.response.model.AdInfo.AdBaseInfo adBaseInfo;
    public com.kwad.sdk.core.response.model.AdInfo.AdConversionInfo adConversionInfo;
    public com.kwad.sdk.core.response.model.AdInfo.AdDrawInfo adDrawInfo;
    public com.kwad.sdk.core.response.model.AdInfo.AdFeedInfo adFeedInfo;
    public com.kwad.sdk.core.response.model.AdInfo.AdInsertScreenInfo adInsertScreenInfo;
    public com.kwad.sdk.core.response.model.AdInfo.AdMaterialInfo adMaterialInfo;
    public com.kwad.sdk.core.response.model.AdMatrixInfo adMatrixInfo;
    public com.kwad.sdk.core.response.model.AdInfo.AdPreloadInfo adPreloadInfo;
    public com.kwad.sdk.core.response.model.AdProductInfo adProductInfo;
    public com.kwad.sdk.core.response.model.AdInfo.AdRewardInfo adRewardInfo;
    public com.kwad.sdk.core.response.model.AdInfo.AdSplashInfo adSplashInfo;
    public com.kwad.sdk.core.response.model.AdInfo.AdStyleConfInfo adStyleConfInfo;
    public com.kwad.sdk.core.response.model.AdStyleInfo adStyleInfo;
    public com.kwad.sdk.core.response.model.AdStyleInfo adStyleInfo2;
    public java.util.List<com.kwad.sdk.core.response.model.AdInfo.AdTrackInfo> adTrackInfoList;
    public com.kwad.sdk.core.response.model.AdInfo.AdvertiserInfo advertiserInfo;
    public String downloadFilePath;
    public String downloadId;
    public com.kwad.sdk.core.response.model.AdInfo.DownloadSafeInfo downloadSafeInfo;
    public com.kwad.sdk.core.response.model.AdInfo.FullScreenVideoInfo fullScreenVideoInfo;
    public long mStartDownloadTime;
    public int ocpcActionType;
    public int progress;
    public String serverExt;
    public long soFarBytes;
    public int status;
    public long totalBytes;
    public String trace;
    public com.kwad.sdk.core.response.model.AdInfo.UnDownloadConf unDownloadConf;
    public static class AdAggregateInfo extends com.kwad.sdk.core.response.base.BaseModel {
        public int aggregateAdType;
        public String hotTagUrl;
        public String upperTab;
    }
    public static class AdBannerInfo extends com.kwad.sdk.core.response.base.BaseModel {
        public boolean isSupportCarousel;
        public int videoAutoPlayType;
        public int videoSoundType;
    }
    public static class AdBaseInfo {
        public String adActionBarColor;
        public String adActionDescription;
        public int adAttributeType;
        public long adCacheSecond;
        public int adCacheSize;
        public int adCacheStrategy;
        public int adCacheSwitch;
        public String adDescription;
        public String adGrayMarkIcon;
        public String adMarkIcon;
        public int adOperationType;
        public int adRolloutSize;
        public int adShowDuration;
        public String adSourceDescription;
        public int adSourceType;
        public com.kwad.sdk.core.response.model.AdInfo.H5Config apiExpParam;
        public String appCategory;
        public String appDescription;
        public String appDownloadCountDesc;
        public String appIconUrl;
        public com.kwad.sdk.core.response.model.AdInfo.MaterialSize appImageSize;
        public java.util.List appImageUrl;
        public String appName;
        public String appPackageName;
        public int appScore;
        public String appVersion;
        public int campaignType;
        public String clickUrl;
        public String convUrl;
        public String corporationName;
        public long creativeId;
        public int ecpm;
        public boolean enableClientProofreadTime;
        public int enableSkipAd;
        public boolean extraClickReward;
        public int industryFirstLevelId;
        public String installAppLabel;
        public int itemType;
        public long liveDisplayWatchingCount;
        public String liveStreamId;
        public com.kwad.sdk.core.response.model.ABParams mABParams;
        public String openAppLabel;
        public long packageSize;
        public String productName;
        public String realAppName;
        public int roiType;
        public String sdkExtraData;
        public String showUrl;
        public int skipSecond;
        public int taskType;
        public int universeLiveType;
        public String videoPlayedNS;
        public String videoPlayedNSConfig;
        public long viewCount;
        public void parseJson(org.json.JSONObject a0) {  }
    }
    public static class AdConversionInfo extends com.kwad.sdk.core.response.base.BaseModel {
        public String adExt;
        public String appDownloadUrl;
        public boolean appSecondConfirmationSwitch;
        public boolean blockCallbackIfSpam;
        public String callbackUrl;
        public String callbackUrlInfo;
        public java.util.List<com.kwad.sdk.core.response.model.AdInfo.AdConversionInfo.DeeplinkItemInfo> deeplinkConf;
        public String deeplinkExtra;
        public String deeplinkUrl;
        public int h5DeeplinkLimitedTimeMs;
        public boolean h5SecondConfirmationSwitch;
        public int h5Type;
        public String h5Url;
        public boolean interceptH5JumpAppMkt;
        public int interceptH5JumpTimeOut;
        public boolean isSupportKeepPlaying;
        public long keepPlayingBackOffTime;
        public String liveServiceToken;
        public long liveVisitorId;
        public String marketUrl;
        public boolean needDeeplinkReplaceAdapta;
        public int playableDeeplinkLimitedTimeMs;
        public com.kwad.sdk.core.response.model.AdInfo.PlayableStyleInfo playableStyleInfo;
        public String playableUrl;
        public int retryH5TimeStep;
        public com.kwad.sdk.core.response.model.AdInfo.SmallAppJumpInfo smallAppJumpInfo;
        public int supportThirdDownload;
        public int webUriSourceType;
        public static class DeeplinkItemInfo extends com.kwad.sdk.core.response.base.BaseModel {
            public java.util.List areaConf;
            public java.util.List sceneConf;
            public String url;
        }
    }
    public static class AdDrawInfo extends com.kwad.sdk.core.response.base.BaseModel {
        public int videoSoundType;
    }
    public static class AdFeedInfo extends com.kwad.sdk.core.response.base.BaseModel {
        public int videoAutoPlayType;
        public int videoSoundType;
    }
    public static class AdInsertScreenInfo extends com.kwad.sdk.core.response.base.BaseModel {
        public int autoCloseTime;
        public int cycleAggregateDailyShowCount;
        public int cycleAggregateInterval;
        public int cycleAggregateStyle;
        public boolean cycleAggregateSwitch;
        public int retainWindowBasedAdShowCount;
        public int retainWindowDailyShowCount;
        public int retainWindowStyle;
        public String retainWindowText;
    }
    public static class AdMaterialInfo extends com.kwad.sdk.core.response.base.BaseModel {
        public int derivativeMaterialType;
        public java.util.List<com.kwad.sdk.core.response.model.AdInfo.AdMaterialInfo.MaterialFeature> materialFeatureList;
        public int materialType;
        public boolean videoVoice;
        public static class MaterialFeature extends com.kwad.sdk.core.response.base.BaseModel {
            public String blurBackgroundUrl;
            public long commentCount;
            public String coverUrl;
            public int featureType;
            public String firstFrame;
            public int height;
            public long likeCount;
            public String materialUrl;
            public long photoId;
            public String ruleId;
            public int source;
            public int videoDuration;
            public int videoHeight;
            public int videoWidth;
            public String webpCoverUrl;
            public int width;
        }
    }
    public static class AdPreloadInfo extends com.kwad.sdk.core.response.base.BaseModel {
        public String preloadId;
        public String preloadTips;
        public int preloadType;
        public int validityPeriod;
    }
    public static class AdRewardInfo {
        public com.kwad.sdk.core.response.model.AdInfo.CallBackStrategyInfo callBackStrategyInfo;
        public boolean recommendAggregateSwitch;
        public com.kwad.sdk.core.response.model.AdInfo.RewardFraudVerifyInfo rewardFraudVerifyInfo;
        public int rewardTime;
        public boolean rewardVideoEndCardSwitch;
        public int showLandingPage;
        public int skipShowTime;
        public void parseJson(org.json.JSONObject a0) {  }
    }
    public static class AdShowVideoH5Info {
        public int showPageType;
        public boolean videoAutoLoopAtH5;
        public boolean videoClickAtH5;
        public boolean videoMutedAtH5;
        public Object parseJson(org.json.JSONObject a0) { return null; }
    }
    public static class AdSplashInfo {
        public int countdownShow;
        public com.kwad.sdk.core.response.model.AdInfo.CutRuleInfo cutRuleInfo;
        public int fullScreenClickSwitch;
        public int imageDisplaySecond;
        public double impressionLimitSize;
        public boolean impressionStatisticalChangeSwitch;
        public int logoPosition;
        public int mute;
        public int skipButtonPosition;
        public int skipSecond;
        public String skipTips;
        public int skipType;
        public String speakerIconUrl;
        public String speakerMuteIconUrl;
        public int splashShowClickButtonSwitch;
        public int videoDisplaySecond;
        public void parseJson(org.json.JSONObject a0) {  }
    }
    public static class AdStyleConfInfo extends com.kwad.sdk.core.response.base.BaseModel {
        public int actionBarType;
        public int adPushDownloadJumpType;
        public int adPushIntervalTime;
        public int adPushShowAfterTime;
        public boolean adPushSwitch;
        public com.kwad.sdk.core.response.model.AdInfo.AdShowVideoH5Info adShowVideoH5Info;
        public long closeDelaySeconds;
        public int confirmCardType;
        public int endCardType;
        public int fullScreenSkipShowTime;
        public int innerAdType;
        public com.kwad.sdk.core.response.model.AdInfo.NativeAdInfo nativeAdInfo;
        public long playableCloseSeconds;
        public int rewardSkipConfirmSwitch;
        public boolean rewardVideoInteractSwitch;
        public boolean useNativeForOuterLiveAd;
    }
    public static class AdTrackInfo extends com.kwad.sdk.core.response.base.BaseModel {
        public int type;
        public java.util.List urls;
    }
    public static class AdvertiserInfo extends com.kwad.sdk.core.response.base.BaseModel {
        public String adAuthorText;
        public String authorIconGuide;
        public String brief;
        public int fansCount;
        public boolean followed;
        public String portraitUrl;
        public String rawUserName;
        public String userGender;
        public long userId;
        public String userName;
    }
    public static class CallBackStrategyInfo extends com.kwad.sdk.core.response.base.BaseModel {
        public int callBackAdvanceMs;
        public int impressionCheckMs;
        public boolean rewardAdvanceSwitch;
        public boolean serverCheckSwitch;
    }
    public static class ComplianceInfo extends com.kwad.sdk.core.response.base.BaseModel {
        public int actionBarType;
        public int describeBarType;
        public int materialJumpType;
        public int titleBarTextSwitch;
    }
    public static class CutRuleInfo extends com.kwad.sdk.core.response.base.BaseModel {
        public int picHeight;
        public int safeAreaHeight;
        public int viewTopMargin;
    }
    public static class DownloadSafeInfo extends com.kwad.sdk.core.response.base.BaseModel {
        public String appName;
        public String appPermissionInfoUrl;
        public String appPrivacyUrl;
        public String appVersion;
        public String autoDownloadUrl;
        public com.kwad.sdk.core.response.model.AdInfo.ComplianceInfo complianceInfo;
        public String corporationName;
        public boolean downloadPauseEnable;
        public String introductionInfo;
        public String introductionInfoUrl;
        public long packageSize;
        public String permissionInfo;
        public String recordNumber;
        public boolean secWindowPopNoWifiSwitch;
        public boolean secWindowPopSwitch;
        public boolean webPageTipbarSwitch;
        public String webPageTipbarText;
        public String windowPopUrl;
    }
    public static class FullScreenVideoInfo extends com.kwad.sdk.core.response.base.BaseModel {
        public boolean fullScreenEndCardSwitch;
    }
    public static class H5Config extends com.kwad.sdk.core.response.base.BaseModel {
        public boolean aggregateMiddlePageShowPathSwitch;
        public int apiAdTag;
        public int apiBreathLamp;
        public int apiMisTouch;
        public String tagTip;
    }
    public static class MaterialSize extends com.kwad.sdk.core.response.base.BaseModel {
        public int height;
        public int width;
    }
    public static class NativeAdInfo extends com.kwad.sdk.core.response.base.BaseModel {
        public com.kwad.sdk.core.response.model.AdInfo.NativeAdShakeInfo shakeInfo;
    }
    public static class NativeAdShakeInfo extends com.kwad.sdk.core.response.base.BaseModel {
        public int acceleration;
        public boolean enableShake;
    }
    public static class PlayableStyleInfo extends com.kwad.sdk.core.response.base.BaseModel {
        public int playableOrientation;
    }
    public static class RewardFraudVerifyInfo extends com.kwad.sdk.core.response.base.BaseModel {
        public int fraudVerifyAdvanceMs;
        public boolean fraudVerifySwitch;
    }
    public static class SmallAppJumpInfo extends com.kwad.sdk.core.response.base.BaseModel {
        public String mediaSmallAppId;
        public String originId;
        public String smallAppJumpUrl;
    }
    public static class UnDownloadConf extends com.kwad.sdk.core.response.base.BaseModel {
        public com.kwad.sdk.core.response.model.AdInfo.UnDownloadRegionConf unDownloadRegionConf;
    }
    public static class UnDownloadRegionConf extends com.kwad.sdk.core.response.base.BaseModel {
        public int actionBarType;
        public int describeBarType;
        public int materialJumpType;
    }
}
