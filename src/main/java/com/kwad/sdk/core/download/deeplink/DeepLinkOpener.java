/*
 * Opens a link string as an Intent carrying the parsed Uri as data, and reports each stage through
 * a Callback2. openUri supplies a NoOpCallback. openUriWithCallback checks that some Activity
 * resolves the Intent before starting it, so callers get 1, 0 or -1 instead of an exception.
 */
package com.kwad.sdk.core.download.deeplink;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.ConfigService;

import com.app.util.StringDecoder;

import java.util.List;

public final class DeepLinkOpener {

    public static int openUri(Context context, String link) {
        return openUriWithCallback(context, link, new NoOpCallback());
    }

    // 返回 1 表示已启动，0 表示链接为空或无可处理的 Activity，-1 表示出错
    public static int openUriWithCallback(Context context, String link, @NonNull Callback2 callback) {
        if (TextUtils.isEmpty(link) || context == null) {
            return 0;
        }
        try {
            callback.onPreStart();
            Logger2.d(com.app.util.StringDecoder.decodeString(new byte[]{}, 141), new StringBuilder(StringDecoder.decodeString(new byte[]{}, 54)).append(link).toString());
            Uri uri = Uri.parse(link);
            ConfigService configService = ServiceProvider.get(ConfigService.class);
            // The value stays -1 when no ConfigService is registered. Any value of zero or below
            // falls back to FLAG_ACTIVITY_NEW_TASK, which lets startActivity work from a
            // non-Activity context.
            int flag = -1;
            if (configService != null) {
                flag = configService.getIntentFlags(uri.getScheme());
            }
            Intent intent = new Intent();
            intent.setAction(com.app.util.StringDecoder.decodeString(new byte[]{}, 40));
            intent.setData(uri);
            Logger2.d(com.app.util.StringDecoder.decodeString(new byte[]{}, 131), new StringBuilder(StringDecoder.decodeString(new byte[]{}, 195)).append(flag).toString());
            // A positive flag replaces the default entirely, so it must itself include
            // FLAG_ACTIVITY_NEW_TASK when the context is not an Activity.
            if (flag > 0) {
                intent.setFlags(flag);
            } else {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // MATCH_DEFAULT_ONLY limits results to Activities that accept the default category,
            // which is what startActivity resolves against.
            List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (list != null && list.size() > 0) {
                callback.onStart();
                context.startActivity(intent);
                callback.onSuccess();
                return 1;
            }
            callback.onNoActivity();
            return 0;
        } catch (Throwable e) {
            // Any failure, including one thrown by a callback or by startActivity, reaches onError
            // and returns -1. onStart may already have fired by then.
            callback.onError(e);
        }
        return -1;
    }


    public interface Callback2 {

        void onPreStart();

        void onStart();

        void onNoActivity();


        void onSuccess();

        void onError(Throwable e);
    }

    /**
     * Adapter with empty bodies. onPreStart and onNoActivity are final, so subclasses can override
     * only onStart, onSuccess and onError.
     */
    public static class NoOpCallback implements Callback2 {

        @Override
        public final void onPreStart() {
        }

        @Override
        public void onStart() {
        }

        @Override
        public final void onNoActivity() {
        }

        @Override
        public void onSuccess() {
        }

        @Override
        public void onError(Throwable e) {
        }
    }
}
