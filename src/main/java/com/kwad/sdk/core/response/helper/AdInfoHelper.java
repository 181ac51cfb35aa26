/*
 * Reads and normalizes fields of a parsed ad response (AdInfo, sometimes reached through an
 * AdTemplate) for display and behavior decisions, often substituting defaults for missing or empty
 * values. Material readers rest on getMaterialType, which maps raw material codes to 0, 1, 2, 3 or
 * 8, and on getPrimaryMaterialFeature and getSecondaryMaterialFeature, which pick the first video
 * (featureType 1) or image (featureType 2) feature that has a material URL and otherwise log and
 * return a fresh feature. Duration, size, cover, first-frame and media-URL readers build on these
 * two lookups. Operation type 1, meaning app download, steers many labels, icons, titles and
 * landing-page checks. All methods are static; outside state comes only from the service lookups
 * in the URL and ad-browse readers, the screen orientation in the playable checks and the last
 * push time in isPushDue.
 */
package com.kwad.sdk.core.response.helper;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.sdk.api.model.KSAdInfoData;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.response.model.CoverImageInfo;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.ConfigService;
import com.kwad.sdk.service.api.ContextService;
import com.kwad.sdk.utils.CollectionUtils;
import com.kwad.sdk.utils.PushTimeUtils;
import com.kwad.sdk.utils.ReportMode;
import com.kwad.sdk.utils.ScreenUtils;
import com.kwad.sdk.utils.StringUtils;
import com.app.util.StringDecoder;

import stringcrypt.runtime.builder.decoder.ErrorMessageBuilder;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Has no fields and only static methods, none of which assigns to the AdInfo or AdTemplate it
 * receives; a feature taken from the ad's list is that list's own element, while fallback features
 * and URL lists are built fresh on each call.
 */
public final class AdInfoHelper {

    public static String getDownloadFilePath(AdInfo adInfo) {
        return adInfo.downloadFilePath;
    }

    /**
     * Returns a decoded constant and reads no ad data.
     */
    public static String getFallbackText() {
        return StringDecoder.decodeString(new byte[]{}, 217);
    }

    public static long getCreativeId(@NonNull AdInfo info) {
        return info.adBaseInfo.creativeId;
    }

    public static String getVideoUrl(@NonNull AdInfo info) {
        // Material URL of the first video feature that has one, or of a freshly built feature when
        // none does.
        return getPrimaryMaterialFeature(info).materialUrl;
    }

    public static int getVideoDurationSeconds(@NonNull AdInfo info) {
        // Mapped image type 2 reads the duration from the image feature and every other mapped
        // type, including 3, from the video feature; when no matching feature exists the value
        // comes from a freshly built one.
        return getMaterialType(info) == 2 ? getSecondaryMaterialFeature(info).videoDuration : getPrimaryMaterialFeature(info).videoDuration;
    }

    public static long getVideoDurationMillis(@NonNull AdInfo info) {
        // Multiplying by 1000L widens to long before the product, so a large seconds value cannot
        // overflow int; e.g. 15 seconds gives 15000.
        final AdInfo.AdMaterialInfo.MaterialFeature feature = getMaterialType(info) == 2 ? getSecondaryMaterialFeature(info) : getPrimaryMaterialFeature(info);
        return feature.videoDuration * 1000L;
    }

    /**
     * Unlike the primary and secondary lookups, this ignores featureType and material URL and does
     * not log; an empty list yields a new feature on each call, so changes made to it are not
     * kept.
     */
    public static AdInfo.AdMaterialInfo.MaterialFeature getFirstMaterialFeature(@NonNull AdInfo info) {
        List<AdInfo.AdMaterialInfo.MaterialFeature> featureList = info.adMaterialInfo.materialFeatureList;
        if (CollectionUtils.isNotEmpty(featureList)) {
            return featureList.get(0);
        } else {
            return new AdInfo.AdMaterialInfo.MaterialFeature();
        }
    }

    public static String getVideoFirstFrame(@NonNull AdInfo info) {
        // Search order depends on the mapped type: video (1) takes the first video feature with a
        // first frame, image types (2, 3) try image features and then video ones, and type 8
        // searches neither; all four then fall back to featureType 3 below when still empty.
        String firstFrame = "";
        switch (getMaterialType(info)) {
            case 1:
                for (AdInfo.AdMaterialInfo.MaterialFeature feature : info.adMaterialInfo.materialFeatureList) {
                    if (feature.featureType == 1
                            && !TextUtils.isEmpty(feature.firstFrame)) {
                        firstFrame = feature.firstFrame;
                        break;
                    }
                }
                break;
            case 8:
                break;
            case 2:
            case 3:
                for (AdInfo.AdMaterialInfo.MaterialFeature feature : info.adMaterialInfo.materialFeatureList) {
                    if (feature.featureType == 2
                            && !TextUtils.isEmpty(feature.firstFrame)) {
                        firstFrame = feature.firstFrame;
                        break;
                    }
                }
                // no image frame found, try the video features
                if (TextUtils.isEmpty(firstFrame)) {
                    for (AdInfo.AdMaterialInfo.MaterialFeature feature : info.adMaterialInfo.materialFeatureList) {
                        if (feature.featureType == 1
                                && !TextUtils.isEmpty(feature.firstFrame)) {
                            firstFrame = feature.firstFrame;
                            break;
                        }
                    }
                }
                break;
            // Type 0, i.e. any raw code getMaterialType does not map, returns at once and skips
            // the featureType 3 fallback.
            default:
                return "";
        }
        // Shared last resort: e.g. a type 8 ad whose only feature with a frame has featureType 3
        // gets that frame here.
        if (TextUtils.isEmpty(firstFrame)) {
            for (AdInfo.AdMaterialInfo.MaterialFeature feature : info.adMaterialInfo.materialFeatureList) {
                if (feature.featureType == 3
                        && !TextUtils.isEmpty(feature.firstFrame)) {
                    firstFrame = feature.firstFrame;
                    break;
                }
            }
        }
        return firstFrame;
    }

    public static boolean isThirdPartyDownloadSupported(@NonNull AdInfo info) {
        // Only the exact value 1 enables third-party download; any other value reads as
        // unsupported.
        return info.adConversionInfo.supportThirdDownload == 1;
    }

    public static int getVideoWidth(@NonNull AdInfo info) {
        return getPrimaryMaterialFeature(info).videoWidth;
    }

    public static int getVideoHeight(@NonNull AdInfo info) {
        return getPrimaryMaterialFeature(info).videoHeight;
    }

    public static boolean isH5UriSource(@NonNull AdInfo info) {
        // Only source type 2 counts; every other value gives false.
        return info.adConversionInfo.webUriSourceType == 2;
    }

    public static boolean isAppSecondConfirmation(AdInfo info) {
        return info.adConversionInfo.appSecondConfirmationSwitch;
    }

    @Nullable
    public static List<Integer> getSlideAngles(@NonNull AdInfo info) {
        // Walks four nested objects without null checks, so a missing level throws
        // NullPointerException; the list returned is the model's own reference.
        return info.adMatrixInfo.adDataV2.dynamicAdStyleInfo.slideInfo.angle;
    }

    public static boolean isH5SecondConfirmation(AdInfo info) {
        return info.adConversionInfo.h5SecondConfirmationSwitch;
    }

    public static boolean isVerticalVideo(@NonNull AdInfo info) {
        final AdInfo.AdMaterialInfo.MaterialFeature feature = getPrimaryMaterialFeature(info);
        // Uses <= so a square video counts as vertical, as does a feature whose video sizes are
        // both 0; isPortraitVideo instead uses the width and height fields with a strict test.
        return feature.videoWidth <= feature.videoHeight;
    }

    @Deprecated
    public static String getCoverUrl(@NonNull AdInfo info) {
        // Same search skeleton as getVideoFirstFrame, except that for image features the material
        // URL itself is taken before coverUrl; video and featureType 3 features supply coverUrl
        // only.
        String coverUrl = "";
        switch (getMaterialType(info)) {
            case 1:
                for (AdInfo.AdMaterialInfo.MaterialFeature feature : info.adMaterialInfo.materialFeatureList) {
                    if (feature.featureType == 1 && !TextUtils.isEmpty(feature.coverUrl)) {
                        coverUrl = feature.coverUrl;
                        break;
                    }
                }
                break;
            case 8:
                break;
            case 2:
            case 3:
                for (AdInfo.AdMaterialInfo.MaterialFeature feature : info.adMaterialInfo.materialFeatureList) {
                    if (feature.featureType == 2) {
                        // Within one image feature materialUrl is checked before coverUrl, and the
                        // loop stops at the first image feature having either.
                        if (!TextUtils.isEmpty(feature.materialUrl)) {
                            coverUrl = feature.materialUrl;
                            break;
                        } else if (!TextUtils.isEmpty(feature.coverUrl)) {
                            coverUrl = feature.coverUrl;
                            break;
                        }
                    }
                }
                // no image cover found, try the video features
                if (TextUtils.isEmpty(coverUrl)) {
                    for (AdInfo.AdMaterialInfo.MaterialFeature feature : info.adMaterialInfo.materialFeatureList) {
                        if (feature.featureType == 1 && !TextUtils.isEmpty(feature.coverUrl)) {
                            coverUrl = feature.coverUrl;
                            break;
                        }
                    }
                }
                break;
            default:
                return "";
        }
        // Reached for types 1, 2, 3 and 8 only, since unknown types returned above.
        if (TextUtils.isEmpty(coverUrl)) {
            for (AdInfo.AdMaterialInfo.MaterialFeature feature : info.adMaterialInfo.materialFeatureList) {
                if (feature.featureType == 3 && !TextUtils.isEmpty(feature.coverUrl)) {
                    coverUrl = feature.coverUrl;
                    break;
                }
            }
        }
        return coverUrl;
    }

    public static String getBlurBackgroundUrl(@NonNull AdInfo info) {
        // Video (1) reads the first list entry whatever its featureType; image types (2, 3) take
        // the first image feature with a blur URL and otherwise the first entry's value. Type 8
        // and unknown types keep the empty string, and unlike the frame and cover readers there is
        // no featureType 3 fallback; the result is null if the chosen field is null.
        String coverUrl = "";
        switch (getMaterialType(info)) {
            case 1:
                coverUrl = getFirstFeatureOrEmpty(info).blurBackgroundUrl;
                break;
            case 2:
            case 3:
                for (AdInfo.AdMaterialInfo.MaterialFeature feature : info.adMaterialInfo.materialFeatureList) {
                    if (feature.featureType == 2 && !TextUtils.isEmpty(feature.blurBackgroundUrl)) {
                        coverUrl = feature.blurBackgroundUrl;
                        break;
                    }
                }
                if (TextUtils.isEmpty(coverUrl)) {
                    coverUrl = getFirstFeatureOrEmpty(info).blurBackgroundUrl;
                }
                break;
            default:
                break;
        }
        return coverUrl;
    }

    /**
     * Fallback width for buildVideoInfo, taken from the primary feature's material width rather
     * than its video width.
     */
    private static int getMaterialWidth(@NonNull AdInfo info) {
        return getPrimaryMaterialFeature(info).width;
    }

    public static boolean isSmallAppJumpValid(AdInfo.SmallAppJumpInfo smallAppJumpInfo) {
        // A null info or any of the three ids or URL empty makes the jump invalid; all three must
        // be present.
        if (smallAppJumpInfo == null) {
            return false;
        }
        return !TextUtils.isEmpty(smallAppJumpInfo.mediaSmallAppId) && !TextUtils.isEmpty(smallAppJumpInfo.originId)
                && !TextUtils.isEmpty(smallAppJumpInfo.smallAppJumpUrl);
    }

    public static float getAppScoreStars(@NonNull AdInfo info) {
        int baseScore = info.adBaseInfo.appScore;
        // Scores are stored scaled by ten, so 45 becomes 4.5 stars; zero or negative scores give 0
        // rather than a negative rating.
        if (baseScore <= 0) {
            return 0.0f;
        }
        return (float) baseScore / 10;
    }

    public static boolean isClientProofreadTimeEnabled(@NonNull AdInfo info) {
        return info.adBaseInfo.enableClientProofreadTime;
    }

    public static float getAppScoreRating(@NonNull AdInfo info) {
        // Buckets the tenfold score into half-star steps with each lower bound included: 29 gives
        // 3.0, 30 gives 3.5, 37 gives 4.0, 45 and above give 5.0. Anything below 30, including 0
        // and negatives, still yields 3.0, so the rating never drops under three.
        float result;
        float baseScore = info.adBaseInfo.appScore;
        if (baseScore < 30.0f) {
            result = 3.0f;
        } else if (baseScore < 35.0f) {
            result = 3.5f;
        } else if (baseScore < 40.0f) {
            result = 4.0f;
        } else if (baseScore < 45.0f) {
            result = 4.5f;
        } else {
            result = 5.0f;
        }
        return result;
    }

    public static String getAdSourceDescription(AdInfo adInfo) {
        // When StringUtils judges the source description a null string, a decoded default replaces
        // it.
        if (StringUtils.isNullString(adInfo.adBaseInfo.adSourceDescription)) {
            return StringDecoder.decodeString(new byte[]{}, 16);
        }
        return adInfo.adBaseInfo.adSourceDescription;
    }

    public static String getAdActionDescription(@Nullable AdInfo adInfo) {
        // A null ad gets one decoded default; an ad with an empty action text gets one of two
        // others, chosen by whether it is a download ad.
        if (adInfo == null) {
            return StringDecoder.decodeString(new byte[]{}, 166);
        }
        String description = adInfo.adBaseInfo.adActionDescription;
        if (TextUtils.isEmpty(description)) {

            if (isAppDownloadType(adInfo)) {
                description = StringDecoder.decodeString(new byte[]{}, 220);
            } else {
                description = StringDecoder.decodeString(new byte[]{}, 248);
            }
        }
        return description;
    }

    public static boolean isAppDownloadType(@NonNull AdInfo adInfo) {
        // Download type means raw operation type 1 exactly; this gates labels, icons, titles,
        // landing pages and extra-click rewards elsewhere in this class.
        return getAdOperationType(adInfo) == 1;
    }

    public static boolean hasRewardVideoInteract(@NonNull AdInfo info) {
        // Both the style switch and a non-empty template id are required; either alone gives
        // false.
        return info.adStyleConfInfo.rewardVideoInteractSwitch && !TextUtils.isEmpty(info.adMatrixInfo.adDataV2.rewardVideoInteractInfo.templateId);
    }

    public static int getRewardInteractInterval(@NonNull AdInfo info) {
        return info.adMatrixInfo.adDataV2.rewardVideoInteractInfo.intervalShow;
    }

    public static int getRewardInteractDayMaxLimit(@NonNull AdInfo info) {
        return info.adMatrixInfo.adDataV2.rewardVideoInteractInfo.dayMaxLimit;
    }

    public static int getRewardInteractShowTime(@NonNull AdInfo info) {
        return info.adMatrixInfo.adDataV2.rewardVideoInteractInfo.showTime;
    }

    public static int getRewardInteractRewardTime(@NonNull AdInfo info) {
        return info.adMatrixInfo.adDataV2.rewardVideoInteractInfo.rewardTime;
    }

    public static int getRewardTaskShowTime(@NonNull AdInfo info) {
        return info.adMatrixInfo.adDataV2.rewardVideoTaskInfo.showTime;
    }

    public static int getRewardTaskThresholdTime(@NonNull AdInfo info) {
        return info.adMatrixInfo.adDataV2.rewardVideoTaskInfo.thresholdTime;
    }

    public static int getRewardTaskType(@NonNull AdInfo info) {
        return info.adMatrixInfo.adDataV2.rewardVideoTaskInfo.taskType;
    }

    public static boolean hasRewardTaskTemplate(@NonNull AdInfo info) {
        // A non-empty template id marks a task template; isLandingPageShowable combines this with
        // getRewardTaskType.
        return !TextUtils.isEmpty(info.adMatrixInfo.adDataV2.rewardVideoTaskInfo.templateId);
    }

    public static boolean isTitleBarTextEnabled(@NonNull AdInfo info) {
        // Short-circuits on a null compliance object before reading its switch; also needs
        // download type and switch value 1.
        return info.downloadSafeInfo.complianceInfo != null
                && isAppDownloadType(info)
                && info.downloadSafeInfo.complianceInfo.titleBarTextSwitch == 1;
    }

    public static int getAdOperationType(@NonNull AdInfo adInfo) {
        // Normalizes the raw code: 1 and 2 pass through, any other value, e.g. 5 or -1, becomes 0.
        int operationType = 0;
        switch (adInfo.adBaseInfo.adOperationType) {
            case 1:
                operationType = 1;
                break;
            case 2:
                operationType = 2;
                break;
            default:
                break;
        }
        return operationType;
    }

    public static int getEcpm(@NonNull AdInfo adInfo) {
        return adInfo.adBaseInfo.ecpm;
    }

    public static String getH5Url(@NonNull AdInfo info) {
        // The Context is null when no ContextService is registered, and is passed to
        // ReportMode.buildUrl as it is.
        final ContextService contextService = ServiceProvider.get(ContextService.class);
        final Context context = (contextService != null) ? contextService.getContext() : null;
        final String url;
        // An empty H5 URL returns an empty string without calling buildUrl; a non-empty one is
        // rebuilt with the client-proofread-time flag from the base info.
        if (TextUtils.isEmpty(info.adConversionInfo.h5Url)) {
            url = "";
        } else {
            url = ReportMode.buildUrl(context, info.adConversionInfo.h5Url, isClientProofreadTimeEnabled(info));
        }
        return url;
    }

    public static int getH5Type(@NonNull AdInfo adInfo) {
        return adInfo.adConversionInfo.h5Type;
    }

    @NonNull
    public static AdInfo.AdMaterialInfo.MaterialFeature getSecondaryMaterialFeature(@NonNull AdInfo info) {
        // Picks the first non-null image feature (featureType 2) that has a material URL; image
        // features without a URL are skipped.
        for (AdInfo.AdMaterialInfo.MaterialFeature feature : info.adMaterialInfo.materialFeatureList) {
            if (feature != null
                    && (feature.featureType == 2) && !TextUtils.isEmpty(feature.materialUrl)) {
                return feature;
            }
        }
        // No match: logs a warning and returns a new feature rather than null, so callers reading
        // sizes, durations or URLs get a fresh object's default fields instead of a
        // NullPointerException.
        Logger2.w(StringDecoder.decodeString(new byte[]{}, 6), StringDecoder.decodeString(new byte[]{}, 92));
        return new AdInfo.AdMaterialInfo.MaterialFeature();
    }

    @NonNull
    public static AdInfo.AdMaterialInfo.MaterialFeature getPrimaryMaterialFeature(@NonNull AdInfo info) {
        // The first non-null video feature (featureType 1) with a material URL; the URL, size,
        // photo id, duration and cover readers all go through this.
        for (AdInfo.AdMaterialInfo.MaterialFeature feature : info.adMaterialInfo.materialFeatureList) {
            if (feature != null && feature.featureType == 1
                    && !TextUtils.isEmpty(feature.materialUrl)) {
                return feature;
            }
        }
        Logger2.w(StringDecoder.decodeString(new byte[]{}, 156), StringDecoder.decodeString(new byte[]{}, 7));
        return new AdInfo.AdMaterialInfo.MaterialFeature();
    }

    public static boolean isMaterialPortrait(AdInfo info) {
        // Video ads measure the video feature and all others the image feature; the strict test
        // makes square material not portrait.
        AdInfo.AdMaterialInfo.MaterialFeature feature = isVideoMaterial(info) ? getPrimaryMaterialFeature(info) : getSecondaryMaterialFeature(info);
        return feature.height > feature.width;
    }

    @NonNull
    public static AdInfo.AdMaterialInfo.MaterialFeature getFirstFeatureOrEmpty(@NonNull AdInfo adInfo) {
        List<AdInfo.AdMaterialInfo.MaterialFeature> features = adInfo.adMaterialInfo.materialFeatureList;
        // Reads the list size directly, so a null list throws; an empty list and a null first
        // element both yield a new feature.
        AdInfo.AdMaterialInfo.MaterialFeature feature = features.size() > 0 ? features.get(0) : null;
        if (feature == null) {
            feature = new AdInfo.AdMaterialInfo.MaterialFeature();
        }
        return feature;
    }

    public static boolean isPortraitVideo(AdInfo info) {
        AdInfo.AdMaterialInfo.MaterialFeature feature = getPrimaryMaterialFeature(info);
        // Compares width and height, not videoWidth and videoHeight, strictly, so a square video
        // is not portrait.
        return feature.height > feature.width;
    }

    public static String getPreloadId(AdInfo info) {
        return info.adPreloadInfo.preloadId;
    }

    private static int getMaterialHeight(@NonNull AdInfo info) {
        return getPrimaryMaterialFeature(info).height;
    }

    public static long getPhotoId(@NonNull AdInfo info) {
        return getPrimaryMaterialFeature(info).photoId;
    }

    public static String getOpenAppLabel(@Nullable AdInfo adInfo) {
        if (adInfo != null && !TextUtils.isEmpty(adInfo.adBaseInfo.openAppLabel)) {
            return adInfo.adBaseInfo.openAppLabel;
        }
        return StringDecoder.decodeString(new byte[]{}, 115);
    }

    public static long getRewardTime(@NonNull AdInfo adInfo) {
        return adInfo.adRewardInfo.rewardTime;
    }

    public static int getSkipShowTime(@NonNull AdInfo adInfo) {
        return adInfo.adRewardInfo.skipShowTime;
    }


    public static long getSkipShowTimeMillis(@NonNull AdInfo adInfo) {
        return adInfo.adRewardInfo.skipShowTime * 1000L;
    }

    public static long getRewardTimeMillis(@NonNull AdInfo adInfo) {
        return adInfo.adRewardInfo.rewardTime * 1000L;
    }

    private static int getRewardSkipConfirmSwitch(@NonNull AdInfo info) {
        // A missing style config yields 1 after a warning, which makes isRewardSkipConfirm report
        // true.
        if (info.adStyleConfInfo != null) {
            return info.adStyleConfInfo.rewardSkipConfirmSwitch;
        }
        Logger2.w(StringDecoder.decodeString(new byte[]{}, 235), StringDecoder.decodeString(new byte[]{}, 238));
        return 1;
    }

    public static boolean isShakeEnabled(@NonNull AdInfo adInfo) {
        // A null native info and a null shake info both lead to the logged default of false.
        AdInfo.NativeAdInfo nativeAdInfo = adInfo.adStyleConfInfo.nativeAdInfo;
        if (nativeAdInfo != null) {
            AdInfo.NativeAdShakeInfo shakeInfo = nativeAdInfo.shakeInfo;
            if (shakeInfo != null) {
                return shakeInfo.enableShake;
            }
        }
        Logger2.w(StringDecoder.decodeString(new byte[]{}, 238), StringDecoder.decodeString(new byte[]{}, 76));
        return false;
    }

    public static int getShakeAcceleration(@NonNull AdInfo adInfo) {
        AdInfo.NativeAdInfo nativeAdInfo = adInfo.adStyleConfInfo.nativeAdInfo;
        // Acceleration falls back to 2 when either nested object is missing.
        if (nativeAdInfo != null && nativeAdInfo.shakeInfo != null) {
            return nativeAdInfo.shakeInfo.acceleration;
        }
        Logger2.w(StringDecoder.decodeString(new byte[]{}, 46), StringDecoder.decodeString(new byte[]{}, 237));
        return 2;
    }

    public static boolean isRewardSkipConfirm(@NonNull AdInfo adInfo) {
        // Any non-zero switch value, including the 1 returned for a missing config, means confirm.
        return getRewardSkipConfirmSwitch(adInfo) != 0;
    }

    public static long getFullScreenSkipShowTimeMillis(@NonNull AdInfo adInfo) {
        // Seconds become ms in long arithmetic; a missing config logs and gives 5000 ms.
        if (adInfo.adStyleConfInfo != null) {
            return adInfo.adStyleConfInfo.fullScreenSkipShowTime * 1000L;
        }
        Logger2.w(StringDecoder.decodeString(new byte[]{}, 52), StringDecoder.decodeString(new byte[]{}, 76));
        return 5 * 1000L;
    }

    public static long getCloseDelayMillis(@NonNull AdInfo adInfo) {
        if (adInfo.adStyleConfInfo != null) {
            // A missing config means no delay, 0 ms, after logging.
            return adInfo.adStyleConfInfo.closeDelaySeconds * 1000L;
        }
        Logger2.w(StringDecoder.decodeString(new byte[]{}, 211), StringDecoder.decodeString(new byte[]{}, 221));
        return 0;
    }

    public static int getShowPageType(@NonNull AdInfo adInfo) {
        return adInfo.adStyleConfInfo.adShowVideoH5Info.showPageType;
    }

    public static boolean isVideoAutoLoopAtH5(@NonNull AdInfo adInfo) {
        return adInfo.adStyleConfInfo.adShowVideoH5Info.videoAutoLoopAtH5;
    }

    public static boolean isVideoMutedAtH5(@NonNull AdInfo adInfo) {
        return adInfo.adStyleConfInfo.adShowVideoH5Info.videoMutedAtH5;
    }

    public static boolean isVideoClickAtH5(@NonNull AdInfo adInfo) {
        return adInfo.adStyleConfInfo.adShowVideoH5Info.videoClickAtH5;
    }

    public static long getPlayableCloseMillis(@NonNull AdInfo adInfo) {
        // E.g. 10 configured seconds give 10000 ms; a missing config gives 0.
        if (adInfo.adStyleConfInfo != null) {
            return adInfo.adStyleConfInfo.playableCloseSeconds * 1000L;
        }
        Logger2.w(StringDecoder.decodeString(new byte[]{}, 113), StringDecoder.decodeString(new byte[]{}, 207));
        return 0;
    }

    public static boolean isLandingPageEnabled(@NonNull AdInfo adInfo) {
        // Landing pages are offered only to non-download ads that also pass isLandingPageShowable.
        return !isAppDownloadType(adInfo) && isLandingPageShowable(adInfo);
    }

    public static boolean isLandingPageShowable(@NonNull AdInfo adInfo) {
        // All three must hold: the reward flag equals 1; there is no task template, or its task
        // type is not 1; and the ad is not an extra-click reward. E.g. flag 1 with a template of
        // task type 1 gives false.
        return adInfo.adRewardInfo.showLandingPage == 1
                && (!hasRewardTaskTemplate(adInfo)
                || getRewardTaskType(adInfo) != 1)
                && !isExtraClickReward(adInfo);
    }

    public static String getAdDescription(@NonNull AdInfo adInfo) {
        return adInfo.adBaseInfo.adDescription;
    }

    public static String getAppName(@NonNull AdInfo adInfo) {
        return adInfo.adBaseInfo.appName;
    }

    private static String getRealAppName(@NonNull AdInfo adInfo) {
        return adInfo.adBaseInfo.realAppName;
    }

    public static String getProductName(@NonNull AdInfo adInfo) {
        return adInfo.adBaseInfo.productName;
    }

    public static String getAppPackageName(AdInfo adInfo) {
        String packageName;
        // Null ad or null base info returns null instead of throwing.
        if (adInfo != null && adInfo.adBaseInfo != null) {
            packageName = adInfo.adBaseInfo.appPackageName;
        } else {
            packageName = null;
        }
        return packageName;
    }


    public static String getAppDownloadCountDesc(@NonNull AdInfo adInfo) {
        return adInfo.adBaseInfo.appDownloadCountDesc;
    }

    @Nullable
    public static SpannableString buildFansSpannable(AdInfo adInfo, @ColorInt int color) {
        // getFansCountText returns null below 200 fans, and then no span is built.
        final String fansCountText = getFansCountText(adInfo);
        if (fansCountText != null) {
            // The count is inserted into a decoded format, and its first occurrence in the result
            // marks the range to color; if it is not found, null is returned.
            final String text = String.format(StringDecoder.decodeString(new byte[]{}, 163), fansCountText);
            final int numIndex = text.indexOf(fansCountText);
            if (numIndex >= 0) {
                final SpannableString fansSpanText = new SpannableString(text);
                // Inclusive-inclusive flags make text later inserted at either edge of the count
                // take the color too.
                fansSpanText.setSpan(new ForegroundColorSpan(color),
                        numIndex,
                        numIndex + fansCountText.length(),
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                return fansSpanText;
            }
        }
        return null;
    }


    public static boolean isVideoAtH5Enabled(@NonNull AdInfo info, boolean autoPlay) {
        // Auto-play blocks download ads; otherwise the experiment flag must be non-zero and
        // getH5Url must give a non-null-string URL, so an empty H5 URL disables this.
        final boolean downloadBlocked = autoPlay && isAppDownloadType(info);
        return !downloadBlocked && info.adBaseInfo.mABParams.showVideoAtH5 != 0 && !StringUtils.isNullString(getH5Url(info));
    }

    public static int getStatus(AdInfo adInfo) {
        return adInfo.status;
    }

    @Nullable
    public static String getCorporationName(AdInfo adInfo) {
        return adInfo != null ? adInfo.adBaseInfo.corporationName : null;
    }

    @Nullable
    public static String getPermissionInfo(AdInfo adInfo) {
        return adInfo != null ? adInfo.downloadSafeInfo.permissionInfo : null;
    }

    @Nullable
    public static String getAppPermissionInfoUrl(AdInfo adInfo) {
        return adInfo != null ? adInfo.downloadSafeInfo.appPermissionInfoUrl : null;
    }

    @Nullable
    public static String getIntroductionInfo(AdInfo adInfo) {
        return adInfo != null ? adInfo.downloadSafeInfo.introductionInfo : null;
    }

    @Nullable
    public static String getIntroductionInfoUrl(AdInfo adInfo) {
        return adInfo != null ? adInfo.downloadSafeInfo.introductionInfoUrl : null;
    }

    @Nullable
    public static String getAppPrivacyUrl(AdInfo adInfo) {
        return adInfo != null ? adInfo.downloadSafeInfo.appPrivacyUrl : null;
    }

    @Nullable
    public static String getAppVersion(AdInfo adInfo) {
        return adInfo != null ? adInfo.adBaseInfo.appVersion : null;
    }

    public static long getPackageSize(AdInfo adInfo) {
        // A null ad reports size 0.
        return adInfo != null ? adInfo.adBaseInfo.packageSize : 0;
    }

    public static boolean isPlayableAvailable(AdInfo adInfo) {
        // Null ad or conversion info is unavailable; otherwise the URL must be non-null and
        // non-blank after trim, the style info present, and its orientation compatible with the
        // screen.
        if (adInfo == null || adInfo.adConversionInfo == null) {
            return false;
        }
        boolean playableVaild = true;
        if (adInfo.adConversionInfo.playableUrl == null || adInfo.adConversionInfo.playableStyleInfo == null
                || TextUtils.isEmpty(adInfo.adConversionInfo.playableUrl.trim())) {
            playableVaild = false;
        }
        // The orientation check runs even when the URL test already failed; the two results are
        // then combined.
        return isPlayableOrientationMatched(adInfo) && playableVaild;
    }

    public static long getH5DeeplinkLimitedTimeMs(AdInfo adInfo) {
        // Absent ad or conversion info means 0 ms.
        return adInfo != null && adInfo.adConversionInfo != null ? adInfo.adConversionInfo.h5DeeplinkLimitedTimeMs : 0;
    }

    public static long getJumpDelay(AdInfo adInfo) {
        // Same value as getH5DeeplinkLimitedTimeMs.
        return getH5DeeplinkLimitedTimeMs(adInfo);
    }

    public static long getPlayableDeeplinkLimitedTimeMs(AdInfo adInfo) {
        return adInfo != null && adInfo.adConversionInfo != null ? adInfo.adConversionInfo.playableDeeplinkLimitedTimeMs : 0;
    }

    public static boolean isPlayableOrientationMatched(AdInfo adInfo) {
        // Chooses the check by the current screen orientation: orientation value 0 passes in both,
        // 1 only in portrait, 2 only in landscape, and missing style info fails both.
        return ScreenUtils.isOrientationPortrait() ? isPlayablePortrait(adInfo) : isPlayableLandscape(adInfo);
    }

    private static boolean isPlayableLandscape(AdInfo adInfo) {
        if (adInfo != null && adInfo.adConversionInfo != null && adInfo.adConversionInfo.playableStyleInfo != null) {
            int playableOri = adInfo.adConversionInfo.playableStyleInfo.playableOrientation;
            return playableOri == 0 || playableOri == 2;
        } else {
            return false;
        }
    }

    private static boolean isPlayablePortrait(AdInfo adInfo) {
        if (adInfo != null && adInfo.adConversionInfo != null && adInfo.adConversionInfo.playableStyleInfo != null) {
            int playableOri = adInfo.adConversionInfo.playableStyleInfo.playableOrientation;
            return playableOri == 0 || playableOri == 1;
        } else {
            return false;
        }
    }

    @Nullable
    public static String getPlayableUrl(AdInfo adInfo) {
        return adInfo != null && adInfo.adConversionInfo != null ? adInfo.adConversionInfo.playableUrl : null;
    }

    @Nullable
    public static String getCallbackUrl(AdInfo adInfo) {
        return adInfo != null && adInfo.adConversionInfo != null ? adInfo.adConversionInfo.callbackUrl : null;
    }

    @Nullable
    public static String getCallbackUrlInfo(AdInfo adInfo) {
        return adInfo != null && adInfo.adConversionInfo != null ? adInfo.adConversionInfo.callbackUrlInfo : null;
    }

    @Nullable
    public static String getServerExt(AdInfo adInfo) {
        // Returns serverExt for any non-null ad and null for a null ad.
        return adInfo != null && adInfo.serverExt != null ? adInfo.serverExt : null;
    }

    @Nullable
    public static String getAdExt(AdInfo adInfo) {
        return adInfo != null && adInfo.adConversionInfo != null ? adInfo.adConversionInfo.adExt : null;
    }

    public static boolean isFullScreenEndCardEnabled(AdInfo adInfo) {
        return adInfo.fullScreenVideoInfo.fullScreenEndCardSwitch;
    }

    public static boolean isRewardEndCardEnabled(AdInfo adInfo) {
        return adInfo.adRewardInfo.rewardVideoEndCardSwitch;
    }

    public static boolean isBannerSoundOn(AdInfo adInfo) {
        // Only sound type 2 counts as on; a null ad or banner info gives false.
        return adInfo != null && adInfo.adBannerInfo != null && adInfo.adBannerInfo.videoSoundType == 2;
    }

    public static boolean isBannerAutoPlayOn(AdInfo adInfo) {
        if (adInfo != null && adInfo.adBannerInfo != null) {
            // Types 0 and 1 both count as auto-play; 2 is reported by isBannerAutoPlayWifi, and
            // other values give false here.
            int bannerAutoPlayType = adInfo.adBannerInfo.videoAutoPlayType;
            return bannerAutoPlayType == 1 || bannerAutoPlayType == 0;
        } else {
            return false;
        }
    }

    public static boolean isBannerAutoPlayWifi(AdInfo adInfo) {
        return adInfo != null && adInfo.adBannerInfo != null && adInfo.adBannerInfo.videoAutoPlayType == 2;
    }

    public static boolean isFeedSoundOn(AdInfo adInfo) {
        return adInfo != null && adInfo.adFeedInfo != null && adInfo.adFeedInfo.videoSoundType == 2;
    }

    @NonNull
    public static List<String> getImageUrls(@NonNull AdInfo info) {
        // Collects every image feature URL in list order for image types 2 and 3, duplicates kept;
        // other types give an empty list, never null.
        List<String> list = new ArrayList<>();
        switch (getMaterialType(info)) {
            case 2:
            case 3:
                for (AdInfo.AdMaterialInfo.MaterialFeature feature : info.adMaterialInfo.materialFeatureList) {
                    if (feature.featureType == 2
                            && !TextUtils.isEmpty(feature.materialUrl)) {
                        list.add(feature.materialUrl);
                    }
                }
                break;
            default:
                break;
        }
        return list;
    }

    @NonNull
    public static String getPrimaryMediaUrl(@NonNull AdInfo info) {
        String mediaUrl;
        // Video ads return the primary video URL, which comes from a fresh feature when none
        // matches; other types return the first image URL or an empty string.
        if (isVideoMaterial(info)) {
            mediaUrl = getVideoUrl(info);
        } else {
            List<String> imageUrls = getImageUrls(info);
            if (imageUrls.size() > 0) {
                mediaUrl = imageUrls.get(0);
            } else {
                mediaUrl = "";
            }
        }
        return mediaUrl;
    }

    public static boolean isVideoMaterial(@NonNull AdInfo adInfo) {
        // Compares the mapped type, which for raw 1 equals the raw code, so this agrees with
        // isVideoMaterialType.
        return getMaterialType(adInfo) == 1;
    }

    public static boolean isMaterialTypeSecondary(@NonNull AdInfo info) {
        // True when getSecondaryMaterialFeature found an image feature; in the no-match case the
        // answer rests on the featureType a freshly built feature holds.
        return getSecondaryMaterialFeature(info).featureType == 2;
    }

    public static int getMaterialType(AdInfo adInfo) {
        // Maps raw codes 1, 2 and 8 to themselves and raw 5 to 3; any other raw value, such as 3,
        // 4 or 6, maps to 0, which the frame, cover, blur and image-list readers treat as no
        // material.
        int materialType = 0;
        switch (adInfo.adMaterialInfo.materialType) {
            case 1:
                materialType = 1;
                break;
            case 2:
                materialType = 2;
                break;
            case 5:
                materialType = 3;
                break;
            case 8:
                materialType = 8;
                break;
            default:
                break;

        }
        return materialType;
    }

    public static int getActionBarCardType(AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.actionBarInfo.cardType;
    }

    public static String getLiveStreamId(AdInfo adInfo) {
        return adInfo.adBaseInfo.liveStreamId;
    }

    public static boolean isVideoMaterialType(AdInfo adInfo) {
        // Reads the raw code without mapping; this matches isVideoMaterial because raw 1 maps to
        // 1.
        return adInfo.adMaterialInfo.materialType == 1;
    }

    public static boolean needsDeeplinkReplace(AdInfo adInfo) {
        return adInfo.adConversionInfo.needDeeplinkReplaceAdapta;
    }

    public static boolean isInterceptH5JumpAppMkt(AdInfo adInfo) {
        return adInfo.adConversionInfo.interceptH5JumpAppMkt;
    }

    public static int getInterceptH5JumpTimeout(AdInfo adInfo) {
        return adInfo.adConversionInfo.interceptH5JumpTimeOut;
    }

    public static boolean isSupportKeepPlaying(AdInfo adInfo) {
        return adInfo.adConversionInfo.isSupportKeepPlaying;
    }

    public static long getKeepPlayingBackOffTime(AdInfo adInfo) {
        return adInfo.adConversionInfo.keepPlayingBackOffTime;
    }

    public static boolean hasVideoPlayedNSConfig(AdInfo adInfo) {
        try {
            // A null or malformed string makes the JSONObject constructor throw, and the catch
            // reports false; an empty object {} also gives false.
            JSONObject nsConfig = new JSONObject(adInfo.adBaseInfo.videoPlayedNSConfig);
            return nsConfig.length() != 0;
        } catch (Throwable ignore) {
        }
        return false;
    }

    @Nullable
    public static List<Integer> getVideoPlayedNSList(@NonNull AdInfo info) {
        String nsString = info.adBaseInfo.videoPlayedNS;
        // Keeps positive integers from the split string in order, dropping zero and negatives; a
        // token that fails to parse ends the loop through the catch, keeping only values collected
        // before it.
        final List<Integer> list = new ArrayList<>();
        if (!TextUtils.isEmpty(nsString)) {
            try {
                String[] nsStrs = nsString.split(StringDecoder.decodeString(new byte[]{114, 65, 61, 61, 10}, 36));
                for (String ns : nsStrs) {
                    int nsInt = Integer.parseInt(ns);
                    if (nsInt > 0) {
                        list.add(nsInt);
                    }
                }
            } catch (Exception e) {
                Logger2.printStackTrace(e);
            }
        }
        // Empty or fully rejected input falls back to [3], so the list returned is never empty.
        if (list.isEmpty()) {
            list.add(3);
        }
        return list;
    }

    @NonNull
    private static int[] getDrawActionBarTimes(@NonNull AdInfo info) {
        // Defaults used when the string is empty, has fewer than three parts, or a part fails to
        // parse; parts beyond the third are ignored.
        int[] times = {3, 3, 3};

        String timeListStr = info.adBaseInfo.mABParams.drawActionBarTimes;
        if (TextUtils.isEmpty(timeListStr)) {
            return times;
        }

        try {
            // 分割字符串转成数组
            String[] timeArray = timeListStr.split(StringDecoder.decodeString(new byte[]{}, 179));
            if (timeArray.length < 3) {
                return times;
            }
            // Slots fill in order, so parts 5, x, 7 give {5, 3, 3}: the first value is kept and
            // the failure leaves the remaining defaults.
            times[0] = Integer.parseInt(timeArray[0]);
            times[1] = Integer.parseInt(timeArray[1]);
            times[2] = Integer.parseInt(timeArray[2]);
        } catch (Exception e) {
            Logger2.printStackTrace(e);
        }
        return times;

    }

    public static int getFirstActionBarTime(@NonNull AdInfo info) {
        // Reparses the string on each call; a first value of 0 or less becomes 3.
        int[] times = getDrawActionBarTimes(info);
        //只要首次大于0即可
        if (times[0] > 0) {
            return times[0];
        } else {
            return 3;
        }
    }

    public static int getSecondActionBarTime(@NonNull AdInfo info) {
        int[] times = getDrawActionBarTimes(info);
        int interval = 3;
        if (times[1] > 0) {
            interval = times[1];
        }

        // Offsets are cumulative: parsed values 2, 0, 4 give first 2, second 2 + 3 = 5 (the zero
        // replaced by 3), and third 5 + 4 = 9.
        return getFirstActionBarTime(info) + interval;
    }

    public static int getThirdActionBarTime(@NonNull AdInfo info) {
        int[] times = getDrawActionBarTimes(info);
        int interval = 3;
        if (times[2] > 0) {
            interval = times[2];
        }

        // Builds on getSecondActionBarTime, which builds on getFirstActionBarTime, so one call
        // here parses the string three times.
        return getSecondActionBarTime(info) + interval;
    }

    @NonNull
    public static CoverImageInfo buildVideoInfo(@NonNull AdInfo adInfo) {
        // Starts from the video first frame and video sizes; if the URL is a null string or
        // placeholder, or either size is 0, all three are replaced together by the cover URL and
        // material width and height, and fallback is set.
        String imageUrl = getVideoFirstFrame(adInfo);
        int width = getVideoWidth(adInfo);
        int height = getVideoHeight(adInfo);

        // needEffect is true in every result.
        boolean needEffect = true;
        boolean fallback = false;
        if (StringUtils.isNullString(imageUrl)
                || StringUtils.isPlaceholderText(imageUrl)
                || width == 0
                || height == 0) {
            imageUrl = getCoverUrl(adInfo);
            width = getMaterialWidth(adInfo);
            height = getMaterialHeight(adInfo);
            fallback = true;
        }

        // Debug log of the chosen URL and whether the fallback was taken.
        Logger2.d(StringDecoder.decodeString(new byte[]{}, 34),
                StringDecoder.decodeString(new byte[]{}, 44) + imageUrl
                        + StringDecoder.decodeString(new byte[]{}, 9) + fallback
                        + StringDecoder.decodeString(new byte[]{}, 144));
        return new CoverImageInfo(imageUrl, width, height, needEffect, fallback);
    }

    public static String getWebPageTipbarText(AdInfo adInfo) {
        // Empty tip text falls back to a decoded default.
        String text = adInfo.downloadSafeInfo.webPageTipbarText;
        if (!TextUtils.isEmpty(text)) {
            return text;
        }
        return StringDecoder.decodeString(new byte[]{}, 143);
    }

    public static boolean isSecWindowPopEnabled(AdInfo adInfo) {
        return adInfo.downloadSafeInfo.secWindowPopSwitch;
    }

    public static boolean isSecWindowPopNoWifiEnabled(AdInfo adInfo) {
        return adInfo.downloadSafeInfo.secWindowPopNoWifiSwitch;
    }

    public static int getMaterialJumpType(AdInfo adInfo) {
        AdInfo.ComplianceInfo complianceInfo = adInfo.downloadSafeInfo.complianceInfo;
        // Returns -1 when compliance info is absent.
        if (complianceInfo == null) {
            return -1;
        }
        return complianceInfo.materialJumpType;
    }

    public static boolean isWebPageTipbarEnabled(AdInfo adInfo) {
        return adInfo.downloadSafeInfo.webPageTipbarSwitch;
    }

    public static int getPageStatusType(AdInfo adInfo) {
        // Maps ad status: 0 gives 1, 1 through 4 give 2, 8 gives 3; other statuses and a null ad
        // give 0.
        int pageStatus = 0;
        if (adInfo != null) {
            switch (adInfo.status) {
                case 0:
                    pageStatus = 1;
                    break;
                case 1:
                case 2:
                case 3:
                case 4:
                    pageStatus = 2;
                    break;
                case 8:
                    pageStatus = 3;
                    break;
                default:
                    break;
            }
        }
        return pageStatus;
    }

    public static int getCycleAggregateInterval(@NonNull AdInfo adInfo) {
        return adInfo.adInsertScreenInfo.cycleAggregateInterval;
    }

    public static int getCycleAggregateDailyShowCount(@NonNull AdInfo adInfo) {
        return adInfo.adInsertScreenInfo.cycleAggregateDailyShowCount;
    }

    public static boolean isSplashSkippable(@NonNull AdInfo adInfo) {
        // Skip types 2 and 3 allow skipping, while isSplashSkipVisible accepts 0 and 2, so type 2
        // passes both checks and type 3 only this one.
        int skipType = adInfo.adSplashInfo.skipType;
        return skipType == 2 || skipType == 3;
    }

    public static boolean isSplashSkipVisible(@Nullable AdInfo adInfo) {
        // Requires a skip second of 0 or more before consulting the type; e.g. skipSecond -1 gives
        // false whatever the type.
        if (!hasSplashSkipSecond(adInfo)) {
            return false;
        } else {
            int skipType = adInfo.adSplashInfo.skipType;
            return skipType == 0 || skipType == 2;
        }
    }

    public static boolean hasSplashSkipSecond(@Nullable AdInfo adInfo) {
        return adInfo.adSplashInfo.skipSecond >= 0;
    }

    public static boolean isSplashCountdownShown(AdInfo adInfo) {
        // Null-safe; only countdownShow 1 counts.
        return adInfo != null && adInfo.adSplashInfo != null && adInfo.adSplashInfo.countdownShow == 1;
    }

    public static boolean isImpressionStatisticalChangeEnabled(@NonNull AdInfo info) {
        return info.adSplashInfo.impressionStatisticalChangeSwitch;
    }

    public static int getImpressionLimitPercent(@NonNull AdInfo info) {
        final double limitSize = info.adSplashInfo.impressionLimitSize;
        // Accepts a limit in (0, 1], the hex literals being 0.0 and 1.0, and otherwise uses 0.7;
        // the percent is truncated, so 0.5 gives 50 while 0, negatives and 1.5 take the default.
        float ret = (float) ((limitSize <= 0x0.0p0 || limitSize > 0x1.0p0) ? 0.7f : limitSize);
        return (int) (ret * 100);
    }

    public static boolean isDownloadPauseEnabled(AdInfo adInfo) {
        return adInfo != null && adInfo.downloadSafeInfo != null && adInfo.downloadSafeInfo.downloadPauseEnable;
    }

    public static String getSdkExtraData(@NonNull AdInfo info) {
        return info.adBaseInfo.sdkExtraData;
    }

    @Deprecated
    public static boolean isInnerAdType3(@NonNull AdInfo adInfo) {
        return adInfo.adStyleConfInfo.innerAdType == 3;
    }

    public static boolean isAdvertiserFollowed(@NonNull AdInfo ad) {
        return ad.advertiserInfo.followed;
    }

    @Deprecated
    public static boolean isInnerAdType1(@NonNull AdInfo adInfo) {
        return adInfo.adStyleConfInfo.innerAdType == 1;
    }

    @Nullable
    public static String getFansCountText(@NonNull AdInfo info) {
        // Below 200, negatives included, gives null; 200 to 9999 gives plain digits, e.g. 3500;
        // from 10000 the count is divided by 10000 and formatted with a decoded pattern before a
        // decoded suffix is applied, e.g. 12345 passes 1.2345 to the formatter.
        final int fansCount = info.advertiserInfo.fansCount;

        String text = null;

        if (fansCount >= 200 && fansCount < 10000) {
            text = String.valueOf(fansCount);
        } else if (fansCount >= 10000) {
            final DecimalFormat df = new DecimalFormat(StringDecoder.decodeString(new byte[]{}, 204));
            text = ErrorMessageBuilder.decodeWithBuilder(new byte[]{}, 153,
                    new StringBuilder().append(df.format(fansCount / 10000.0)));
        }

        return text;
    }

    public static String getAdvertiserBrief(@NonNull AdInfo ad) {
        return ad.advertiserInfo.brief;
    }

    public static String getAdvertiserPortraitUrl(@NonNull AdInfo ad) {
        return ad.advertiserInfo.portraitUrl;
    }

    @Deprecated
    public static boolean isInnerAdType4Or5(@NonNull AdInfo adInfo) {
        int innerAdType = adInfo.adStyleConfInfo.innerAdType;
        return innerAdType == 4
                || innerAdType == 5;
    }

    @Deprecated
    public static boolean isInnerAdType7(@NonNull AdInfo adInfo) {
        return adInfo.adStyleConfInfo.innerAdType == 7;
    }

    public static boolean isLiveAd(@NonNull AdInfo adInfo) {

        // Needs live type 1 and a non-zero advertiser user id.
        return adInfo.adBaseInfo.universeLiveType == 1
                && getUserId(adInfo) != 0;
    }

    public static boolean isLiveOrType7Ad(@NonNull AdInfo info) {
        return isLiveAd(info) || isInnerAdType7(info);
    }

    public static String getDeeplinkUrl(@NonNull AdInfo result) {

        final ContextService contextService = ServiceProvider.get(ContextService.class);
        final String url;
        final Context context = (contextService != null) ? contextService.getContext() : null;
        // Unlike getH5Url there is no empty check; the deeplink always goes through buildUrl, with
        // a Context that may be null.
        url = ReportMode.buildUrl(context, result.adConversionInfo.deeplinkUrl, isClientProofreadTimeEnabled(result));

        return url;
    }

    public static String getAppDownloadUrl(@NonNull AdInfo result) {

        return result.adConversionInfo.appDownloadUrl;
    }

    public static AdProductInfo getAdProductInfo(AdInfo ad) {
        return ad.adProductInfo;
    }

    public static String getMarketUrl(@NonNull AdInfo result) {

        return result.adConversionInfo.marketUrl;
    }

    public static boolean isExtraClickReward(@NonNull AdInfo result) {
        // Download ads never count as extra-click rewards, whatever the base flag says.
        if (isAppDownloadType(result)) {
            return false;
        }
        return result.adBaseInfo.extraClickReward;
    }

    public static boolean isExtraClickRewardEligible(@NonNull AdInfo info) {
        // Both sides in ms: a 10 s reward on a 15 s video gives 10000 < 15000, true; equal lengths
        // give false.
        return isExtraClickReward(info) && getRewardTimeMillis(info) < getVideoDurationMillis(info);
    }

    public static boolean isDrawVideoSoundOn(AdInfo adInfo) {
        // Unlike banner and feed, draw sound is on for type 1.
        return adInfo != null && adInfo.adDrawInfo != null && adInfo.adDrawInfo.videoSoundType == 1;
    }

    public static boolean isFeedAutoPlayOn(AdInfo adInfo) {
        if (adInfo != null && adInfo.adFeedInfo != null) {
            int feedAutoPlayType = adInfo.adFeedInfo.videoAutoPlayType;
            // Types 0 and 1 count as auto-play; 2 and 3 are reported by the Wi-Fi and cellular
            // readers below.
            return feedAutoPlayType == 1 || feedAutoPlayType == 0;
        } else {
            return false;
        }
    }

    public static boolean isFeedAutoPlayWifi(AdInfo adInfo) {
        return adInfo != null && adInfo.adFeedInfo != null && adInfo.adFeedInfo.videoAutoPlayType == 2;
    }

    public static boolean isFeedAutoPlayCellular(AdInfo adInfo) {
        return adInfo != null && adInfo.adFeedInfo != null && adInfo.adFeedInfo.videoAutoPlayType == 3;
    }

    public static boolean isAdBrowseEnabled(AdInfo adInfo) {
        final ConfigService configService = ServiceProvider.get(ConfigService.class);
        // A config service reporting ad browsing disabled overrides the ad, while a missing
        // service does not block; then a non-empty H5 URL and enableAdBrowse 1 are both required.
        if (configService != null && configService.isAdBrowseDisabled()) {
            return false;
        }
        return !TextUtils.isEmpty(getH5Url(adInfo)) && adInfo.adStyleInfo.adBrowseInfo.enableAdBrowse == 1;
    }

    @NonNull
    public static String getRewardDescription(@NonNull AdInfo info) {
        // Empty reward description falls back to a decoded default.
        String description = info.adStyleInfo.adBrowseInfo.rewardDescription;
        if (TextUtils.isEmpty(description)) {
            description = StringDecoder.decodeString(new byte[]{}, 79);
        }

        return description;
    }

    public static int getActionBarType(AdInfo adInfo) {
        // A null ad gives type 0, as in the end-card and confirm-card readers below.
        if (adInfo == null) {
            return 0;
        }
        return adInfo.adStyleConfInfo.actionBarType;
    }

    public static int getEndCardType(AdInfo adInfo) {
        if (adInfo == null) {
            return 0;
        }
        return adInfo.adStyleConfInfo.endCardType;
    }

    public static int getConfirmCardType(AdInfo adInfo) {
        if (adInfo == null) {
            return 0;
        }
        return adInfo.adStyleConfInfo.confirmCardType;
    }

    @NonNull
    public static String getDisplayTitle(@NonNull AdInfo info) {
        String result;
        // Title priority: app name for download ads, product name otherwise, then the advertiser
        // raw user name, then a decoded default.
        if (isAppDownloadType(info)) {
            result = getAppName(info);
        } else {
            result = getProductName(info);
        }

        if (TextUtils.isEmpty(result)) {
            result = info.advertiserInfo.rawUserName;
        }

        if (TextUtils.isEmpty(result)) {
            result = StringDecoder.decodeString(new byte[]{}, 190);
        }

        return result;
    }

    @NonNull
    public static String getDisplayRealAppName(@NonNull AdInfo info) {
        String result = getRealAppName(info);
        if (TextUtils.isEmpty(result)) {
            result = StringDecoder.decodeString(new byte[]{}, 255);
        }

        return result;
    }

    @NonNull
    public static String getRawUserName(@NonNull AdInfo info) {
        return info.advertiserInfo.rawUserName;
    }

    public static String getAppIconUrl(@NonNull AdInfo ad) {
        // For download ads the app icon is used, with the portrait when it is empty; every other
        // ad gets the portrait unconditionally, so the first fallback only matters for downloads.
        String iconUrl = ad.adBaseInfo.appIconUrl;
        if (TextUtils.isEmpty(iconUrl)) {
            iconUrl = ad.advertiserInfo.portraitUrl;
        }

        if (!isAppDownloadType(ad)) {
            iconUrl = ad.advertiserInfo.portraitUrl;
        }
        return iconUrl;
    }

    public static long getUserId(@NonNull AdInfo ad) {
        return ad.advertiserInfo.userId;
    }

    public static String getInstallAppLabel(AdTemplate adTemplate) {
        // Style-2 scenes get a fixed label unless the ad is inner type 7 or live; the check
        // short-circuits on a null template, which the next branch handles.
        if (adTemplate != null && adTemplate.mAdScene != null
                && adTemplate.mAdScene.getAdStyle() == 2
                && !AdInfoHelper.isInnerAdType7(AdTemplateHelper.getAdInfo(adTemplate))
                && !isLiveAd(AdTemplateHelper.getAdInfo(adTemplate))) {
            return StringDecoder.decodeString(new byte[]{}, 240);
        }

        if (adTemplate == null) {
            return StringDecoder.decodeString(new byte[]{}, 241);
        }

        AdInfo adInfo = AdTemplateHelper.getAdInfo(adTemplate);
        // Otherwise the ad's own install label, or a decoded default when it is empty.
        if (TextUtils.isEmpty(adInfo.adBaseInfo.installAppLabel)) {
            return StringDecoder.decodeString(new byte[]{}, 236);
        } else {
            return adInfo.adBaseInfo.installAppLabel;
        }
    }

    public static String getLiveServiceToken(@NonNull AdInfo ad) {
        // Returns an empty string in place of a value StringUtils treats as null.
        return StringUtils.isNullString(ad.adConversionInfo.liveServiceToken) ? "" : ad.adConversionInfo.liveServiceToken;
    }

    public static boolean isAggregateMiddlePageShowPath(AdTemplate adTemplate) {
        return AdTemplateHelper.getAdInfo(adTemplate).adBaseInfo.apiExpParam.aggregateMiddlePageShowPathSwitch;
    }

    public static long getLiveVisitorId(@NonNull AdInfo ad) {
        return ad.adConversionInfo.liveVisitorId;
    }

    public static String getRewardWebTaskTemplateId(AdTemplate adTemplate) {
        return AdTemplateHelper.getAdInfo(adTemplate).adMatrixInfo.adDataV2.rewardWebTaskCloseInfo.templateId;
    }

    @NonNull
    public static String getSkipTips(AdInfo info) {
        // Starts from a decoded default and replaces it only with non-empty skip tips; a null ad,
        // null splash info and null or empty tips all land in the empty branch and keep the
        // default.
        String result = StringDecoder.decodeString(new byte[]{}, 115);
        if (info == null
                || info.adSplashInfo == null
                || info.adSplashInfo.skipTips == null
                || TextUtils.isEmpty(info.adSplashInfo.skipTips)) {
        } else {
            result = info.adSplashInfo.skipTips;
        }
        return result;
    }

    @Deprecated
    public static boolean isMerchantLiveReservationAd(@NonNull AdTemplate adTemplate) {
        AdInfo adInfo = AdTemplateHelper.getAdInfo(adTemplate);
        // Reservation info must exist and be non-empty, and the inner ad type must be 2.
        AdMatrixInfo.MerchantLiveReservationInfo info = AdInfoHelper2.getMerchantLiveReservationInfo(adTemplate);
        boolean hasTemplate = info != null && !info.isEmpty();
        return hasTemplate && adInfo.adStyleConfInfo.innerAdType == 2;
    }

    public static AdInfo.CutRuleInfo getCutRuleInfo(AdInfo adInfo) {
        return adInfo.adSplashInfo.cutRuleInfo;
    }

    public static int getEndCardShowSecond(AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.splashEndCardTKInfo.endCardShowSecond;
    }

    public static boolean isEndCardShowCountDown(AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.splashEndCardTKInfo.endCardShowCountDown;
    }

    public static int getRetainWindowBasedShowCount(@NonNull AdInfo ad) {
        return ad.adInsertScreenInfo.retainWindowBasedAdShowCount;
    }

    public static int getRetainWindowDailyShowCount(@NonNull AdInfo ad) {
        return ad.adInsertScreenInfo.retainWindowDailyShowCount;
    }

    public static int getRetainWindowStyle(@NonNull AdInfo ad) {
        return ad.adInsertScreenInfo.retainWindowStyle;
    }

    public static String getRetainWindowText(@NonNull AdInfo ad) {
        return ad.adInsertScreenInfo.retainWindowText;
    }

    public static boolean isCycleAggregateSwitch(@NonNull AdInfo ad) {
        return ad.adInsertScreenInfo.cycleAggregateSwitch;
    }

    public static int getCycleAggregateStyle(@NonNull AdInfo ad) {
        return ad.adInsertScreenInfo.cycleAggregateStyle;
    }

    public static boolean hasPushTemplate(@NonNull AdInfo info) {
        boolean hasPush;
        // A missing push template id is logged at debug level and reported as false.
        if (TextUtils.isEmpty(info.adMatrixInfo.adDataV2.pushTKInfo.templateId)) {
            {
                Logger2.d(StringDecoder.decodeString(new byte[]{}, 40), StringDecoder.decodeString(new byte[]{}, 117));
            }
            hasPush = false;
        } else {
            hasPush = true;
        }
        return hasPush;
    }

    public static boolean isPushDue(@NonNull AdInfo ad) {

        boolean due;

        // Push switch off means not due, and that decision is not logged.
        if (!ad.adStyleConfInfo.adPushSwitch) {
            return false;
        }
        long lastPushTime = PushTimeUtils.getLastPushTime();
        // Without a recorded push time, i.e. 0 or less, the push is due at once.
        if (lastPushTime > 0) {
            // A non-positive interval falls back to 900 s; e.g. a push 600 s ago gives 600000 >
            // 900000, false, and exactly 900 s is still not due because of the strict test.
            long pushInterval = (ad.adStyleConfInfo.adPushIntervalTime > 0) ? ad.adStyleConfInfo.adPushIntervalTime : 900L;
            long intervalMillis = pushInterval * 1000L;
            due = System.currentTimeMillis() - lastPushTime > intervalMillis;
        } else {
            due = true;
        }

        final String tag = StringDecoder.decodeString(new byte[]{}, 123);
        // Logs the decision before returning it.
        ErrorMessageBuilder.logPushDecision(new StringBuilder(StringDecoder.decodeString(new byte[]{}, 16)), due, tag);

        return due;
    }

    public static int getPushShowAfterMillis(@NonNull AdInfo ad) {
        // Seconds to ms in int arithmetic, e.g. 3 gives 3000.
        return ad.adStyleConfInfo.adPushShowAfterTime * 1000;
    }

    public static boolean isLiveNativeAdEnabled(@NonNull AdInfo ad) {
        // Needs a live ad, non-empty live info, and the native-for-outer-live switch off.
        return isLiveAd(ad)
                && !TextUtils.isEmpty(AdInfoHelper2.getLiveInfo(ad))
                && !useNativeForOuterLiveAd(ad);
    }

    private static boolean useNativeForOuterLiveAd(@NonNull AdInfo ad) {
        return ad.adStyleConfInfo.useNativeForOuterLiveAd;
    }

    public static long getCallbackAdvanceMs(@NonNull AdInfo ad) {
        return ad.adRewardInfo.callBackStrategyInfo.callBackAdvanceMs;
    }

    public static boolean isServerCheckEnabled(@NonNull AdInfo ad) {
        return ad.adRewardInfo.callBackStrategyInfo.serverCheckSwitch;
    }

    public static boolean isRewardAdvanceEnabled(AdInfo adInfo) {
        return adInfo.adRewardInfo.callBackStrategyInfo.rewardAdvanceSwitch;
    }

    public static boolean isFraudVerifyEnabled(@NonNull AdInfo ad) {
        return ad.adRewardInfo.rewardFraudVerifyInfo.fraudVerifySwitch;
    }

    public static long getFraudVerifyAdvanceMs(@NonNull AdInfo ad) {
        return ad.adRewardInfo.rewardFraudVerifyInfo.fraudVerifyAdvanceMs;
    }

    public static KSAdInfoData buildKsAdInfoData(AdInfo adInfo) {
        // Fills the info object from the readers in this class, so the video URL, icon, image list
        // and cover carry the same fallbacks as elsewhere.
        KSAdInfoData infoData = KSAdInfoData.obtain()
                .setAdDescription(getAdDescription(adInfo))
                .setProductName(getProductName(adInfo))
                .setAdSource(getAdSourceDescription(adInfo))
                .setVideoUrl(getVideoUrl(adInfo))
                .setMaterialType(getMaterialType(adInfo))
                .setAppIconUrl(getAppIconUrl(adInfo))
                .setAppName(getAppName(adInfo))
                .setImageList(getImageList(adInfo))
                .setVideoCoverImageUrl(getVideoCoverUrl(adInfo))
                .setInteractionType(getAdOperationType(adInfo));
        // Set separately so any Throwable from reading the creative id is swallowed and the object
        // is still returned, just without the id.
        try {
            infoData.setCreativeId(getCreativeId(adInfo));
        } catch (Throwable ignore) {
        }
        return infoData;
    }

    private static List<String> getImageList(AdInfo adInfo) {
        // Same selection as getImageUrls: image feature URLs in order, for mapped types 2 and 3
        // only.
        final List<String> list = new ArrayList<>();
        switch (getMaterialType(adInfo)) {
            case 2:
            case 3:
                for (AdInfo.AdMaterialInfo.MaterialFeature feature : adInfo.adMaterialInfo.materialFeatureList) {
                    if (feature.featureType == 2
                            && !TextUtils.isEmpty(feature.materialUrl)) {
                        list.add(feature.materialUrl);
                    }
                }
                break;
            default:
                break;
        }
        return list;
    }

    private static String getVideoCoverUrl(AdInfo adInfo) {
        AdInfo.AdMaterialInfo.MaterialFeature feature = getPrimaryMaterialFeature(adInfo);
        // Returns null rather than an empty string when the primary feature has no cover.
        return !TextUtils.isEmpty(feature.coverUrl) ? feature.coverUrl : null;
    }

    public static String getSmallAppId(AdInfo adInfo) {
        return adInfo.adConversionInfo.smallAppJumpInfo.mediaSmallAppId;
    }

    public static boolean isDerivativeMaterial(@NonNull AdInfo adInfo) {
        int materialType = adInfo.adMaterialInfo.derivativeMaterialType;
        // Derivative types 2 and 6 count; this reads derivativeMaterialType, not the code
        // getMaterialType maps.
        return materialType == 6 || materialType == 2;
    }

    public static int getCampaignType(@NonNull AdInfo adInfo) {
        // A null ad yields 0 here and in the three readers below.
        return adInfo == null ? 0 : adInfo.adBaseInfo.campaignType;
    }

    public static int getOcpcActionType(@NonNull AdInfo adInfo) {
        return adInfo == null ? 0 : adInfo.ocpcActionType;
    }

    public static int getIndustryFirstLevelId(@NonNull AdInfo adInfo) {
        return adInfo == null ? 0 : adInfo.adBaseInfo.industryFirstLevelId;
    }

    public static int getWebUriSourceType(@NonNull AdInfo adInfo) {
        return adInfo == null ? 0 : adInfo.adConversionInfo.webUriSourceType;
    }

    @Deprecated
    public static String formatIntWithKey(int value) {
        // Formats the value with a decoded pattern through formatWithDefault.
        final String formatString = StringDecoder.decodeString(new byte[]{}, 242);
        return formatWithDefault(value, formatString);
    }

    public static int getBannerAutoPlayType(AdInfo adInfo) {
        return adInfo.adBannerInfo.videoAutoPlayType;
    }

    public static String formatNumberText(int intValue) {
        // Appends the value to a decoded prefix and hands the builder to a decode step that
        // produces the text.
        final String text = ErrorMessageBuilder.decodeWithBuilder(new byte[]{}, 162,
                new StringBuilder(StringDecoder.decodeString(new byte[]{}, 34)).append(intValue));
        return text;
    }

    public static boolean isBannerCarouselSupported(AdInfo adInfo) {
        return adInfo.adBannerInfo.isSupportCarousel;
    }

    public static String formatWithDefault(int value, String defaultClause) {
        // A null clause is replaced by a decoded default; a format that cannot take one int
        // argument makes String.format throw IllegalFormatException.
        defaultClause = (defaultClause != null) ? defaultClause : StringDecoder.decodeString(new byte[]{}, 91);
        return String.format(defaultClause, value);
    }

    // Names the callers use for the readers above.
    public static boolean isDownloadAd(@NonNull AdInfo adInfo) {
        // This and the methods below forward to readers above and add no checks of their own.
        return isAppDownloadType(adInfo);
    }

    public static boolean isDownloadType(@NonNull AdInfo adInfo) {
        return isAppDownloadType(adInfo);
    }

    public static boolean isVideoAd(@NonNull AdInfo adInfo) {
        return isVideoMaterial(adInfo);
    }

    public static long getVideoDuration(@NonNull AdInfo adInfo) {
        // Returns milliseconds, via getVideoDurationMillis.
        return getVideoDurationMillis(adInfo);
    }

    public static String getMaterialUrl(@NonNull AdInfo adInfo) {
        return getPrimaryMediaUrl(adInfo);
    }

    public static String getResourceUrl(@NonNull AdInfo adInfo) {
        return getPrimaryMediaUrl(adInfo);
    }

    public static CoverImageInfo getCoverImage(@NonNull AdInfo adInfo) {
        // Same as buildVideoInfo, including its switch to cover URL and material sizes.
        return buildVideoInfo(adInfo);
    }

    public static String getAuthorName(@NonNull AdInfo adInfo) {
        return getRawUserName(adInfo);
    }

    public static String getAuthorIconUrl(@NonNull AdInfo adInfo) {
        return getAdvertiserPortraitUrl(adInfo);
    }

    public static long getLiveWatchTime(@NonNull AdInfo adInfo) {
        // Reward time in ms; there is no separate live-watch field.
        return getRewardTimeMillis(adInfo);
    }

    public static boolean isUrlReplaceEnabled(AdInfo adInfo) {
        return isInterceptH5JumpAppMkt(adInfo);
    }

    public static int getUrlReplaceTimeout(AdInfo adInfo) {
        return getInterceptH5JumpTimeout(adInfo);
    }

    /** An interstitial needs a material to show. */
    public static boolean isInterstitialEligible(@NonNull AdInfo adInfo) {
        // Video ads need a non-empty primary video URL, other ads at least one image URL.
        return !TextUtils.isEmpty(getPrimaryMediaUrl(adInfo));
    }
}
