// Stand-in for ShakeConfig (outside ad SDK, not available here): the shake interaction's button text and icon style for one ad.
package com.kwad.components.ad.splashscreen;

public class ShakeConfig {
    private final String actionText;
    private final int shakeStyle;

    private ShakeConfig(String actionText, int shakeStyle) {
        this.actionText = actionText;
        this.shakeStyle = shakeStyle;
    }

    public static ShakeConfig create(Object adTemplate, com.kwad.sdk.core.response.model.AdInfo adInfo, Object apkDownloadHelper, int shakeStyle) {
        return new ShakeConfig(getActionText(adTemplate, adInfo, 0, 0), shakeStyle);
    }

    /** The ad's action text; the ad's own texts come from the ad service, none here. */
    public static String getActionText(Object adTemplate, com.kwad.sdk.core.response.model.AdInfo adInfo, Object downloadStatus, int flags) { return ""; }

    public String getActionText() { return actionText; }
    public int getShakeStyle() { return shakeStyle; }
}
