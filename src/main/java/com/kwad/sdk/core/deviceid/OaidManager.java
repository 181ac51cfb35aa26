/*
 * Resolves the device OAID and keeps it in a static in-memory cache, backed by a value persisted
 * through StoreUtils. getOaid returns an enabled, non-empty custom value first, then the cache. On
 * a cache miss it either loads the stored value synchronously, or, when async mode is on and the
 * custom flag is off, starts one background task and returns the current, possibly empty, cache.
 * The task tries the stored value, then a reader chosen by Build.MANUFACTURER, then whichever
 * OADIDSDKHelper variant reports support. The helper's callback caches and persists the result,
 * and initStarted lets only one task start at a time.
 */
package com.kwad.sdk.core.deviceid;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.kwad.sdk.core.oaid.CursorOaidReader;
import com.kwad.sdk.core.oaid.OaidBinderFetcher;
import com.kwad.sdk.core.oaid.OaidClassFetcher;
import com.kwad.sdk.core.oaid.OaidCursorFetcher;
import com.kwad.sdk.core.oaid.OaidProviderFetcher;
import com.kwad.sdk.core.oaid.OaidSettingsFetcher;
import com.kwad.sdk.core.oaid.ProviderOaidReader;
import com.kwad.sdk.core.oaid.ReflectOaidReader;
import com.kwad.sdk.core.oaid.ServiceIdReader;
import com.kwad.sdk.core.oaid.ServiceOaidReader;
import com.kwad.sdk.core.oaid.SignedServiceOaidReader;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.oaid.OADIDSDKHelper;
import com.kwad.sdk.oaid.OADIDSDKHelper25;
import com.kwad.sdk.utils.DeviceIdConfig;
import com.kwad.sdk.utils.SdkConfig;
import com.kwad.sdk.utils.StoreUtils;
import com.kwad.sdk.utils.Task;
import com.kwad.sdk.utils.TaskExecutor;

import com.app.util.StringDecoder;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OaidManager {

    // 标记是否正在初始化
    private static final AtomicBoolean initStarted = new AtomicBoolean();
    // 标记缓存值是否已加载
    private static final AtomicBoolean oaidLoaded = new AtomicBoolean();

    // 内存缓存
    private static String oaid = "";
    // 标记按厂商获取是否失败
    private static boolean sGetOaidFail;

    /**
     * 懒加载读取已存储的OAID
     */
    private static String readStoredOaid() {
        // getAndSet makes only the first call read storage. Later calls, including concurrent ones
        // that lose the race, return the field as it stands, which may still be empty while the
        // first read runs.
        if (oaidLoaded.getAndSet(true)) {
            return oaid;
        }
        // A missing entry yields the empty default, so the cache stays empty and callers fall
        // through to fetching.
        oaid = StoreUtils.getString(com.app.util.StringDecoder.decodeString(new byte[]{}, 57), com.app.util.StringDecoder.decodeString(new byte[]{}, 250), "");
        return oaid;
    }

    public static String getStoredOaid() {
        return readStoredOaid();
    }

    /**
     * Hook with an empty body, called after a helper callback has cached and persisted a value.
     */
    public static void onOaidFetched() {
    }

    public static AtomicBoolean getInitFlag() {
        return initStarted;
    }

    /**
     * 获取OAID（优先使用自定义值和内存缓存）
     */
    public static String getOaid(Context context) {
        // A custom OAID is used only when it is enabled and non-empty. When it is enabled but
        // empty, the call falls through to the cache and then to the synchronous stored read,
        // because the async branch requires the custom flag to be off.
        if (DeviceIdConfig.isCustomOaidEnabled() && !TextUtils.isEmpty(DeviceIdConfig.getCustomOaid())) {
            return DeviceIdConfig.getCustomOaid();
        }
        if (!TextUtils.isEmpty(oaid)) {
            return oaid;
        }
        // With the custom flag off and async on, the first call with an empty cache starts the
        // task and returns "". A later call returns the cached value once the task or a callback
        // has filled it.
        if (!DeviceIdConfig.isCustomOaidEnabled() && SdkConfig.isAsyncOaidEnabled()) {
            initAsync(context);
        } else {
            oaid = readStoredOaid();
            return oaid;
        }

        return oaid;
    }

    /**
     * 厂商适配层
     */
    private static void fetchOaidByManufacturer(Context context) {
        // Work is skipped when a value is already cached. sGetOaidFail stops further attempts for
        // the life of the process after one empty result.
        if (!TextUtils.isEmpty(oaid) || context == null) {
            return;
        }
        if (sGetOaidFail) {
            return;
        }
        Context appContext = context.getApplicationContext();
        try {
            // Upper-casing makes the comparisons case-insensitive. A manufacturer that matches no
            // branch leaves oaid empty, which sets sGetOaidFail below.
            String manu = Build.MANUFACTURER.toUpperCase();
            if (manu.equals(com.app.util.StringDecoder.decodeString(new byte[]{}, 22))) {
                oaid = new OaidProviderFetcher(appContext).getOAID();
            } else if (manu.equals(com.app.util.StringDecoder.decodeString(new byte[]{}, 78))) {
                oaid = new OaidSettingsFetcher(appContext).getOAID();
            } else if (manu.equals(StringDecoder.decodeString(new byte[]{}, 83))
                    || manu.equals(StringDecoder.decodeString(new byte[]{}, 134))) {
                oaid = new ReflectOaidReader(appContext).getOAID();
            } else if (manu.equals(StringDecoder.decodeString(new byte[]{}, 230))
                    || manu.equals(StringDecoder.decodeString(new byte[]{}, 207))) {
                oaid = new SignedServiceOaidReader(appContext).getOAID();
            } else if (manu.equals(com.app.util.StringDecoder.decodeString(new byte[]{}, 215))) {
                oaid = new CursorOaidReader(appContext).getOAID();
            } else if (manu.equals(com.app.util.StringDecoder.decodeString(new byte[]{}, 17))
                    || manu.equals(StringDecoder.decodeString(new byte[]{}, 206))) {
                oaid = new OaidClassFetcher(appContext).getOAID();
            } else if (manu.equals(StringDecoder.decodeString(new byte[]{}, 44))) {
                oaid = new OaidCursorFetcher(appContext).getOAID();
            } else if (manu.equals(StringDecoder.decodeString(new byte[]{}, 188))) {
                oaid = new ProviderOaidReader(appContext).getOAID();
            } else if (manu.equals(StringDecoder.decodeString(new byte[]{}, 226))) {
                oaid = new ServiceIdReader(appContext).getOAID();
            } else if (manu.equals(com.app.util.StringDecoder.decodeString(new byte[]{}, 14))) {
                oaid = new OaidBinderFetcher(appContext).getOAID();
            } else if (manu.equals(StringDecoder.decodeString(new byte[]{}, 115))
                    || manu.equals(com.app.util.StringDecoder.decodeString(new byte[]{}, 148))
                    || manu.equals(com.app.util.StringDecoder.decodeString(new byte[]{}, 250))) {
                oaid = new ServiceOaidReader(appContext).getOAID();
            }
            Logger2.i(StringDecoder.decodeString(new byte[]{}, 179),
                    new StringBuilder(StringDecoder.decodeString(new byte[]{}, 188)).append(manu).append(StringDecoder.decodeString(new byte[]{}, 208)).append(oaid).toString());
            // 标记按厂商获取是否失败
            if (TextUtils.isEmpty(oaid)) {
                sGetOaidFail = true;
            }
            // saveOaid ignores empty ids, so a failed lookup writes nothing.
            saveOaid(oaid);
        } catch (Throwable t) {
            // Reader exceptions are logged and swallowed. sGetOaidFail is not set on this path, so
            // a later call can try again.
            Logger2.printStackTraceOnly(t);
        }
    }

    public static void fetchOaid(Context context) {
        fetchOaidByManufacturer(context);
    }

    /**
     * 持久化存储
     */
    private static void saveOaid(String id) {
        if (!TextUtils.isEmpty(id)) {
            StoreUtils.putString(com.app.util.StringDecoder.decodeString(new byte[]{}, 206), com.app.util.StringDecoder.decodeString(new byte[]{}, 104), id);
        }
    }

    // 设置内存缓存
    public static String setOaid(String oaid) {
        // Any value, including null or empty, overwrites the cache unconditionally.
        OaidManager.oaid = oaid;
        return oaid;
    }

    public static void persistOaid(String oaid) {
        saveOaid(oaid);
    }

    private static void initAsync(Context context) {
        if (context == null) {
            return;
        }
        // Only the caller that flips the flag from false to true schedules a task. Other callers
        // return while that task is pending.
        if (initStarted.getAndSet(true)) {
            return;
        }
        TaskExecutor.execute(new Task() {
            @Override
            public final void doTask() {
                // The stored value is tried first, and a non-empty one ends the task before any
                // reader or helper runs.
                setOaid(getStoredOaid());
                if (!TextUtils.isEmpty(oaid)) {
                    return;
                }
                fetchOaid(context);
                // The helpers run even if the manufacturer reader already filled oaid, and their
                // callbacks may overwrite it. The second helper is used only when the first
                // reports no support.
                if (OADIDSDKHelper.isSupport()) {
                    OADIDSDKHelper.getOAId(context, new OADIDSDKHelper.OaidCallback() {
                        @Override
                        public final void onOaid(String oaid) {
                            setOaid(oaid);
                            persistOaid(oaid);
                            onOaidFetched();
                        }
                    });
                } else if (OADIDSDKHelper25.isSupport()) {
                    OADIDSDKHelper25.getOAId(context, new OADIDSDKHelper25.OaidCallback() {
                        @Override
                        public final void onOaid(String oaid) {
                            setOaid(oaid);
                            persistOaid(oaid);
                            onOaidFetched();
                        }
                    });
                }
                // The flag is cleared when the task body returns, which can happen before a helper
                // callback fires.
                getInitFlag().set(false);
            }
        });
    }
}
