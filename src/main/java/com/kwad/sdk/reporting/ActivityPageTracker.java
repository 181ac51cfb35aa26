package com.kwad.sdk.reporting;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.lifecycle.ActivityListener;
import com.kwad.sdk.core.lifecycle.ActivityMonitor;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.utils.ContextProvider;
import com.kwad.sdk.utils.PreferenceStore;

import guard.diagnostics.common.util.stack.trace.ThrowableFormatter;

import java.util.Iterator;
import java.util.List;

public final class ActivityPageTracker {
    public static final String TAG = StringDecoder.decodeString(new byte[]{}, 104)
            + ReflectValueResolver.class.getSimpleName();

    /**
     * Increments a stored counter for every configured item that matches the given activity,
     * either by class name or by the type of one of its fields.
     */
    public static void reportActivities(Activity activity, @NonNull List<FuncConfig.FuncConfigItem> activityItems) {
        try {
            Iterator<FuncConfig.FuncConfigItem> it = activityItems.iterator();
            while (true) {
                if (it.hasNext()) {
                    FuncConfig.FuncConfigItem next = it.next();
                    if (next != null) {
                        String str = "";
                        if (TextUtils.equals(activity.getClass().getName(), next.className)) {
                            str = next.className;
                        } else if (!TextUtils.isEmpty(next.fieldName) && activity.getClass().getName().startsWith(next.className)) {
                            str = getFieldTypeName(activity, next.fieldName);
                        }
                        if (TextUtils.isEmpty(str)) {
                            continue;
                        } else {
                            int i = PreferenceStore.getInt(StringDecoder.decodeString(new byte[]{}, 101), str, 0) + 1;
                            PreferenceStore.putInt(StringDecoder.decodeString(new byte[]{}, 48), str, i);
                            Logger2.d(TAG, StringDecoder.decodeString(new byte[]{}, 250)
                                    + str + StringDecoder.decodeString(new byte[]{}, 130)
                                    + i);
                        }
                    }
                } else {
                    return;
                }
            }
        } catch (Throwable th) {
            Logger2.e(TAG, StringDecoder.decodeString(new byte[]{}, 147)
                    + ThrowableFormatter.stackTraceOf(th));
        }
    }

    public static void register(@NonNull FuncConfig funcConfig) {
        final List<FuncConfig.FuncConfigItem> list = funcConfig.activityItems;
        if (list != null && !list.isEmpty()) {
            ActivityMonitor.init();
            ActivityMonitor.addListener(new ActivityListener() {
                @Override
                public final void onCreated(Object obj, Bundle bundle) {
                    onActivityCreated((Activity) obj, bundle);
                }

                @Override
                public final void onActivityCreated(Activity activity, Bundle bundle) {
                    super.onActivityCreated(activity, bundle);
                    try {
                        ActivityPageTracker.reportActivities(activity, list);
                    } catch (Throwable th) {
                        Logger2.e(ActivityPageTracker.TAG, ThrowableFormatter.stackTraceOf(th));
                    }
                }
            });
        }
    }

    private static String getFieldTypeName(Object obj, String str) {
        if (!TextUtils.isEmpty(str)) {
            Object field = ContextProvider.getField(obj, str);
            if (field != null) {
                return field.getClass().getName();
            }
        }
        return "";
    }
}
