/*
 * Downloads an H5 package from its packageUrl and relays the outcome to a DownloadCallback and to
 * WebViewLoadReporter. download calls onStart, stores the current time in fileSize, reports state
 * 1, and only then builds and starts the task with its listener. The completion callback treats a
 * status of -3 as success and any other status as failure. The error callback reports the
 * exception message and passes the task's tag to onFailure.
 */
package com.kwad.sdk.core.webview.download;

import androidx.annotation.NonNull;

import com.kwad.framework.filedownloader.a_2;
import com.kwad.framework.filedownloader.m;
import com.kwad.framework.filedownloader.r;
import com.kwad.sdk.apk.ApkPackageInfo;
import com.kwad.sdk.context.AppEnvironment;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.webview.cache2.WebViewLoadReporter;
import com.app.util.StringDecoder;


public final class PackageDownloader {

    public static void download(ApkPackageInfo apkPackageInfo, @NonNull DownloadCallback callback) {
        Logger2.debug(StringDecoder.decodeString(new byte[]{}, 88), StringDecoder.decodeString(new byte[]{}, 246) + apkPackageInfo.packageUrl);
        callback.onStart(apkPackageInfo);

        // 使用fileSize字段保存开始时间，用于计算时长
        apkPackageInfo.setFileSize(System.currentTimeMillis());
        WebViewLoadReporter.reportHybridLoadState(apkPackageInfo, 1);

        r.aA(AppEnvironment.getAppContext());
        r.wV();
        // The error callback reads the package info back from the task's tag, not from the
        // captured apkPackageInfo.
        a_2 task = r.bf(apkPackageInfo.packageUrl)
                .e(apkPackageInfo)
                .bd(apkPackageInfo.appName)
                .bd(true);

        task.a(new m() {
            @Override
            public final void c(a_2 task) {
                super.c(task);
                // Only -3 counts as success. On failure the reported reason is a decoded prefix
                // followed by the status, so a status of -1 appends "-1".
                if (task.vW() == -3) {
                    // 下载成功
                    callback.onSuccess(apkPackageInfo);
                } else {
                    callback.onFailure(apkPackageInfo);
                    WebViewLoadReporter.reportHybridLoadFailure(apkPackageInfo, 0, 1, StringDecoder.decodeString(new byte[]{}, 107) + task.vW());
                }
            }

            @Override
            public final void a(a_2 task, Throwable e) {
                super.a(task, e);
                // 下载失败
                WebViewLoadReporter.reportHybridLoadFailure(apkPackageInfo, 0, 1, e.getMessage());
                callback.onFailure((ApkPackageInfo) task.getTag());
            }
        }).start();
    }

    /**
     * download calls onStart synchronously before the task starts; onSuccess and onFailure come
     * later from the listener callbacks.
     */
    public interface DownloadCallback {
        void onStart(ApkPackageInfo packageInfo);

        void onSuccess(ApkPackageInfo packageInfo);

        void onFailure(ApkPackageInfo packageInfo);
    }
}
