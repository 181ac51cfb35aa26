// Stand-in for AdStyleInfo (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.response.model;

/**
 * Describes an ad's display style as plain fields: browse-reward settings, exposed tag texts, feed
 * height ratio and template config, and nested detail-page and play-end settings such as action
 * bars, top toolbars, web cards and the strong and weak patch ad styles. None of the classes has
 * methods, and WidgetAdInfo is the only nested class that does not extend BaseModel.
 */
public class AdStyleInfo extends com.kwad.sdk.core.response.base.BaseModel {
    public com.kwad.sdk.core.response.model.AdStyleInfo.AdBrowseInfo adBrowseInfo;
    public com.kwad.sdk.core.response.model.AdStyleInfo.ExtraDisplayInfo extraDisplayInfo;
    public com.kwad.sdk.core.response.model.AdStyleInfo.FeedAdInfo feedAdInfo;
    public com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo playDetailInfo;
    public com.kwad.sdk.core.response.model.AdStyleInfo.PlayEndInfo playEndInfo;
    public String playableExtraData;
    public boolean slideClick;
    public static class AdBrowseInfo extends com.kwad.sdk.core.response.base.BaseModel {
        public int adBrowseDuration;
        public int enableAdBrowse;
        public String rewardDescription;
    }
    public static class ExposeTagInfo extends com.kwad.sdk.core.response.base.BaseModel {
        public String text;
    }
    public static class ExtraDisplayInfo extends com.kwad.sdk.core.response.base.BaseModel {
        public java.util.List exposeTagInfoList;
    }
    public static class FeedAdInfo extends com.kwad.sdk.core.response.base.BaseModel {
        public double heightRatio;
        public String templateConfig;
    }
    public static class PlayDetailInfo extends com.kwad.sdk.core.response.base.BaseModel {
        public com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.ActionBarInfo actionBarInfo;
        public com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.DetailCommonInfo detailCommonInfo;
        public com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo detailTopToolBarInfo;
        public com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.DetailWebCardInfo detailWebCardInfo;
        public com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.DrawAdInfo drawAdInfo;
        public com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.PatchAdInfo patchAdInfo;
        public int type;
        public static class ActionBarInfo extends com.kwad.sdk.core.response.base.BaseModel {
            public long cardShowTime;
            public long lightBtnShowTime;
            public long translateBtnShowTime;
        }
        public static class DetailCommonInfo extends com.kwad.sdk.core.response.base.BaseModel {
            public int middleEndcardShowTime;
            public int rewardFullClickSwitch;
            public int rewardInteractionType;
        }
        public static class DetailTopToolBarInfo extends com.kwad.sdk.core.response.base.BaseModel {
            public String callButtonDescription;
            public long callButtonShowTime;
            public long maxTimeOut;
            public String rewardCallDescription;
            public String rewardIconUrl;
            public int style;
        }
        public static class DetailWebCardInfo extends com.kwad.sdk.core.response.base.BaseModel {
            public String cardData;
            public long cardShowTime;
            public int cardType;
            public String cardUrl;
            public long maxTimeOut;
            public int style;
            public long typeLandscape;
            public long typePortrait;
        }
        public static class DrawAdInfo extends com.kwad.sdk.core.response.base.BaseModel {
            public boolean forcedWatch;
        }
        public static class PatchAdInfo extends com.kwad.sdk.core.response.base.BaseModel {
            public String strongStyleAdMark;
            public long strongStyleAppearTime;
            public String strongStyleCardUrl;
            public boolean strongStyleEnableClose;
            public long strongStyleShowTime;
            public String strongStyleSubTitle;
            public String strongStyleTitle;
            public int typePortrait;
            public String weakStyleAdMark;
            public long weakStyleAppearTime;
            public String weakStyleDownloadingTitle;
            public boolean weakStyleEnableClose;
            public String weakStyleIcon;
            public long weakStyleShowTime;
            public String weakStyleTitle;
        }
        public static class PatchEcInfo extends com.kwad.sdk.core.response.base.BaseModel {
            public String linkCode;
            public String nebulaKwaiLink;
            public int platformTypeCode;
            public String strongStyleItemId;
            public String strongStyleItemPrice;
            public String strongStyleItemUrl;
            public String strongStylePicUrl;
            public String strongStylePriceAfterComm;
            public String strongStyleUserCommAmountBuying;
            public String strongStyleUserCommAmountSharing;
        }
        public static class WidgetAdInfo {
            public String downloadOngoingLabel;
            public String downloadResumeLabel;
            public String downloadStartLabel;
            public String installAppLabel;
            public String openAppLabel;
            public int type;
            public String widgetAdIcon;
        }
    }
    public static class PlayEndInfo extends com.kwad.sdk.core.response.base.BaseModel {
        public com.kwad.sdk.core.response.model.AdStyleInfo.PlayEndInfo.AdWebCardInfo adWebCardInfo;
        public com.kwad.sdk.core.response.model.AdStyleInfo.PlayEndInfo.EndTopToolBarInfo endTopToolBarInfo;
        public int showLandingPage3;
        public int type;
        public static class AdWebCardInfo extends com.kwad.sdk.core.response.base.BaseModel {
            public String cardData;
            public long cardDelayTime;
            public int cardShowPlayCount;
            public long cardShowTime;
            public String cardUrl;
            public long typeLandscape;
            public long typePortrait;
        }
        public static class EndTopToolBarInfo extends com.kwad.sdk.core.response.base.BaseModel {
            public String callButtonDescription;
            public String rewardIconUrl;
        }
    }
}
