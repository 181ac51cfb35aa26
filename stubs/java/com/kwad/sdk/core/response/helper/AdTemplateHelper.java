// Stand-in for AdTemplateHelper (outside ad SDK, not available here): reads an ad template's first ad and its fields.
package com.kwad.sdk.core.response.helper;

import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

public class AdTemplateHelper {
    public static long getAdId(AdTemplate template) {
        AdInfo info = getAdInfo(template);
        return info.adBaseInfo == null ? 0 : info.adBaseInfo.creativeId;
    }
    public static AdInfo getAdInfo(Object template) {
        return template instanceof AdTemplate ? getAdInfo((AdTemplate) template) : new AdInfo();
    }
    public static AdInfo getAdInfo(AdTemplate template) {
        if (template == null || template.adInfoList == null || template.adInfoList.isEmpty()) {
            return new AdInfo();
        }
        return template.adInfoList.get(0);
    }
    public static AdMatrixInfo.StyleInfo getCardInfo(AdTemplate template) {
        AdMatrixInfo.StyleInfo info = new AdMatrixInfo.StyleInfo();
        AdInfo.AdBaseInfo base = getAdInfo(template).adBaseInfo;
        if (base != null) {
            info.title = base.productName;
        }
        return info;
    }
    public static String getDialogTemplateId(Object template) {
        AdMatrixInfo matrix = getAdInfo(template).adMatrixInfo;
        if (matrix == null || matrix.styles == null || matrix.styles.templateList == null || matrix.styles.templateList.isEmpty()) {
            return null;
        }
        return matrix.styles.templateList.get(0).templateMd5;
    }
    public static int getEcpm(AdTemplate template) {
        AdInfo.AdBaseInfo base = getAdInfo(template).adBaseInfo;
        return base == null ? 0 : base.ecpm;
    }
    public static long getPosId(AdTemplate template) { return template == null ? 0 : template.posId; }
    public static String getResourceUrl(AdTemplate template) {
        AdInfo.AdMaterialInfo material = getAdInfo(template).adMaterialInfo;
        if (material == null || material.materialFeatureList == null || material.materialFeatureList.isEmpty()) {
            return null;
        }
        return material.materialFeatureList.get(0).materialUrl;
    }
    public static boolean hasAdInfo(AdTemplate template) {
        return template != null && template.adInfoList != null && !template.adInfoList.isEmpty();
    }
    public static boolean isGestureClickEnabled(AdTemplate template) {
        AdInfo.AdBaseInfo base = getAdInfo(template).adBaseInfo;
        return base != null && base.adOperationType == 1;
    }
    public static boolean containsTemplate(java.util.List<AdTemplate> templates, long adId, int index) {
        if (templates != null) {
            for (AdTemplate template : templates) {
                if (isSameAd(template, adId, index)) {
                    return true;
                }
            }
        }
        return false;
    }
    public static boolean isSameAd(Object template, long adId, int index) {
        return template instanceof AdTemplate && getAdId((AdTemplate) template) == adId;
    }
}
