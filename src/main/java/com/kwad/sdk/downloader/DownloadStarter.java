/*
 * Sends commands to DownloadService by starting it with an Intent. Its extras carry an int action
 * code and the ad template string, under decoded keys: 2 cancels, 1 starts with a DownloadRequest,
 * and 4 reports an installed package. Each method builds a fresh Intent and calls startService.
 * Exceptions are caught in all three methods, so callers get no signal when a command is not
 * delivered.
 */
package com.kwad.sdk.downloader;

import android.content.Context;
import android.content.Intent;


import com.app.util.StringDecoder;
import com.kwad.sdk.DownloadTask;
import com.kwad.sdk.api.proxy.app.DownloadService;
import com.kwad.sdk.core.log.Logger2;

public final class DownloadStarter {

    /**
     * 取消下载。
     *
     * @param context 上下文
     */
    public static void cancelDownload(Context context, String adTemplate) {
        Logger2.d(StringDecoder.decodeString(new byte[]{}, 251), StringDecoder.decodeString(new byte[]{}, 73));
        try {
            Intent intent = new Intent(context, DownloadService.class);
            // The action code is 2 here, against 1 in startDownload and 4 in notifyInstalled.
            intent.putExtra(StringDecoder.decodeString(new byte[]{}, 224), 2);
            intent.putExtra(StringDecoder.decodeString(new byte[]{}, 179), adTemplate);
            // Any exception from building the Intent or from startService is caught and ignored.
            context.startService(intent);
        } catch (Exception ignored) {
        }
    }

    /**
     * 启动下载。
     *
     * @param context 上下文
     * @param request 请求参数
     */
    public static void startDownload(Context context, String adTemplate, DownloadTask.DownloadRequest request) {
        try {
            Intent intent = new Intent(context, DownloadService.class);
            intent.putExtra(StringDecoder.decodeString(new byte[]{}, 242), 1);
            intent.putExtra(StringDecoder.decodeString(new byte[]{}, 65), adTemplate);
            // The request travels as an Intent extra, so DownloadRequest must be a type that a
            // putExtra overload accepts.
            intent.putExtra(StringDecoder.decodeString(new byte[]{}, 161), request);
            context.startService(intent);
        } catch (Exception e) {
            // Unlike the other two methods, this one prints a failure's stack trace rather than
            // dropping it silently.
            e.printStackTrace();
        }
    }

    public static void notifyInstalled(Context context, String adTemplate, String packageName) {
        Logger2.d(StringDecoder.decodeString(new byte[]{}, 209), StringDecoder.decodeString(new byte[]{}, 100));
        try {
            Intent intent = new Intent(context, DownloadService.class);
            intent.putExtra(StringDecoder.decodeString(new byte[]{}, 180), 4);
            intent.putExtra(StringDecoder.decodeString(new byte[]{}, 89), adTemplate);
            // The package name goes in the same Intent as the template, so one startService call
            // delivers both.
            intent.putExtra(StringDecoder.decodeString(new byte[]{}, 31), packageName);
            context.startService(intent);
        } catch (Exception ignored) {
        }
    }
}
