// Stand-in for SplashCallerContext (outside ad SDK, not available here): what the splash's presenters share: the ad, its download helper and the click handling, which belongs to the ad service.
package com.kwad.components.ad.splashscreen;

import android.content.Context;

import com.kwad.components.core.download.helper.ApkDownloadHelper;
import com.kwad.sdk.core.adlog.builder.AdLogBuilder2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

public class SplashCallerContext {
    public AdTemplate mAdTemplate;
    public ApkDownloadHelper mApkDownloadHelper;
    public long interactionLoadTime;

    public static boolean isClickable(AdInfo adInfo) { return adInfo != null; }

    /** A click on the splash: reported through the ad log. */
    public void handleClick(int type, Context context, int position, int source) {
        handleConvert(type, context, position, source, null);
    }

    /** A conversion (click or slide) on the splash: reported through the ad log, with the caller's extra values. */
    public void handleConvert(int type, Context context, int position, int source, LogParamsAppender appender) {
        AdLogBuilder2 builder = new AdLogBuilder2().setClickPosition(position).setActionType(type);
        if (appender != null) appender.appendParams(builder);
        com.kwad.sdk.core.adlog.AdLogModels.report(mAdTemplate, null, builder);
    }

    public interface LogParamsAppender {
        void appendParams(AdLogBuilder2 builder);
    }
}
