/*
 * Prefetches an ad's material file and picks the storage path from ConfigManager's material
 * preload size. A negative size downloads the whole file into the disk cache, a positive size
 * preloads that many kilobytes into a video cache proxy, and zero fetches nothing. Each path
 * records a download size and type on the AdTemplate. The outcome then sets the template's
 * download status, and a failure is reported to both InterstitialReporter and RealtimeReporter.
 */
package com.kwad.components.ad.interstitial.prefetch;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.kwad.components.ad.interstitial.report.InterstitialReporter;
import com.kwad.components.ad.interstitial.report.realtime.RealtimeReporter;
import com.kwad.sdk.core.config.ConfigManager;
import com.kwad.sdk.core.diskcache.helper.DiskCacheHelper;
import com.kwad.sdk.core.network.http.HttpDownloader;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.videocache.VideoCacheProxy;
import com.kwad.sdk.core.videocache.provider.VideoCacheProvider;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.CommonUtils;

import com.app.util.StringDecoder;

import java.io.File;

public final class MaterialPrefetcher {

    public static boolean prefetch(@NonNull AdTemplate adTemplate) {
        String materialUrl = AdInfoHelper.getMaterialUrl(AdTemplateHelper.getAdInfo(adTemplate));
        // With no URL there is nothing to fetch, so this returns a failure without setting any
        // download fields on the template.
        if (TextUtils.isEmpty(materialUrl)) {
            InterstitialReporter.getInstance().reportMaterialLoadFailed(adTemplate, StringDecoder.decodeString(new byte[]{}, 9));
            return false;
        }

        InterstitialReporter.getInstance().reportMaterialLoadStart(adTemplate);
        String errorMsg = "";
        boolean success;
        int preloadSize = ConfigManager.getMaterialPreloadSize();
        // Negative size: whole file into the disk cache; positive size: that many KB into the video cache
        if (preloadSize < 0) {
            File cachedFile = DiskCacheHelper.getInstance().getCachedFile(materialUrl);
            // A file already in the disk cache counts as success without a new download, and
            // errorMsg stays empty.
            if (CommonUtils.fileExists(cachedFile)) {
                success = true;
            } else {
                HttpDownloader.DownloadResult downloadResult = new HttpDownloader.DownloadResult();
                success = DiskCacheHelper.getInstance().downloadToCache(materialUrl, downloadResult);
                errorMsg = downloadResult.msg;
            }
            // The size is read from the file at this point, after any download; a null lookup
            // records 0.
            adTemplate.setDownloadSize(cachedFile != null ? cachedFile.length() : 0L);
            adTemplate.setDownloadType(2);
        } else if (preloadSize > 0) {
            HttpDownloader.DownloadResult downloadResult2 = new HttpDownloader.DownloadResult();
            // Video cache type 1 or 2 selects VideoCacheProvider.obtain with a last argument of 0
            // or 1; any other value falls back to the default proxy.
            VideoCacheProxy cacheProxy = ConfigManager.getVideoCacheType() == 1 ? VideoCacheProvider.obtain(ServiceProvider.getContext(), 1, 0)
                                       : ConfigManager.getVideoCacheType() == 2
                                         ? VideoCacheProvider.obtain(ServiceProvider.getContext(), 1, 1)
                                         : VideoCacheProvider.obtainDefault(ServiceProvider.getContext());

            if (!cacheProxy.isCached(materialUrl)) {
                // Kilobytes are converted to bytes in int arithmetic, so a preload size of 500
                // requests 512000 bytes.
                success = cacheProxy.preload(materialUrl, preloadSize * 1024, downloadResult2, null);
            } else {
                success = true;
            }

            errorMsg = downloadResult2.msg;
            // Records the requested byte count rather than the amount actually fetched, computed
            // in long arithmetic.
            adTemplate.setDownloadSize(preloadSize * 1024L);
            adTemplate.setDownloadType(3);
        } else {
            // Zero disables prefetching, and that still counts as success.
            adTemplate.setDownloadSize(0L);
            adTemplate.setDownloadType(1);
            success = true;
        }

        // Status 2 marks failure and 1 marks success; the same errorMsg goes to both reporters.
        if (!success) {
            adTemplate.setDownloadStatus(2);
            InterstitialReporter.getInstance().reportMaterialLoadFailed(adTemplate, errorMsg);
            RealtimeReporter.getInstance();
            RealtimeReporter.reportMaterialLoadFailed(errorMsg, adTemplate);
        } else {
            adTemplate.setDownloadStatus(1);
        }

        return success;
    }

}
