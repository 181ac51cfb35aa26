/*
 * Builds a plugin download request and hands it to the com.kwad.library.solder loader, passing the
 * results on to a SoLoadListener. load picks a variant through useTkLite and then a branch by
 * device ABI, which together decide the URL, name, checksum and an extras map. It packs these into
 * a b descriptor and submits it with an anonymous callback. That callback forwards success,
 * failure and pre-update events to the listener and sends download reports through
 * TkLoggerReporter. The static state is shared by all callers: loading allows only one load,
 * tkLiteCache fixes the variant, and downloadStartTime carries the start time from the ready event
 * to the finished event.
 */
package com.kwad.components.offline.tk.loader;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.kwad.components.offline.api.core.soloader.SoLoadListener;
import com.kwad.components.offline.api.tk.TkLoggerReporter;
import com.kwad.components.offline.api.tk.model.report.TKDownloadMsg;
import com.kwad.library.solder.lib.a.e;
import com.kwad.library.solder.lib.meta.b;
import com.kwad.library.solder.lib.ext.PluginError;
import com.kwad.sdk.core.config.d;
import com.kwad.sdk.utils.AbiUtil;
import com.kwad.sdk.utils.ae;
import com.app.util.StringDecoder;


import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TkPluginLoader {

    /**
     * Set on the first call to load and never cleared by this class, so any later call returns at
     * once, even after a failed download.
     */
    private static final AtomicBoolean loading = new AtomicBoolean(false);

    /**
     * Each key is formatted by ae.format from two StringDecoder results; the Legacy or TkLite pair
     * is used depending on the variant.
     */
    private static final String primaryKeyLegacy = ae.format(
            StringDecoder.decodeString(new byte[]{}, 39),
            StringDecoder.decodeString(new byte[]{}, 47));
    private static final String primaryKeyTkLite = ae.format(
            StringDecoder.decodeString(new byte[]{}, 114),
            StringDecoder.decodeString(new byte[]{}, 106));
    private static final String secondaryKeyLegacy = ae.format(
            StringDecoder.decodeString(new byte[]{}, 106),
            StringDecoder.decodeString(new byte[]{}, 56));
    private static final String secondaryKeyTkLite = ae.format(
            StringDecoder.decodeString(new byte[]{}, 24),
            StringDecoder.decodeString(new byte[]{}, 109));

    /**
     * These three keys are put into extras in both variants; only their values differ by ABI.
     */
    private static final String tertiaryKey = ae.format(
            StringDecoder.decodeString(new byte[]{}, 39),
            StringDecoder.decodeString(new byte[]{}, 168));
    private static final String quaternaryKey = ae.format(
            StringDecoder.decodeString(new byte[]{}, 58),
            StringDecoder.decodeString(new byte[]{}, 55));
    private static final String quinaryKey = ae.format(
            StringDecoder.decodeString(new byte[]{}, 182),
            StringDecoder.decodeString(new byte[]{}, 9));

    /**
     * Null until the first call to useTkLite; after that the cached answer holds for the process,
     * so config changes made later are not seen.
     */
    private static Boolean tkLiteCache = null;
    /**
     * Written when a download becomes ready and read when it finishes; it uses the
     * SystemClock.elapsedRealtime time base.
     */
    private static long downloadStartTime;

    /**
     * Returns the stored value so the call can be used as an expression.
     */
    public static long setDownloadStartTime(long time) {
        downloadStartTime = time;
        return time;
    }

    public static void load(Context context, @NonNull final SoLoadListener listener) {
        // 只加载一次
        if (loading.get()) {
            return;
        }
        // The flag is set before any work starts, so a load that throws or fails still blocks
        // every later call.
        loading.set(true);
        String url;
        String name;
        String checksum;
        final HashMap<String, String> extras = new HashMap<>();
        // Read once here so that the URL, name, checksum, extras and version all agree on one
        // variant.
        boolean isTkLite = useTkLite();
        if (AbiUtil.isArm64(context)) {
            // ARM64 路径
            url = d.Ee();
            // A config URL that is null or empty falls back to the built-in value for the chosen
            // variant.
            if (TextUtils.isEmpty(url)) {
                url = isTkLite
                        ? StringDecoder.decodeString(new byte[]{}, 186)
                        : StringDecoder.decodeString(new byte[]{}, 88);
            }
            name = isTkLite
                    ? StringDecoder.decodeString(new byte[]{}, 176)
                    : StringDecoder.decodeString(new byte[]{}, 223);
            // The checksum depends on both the ABI and the variant, giving four possible values,
            // and is stored in info.apd.
            if (isTkLite) {
                checksum = StringDecoder.decodeString(new byte[]{48, 85, 101, 12, 50, 59, 29, -114, -51, -104, -109, 58, 19, 56, 106, -49, 126, -126, 16, 68,
                        -71, -99, 94, -1, -23, 84, 52, 115, -102, 13, -85, -75}, 80);
            } else {
                checksum = StringDecoder.decodeString(new byte[]{-41, -17, -36, -24, -40, -48, -12, 104, 121, 115, 39, -122, -5, -123, -34, 40, -52,
                        50, -15, -95, 11, 126, -17, 21, 1, -79, -46, -109, 122, -18, 72, 82}, 81);
            }
            // Only one pair of variant keys is added to extras, so the map ends with five entries
            // on either ABI.
            if (isTkLite) {
                extras.put(primaryKeyTkLite, StringDecoder.decodeString(new byte[]{}, 79));
                extras.put(secondaryKeyTkLite, StringDecoder.decodeString(new byte[]{}, 41));
            } else {
                extras.put(primaryKeyLegacy, StringDecoder.decodeString(new byte[]{}, 78));
                extras.put(secondaryKeyLegacy, StringDecoder.decodeString(new byte[]{}, 16));
            }
            extras.put(tertiaryKey, StringDecoder.decodeString(new byte[]{}, 154));
            extras.put(quaternaryKey, StringDecoder.decodeString(new byte[]{}, 21));
            extras.put(quinaryKey, StringDecoder.decodeString(new byte[]{}, 69));
        } else {
            // 非 ARM64 路径
            url = d.Ed();
            // This is the same fallback as the ARM64 branch, using the non-ARM64 defaults.
            if (TextUtils.isEmpty(url)) {
                url = isTkLite
                        ? StringDecoder.decodeString(new byte[]{}, 117)
                        : StringDecoder.decodeString(new byte[]{}, 19);
            }
            name = isTkLite
                    ? StringDecoder.decodeString(new byte[]{115, 28, 106, 12, 41, 97, 68, -114, -125, -125, -40, 53, 24}, 192)
                    : StringDecoder.decodeString(new byte[]{71, 88, 89, 65, 90, 107, 77, 76, 76, 117, 81, 61, 10}, 237);
            if (isTkLite) {
                checksum = StringDecoder.decodeString(new byte[]{-9, -50, -12, -53, -14, -88, -36, 68, 93, 8, 10, -14, -39, -14, -90, 87, -76,
                        30, -33, -34, 32, 84, -109, 50, 37, -112, -95, -27, 12, -97, 57, 112}, 217);
            } else {
                checksum = StringDecoder.decodeString(new byte[]{15, 57, 8, 54, 11, 83, 32, -70, -1, -15, -12, 9, 112, 3, 84, -5, 77, -76, 32,
                        39, -118, -86, 57, -101, -116, 60, 89, 31, -81, 111, -104, -43}, 95);
            }
            if (isTkLite) {
                extras.put(primaryKeyTkLite, StringDecoder.decodeString(new byte[]{}, 200));
                extras.put(secondaryKeyTkLite, StringDecoder.decodeString(new byte[]{}, 189));
            } else {
                extras.put(primaryKeyLegacy, StringDecoder.decodeString(new byte[]{}, 176));
                extras.put(secondaryKeyLegacy, StringDecoder.decodeString(new byte[]{}, 110));
            }
            extras.put(tertiaryKey, StringDecoder.decodeString(new byte[]{}, 97));
            extras.put(quaternaryKey, StringDecoder.decodeString(new byte[]{}, 141));
            extras.put(quinaryKey, StringDecoder.decodeString(new byte[]{}, 117));
        }

        b info = new b();
        // The URL is passed through GA().ef before it is stored, so info.apb can differ from the
        // config or fallback value.
        info.apb = com.kwad.sdk.core.network.idc.a_2.GA().ef(url);
        info.Mk = true;
        info.apa = name;
        info.version = isTkLite
                ? StringDecoder.decodeString(new byte[]{}, 132)
                : StringDecoder.decodeString(new byte[]{}, 125);
        info.ape = false;
        info.apd = checksum;
        info.apg = extras;
        // The loader is logged before the type check, so a null result also appears in the log.
        com.kwad.library.b.a_2 pluginLoader = com.kwad.library.solder.a.a_2.j(context, StringDecoder.decodeString(new byte[]{}, 83));
        com.kwad.sdk.core.d.c.d(StringDecoder.decodeString(new byte[]{}, 76), StringDecoder.decodeString(new byte[]{}, 4) + pluginLoader);
        // When pluginLoader is null, instanceof is false and info.apj stays unset.
        if (pluginLoader instanceof com.kwad.library.b.a_2) {
            info.apj = pluginLoader.yV();
        }
        // The callback's overrides of a, d, e and f delegate to private helpers. Those helpers
        // call the matching super methods, so the base class behaviour runs alongside the listener
        // and report calls.
        com.kwad.library.solder.a.a_2.a(context, info, new com.kwad.library.solder.lib.ext.b.c() {

            private void onDownloadPrepared(com.kwad.library.solder.lib.b.c task) {
                super.f(task);
            }

            // The listener is always told of the failure, but a failure report is sent only when
            // the task state is 1, with download state 2 and the error code as text.
            private void onDownloadFailed(com.kwad.library.solder.lib.b.c task, PluginError pluginError) {
                listener.onFailed(pluginError.getCode(), pluginError);
                if (task.getState() == 1) {
                    TkLoggerReporter.get().reportTKSODownload(StringDecoder.decodeString(new byte[]{}, 65),
                            new TKDownloadMsg().setRetryCount(task.zs())
                                    .setErrorReason(String.valueOf(pluginError.getCode()))
                                    .setDownloadState(2)
                                    .toJson());
                }
            }

            // This records the start time before it sends the report with download state 0.
            // onDownloadFinished computes its duration from this stored value.
            private void onDownloadReady(com.kwad.library.solder.lib.b.c task) {
                super.e(task);
                listener.onPreUpdate();
                setDownloadStartTime(SystemClock.elapsedRealtime());
                TkLoggerReporter.get().reportTKSODownload(StringDecoder.decodeString(new byte[]{}, 161),
                        new TKDownloadMsg().setDownloadState(0)
                                .setRetryCount(task.zs())
                                .setThreadPoolCoreSize(task.zm().yZ().zA()).toJson());
            }

            // The success report is sent only when the task state is 4. For example, a start at
            // 10,000 ms and a finish at 12,500 ms gives a download time of 2,500 ms.
            private void onDownloadFinished(com.kwad.library.solder.lib.b.c task) {
                super.d(task);
                if (task.getState() == 4) {
                    TkLoggerReporter.get().reportTKSODownload(StringDecoder.decodeString(new byte[]{}, 141),
                            new TKDownloadMsg().setRetryCount(task.zs())
                                    .setDownloadTime(SystemClock.elapsedRealtime() - getDownloadStartTime())
                                    .setDownloadState(1)
                                    .setThreadPoolCoreSize(task.zm().yZ().zA()).toJson());
                }
            }

            private void onLoadSucceeded() {
                listener.onLoaded();
            }

            // The plugin object is not used; a successful load only triggers listener.onLoaded.
            @Override
            public final void a(e task, com.kwad.library.solder.lib.a.a_2 plugin) {
                onLoadSucceeded();
            }

            // The cast assumes that every e the loader passes back is a
            // com.kwad.library.solder.lib.b.c task; any other type throws ClassCastException.
            @Override
            public final void a(e task, PluginError pluginError) {
                onDownloadFailed((com.kwad.library.solder.lib.b.c) task, pluginError);
            }

            @Override
            public final void d(e task) {
                onDownloadFinished((com.kwad.library.solder.lib.b.c) task);
            }

            @Override
            public final void e(e task) {
                onDownloadReady((com.kwad.library.solder.lib.b.c) task);
            }

            @Override
            public final void f(e task) {
                onDownloadPrepared((com.kwad.library.solder.lib.b.c) task);
            }
        });
    }

    /**
     * The result is the negation of the config flag awz, so true is returned when that flag reads
     * false.
     */
    public static boolean useTkLite() {
        if (tkLiteCache == null) {
            tkLiteCache = !d.a(com.kwad.sdk.core.config.c.awz);
        }
        return tkLiteCache;
    }

    /**
     * Returns 0 until a download has become ready, so a finish event before that reports the full
     * elapsedRealtime as its duration.
     */
    public static long getDownloadStartTime() {
        return downloadStartTime;
    }
}
