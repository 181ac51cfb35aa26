// Stand-in for SplashDownloadListener (outside ad SDK, not available here): the splash's listener of an ad's APK download.
package com.kwad.components.ad.splashscreen.listener;

import android.content.Context;

import com.kwad.sdk.core.response.model.AdTemplate;

public abstract class SplashDownloadListener {
    protected final Context context;
    protected AdTemplate adTemplate;

    public SplashDownloadListener(Context context, AdTemplate adTemplate) {
        this.context = context;
        this.adTemplate = adTemplate;
    }

    public void setAdTemplate(AdTemplate adTemplate) { this.adTemplate = adTemplate; }

    protected void onApkDownloadComplete() {  }
}
