package com.kwad.sdk.reporting;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.reporting.commercial.ReportSender;
import com.kwad.sdk.reporting.commercial.model.ResolvedBatch;
import com.kwad.sdk.reporting.commercial.model.ResolvedEntry;
import com.kwad.sdk.reporting.payload.ReportPayload;
import com.kwad.sdk.utils.ContextProvider;
import com.kwad.sdk.utils.Task;
import com.kwad.sdk.utils.TaskExecutor;

import guard.diagnostics.common.util.stack.trace.ThrowableFormatter;
import guard.strings.format.util.ErrorMessageBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ReflectValueResolver {
    public static final String TAG = StringDecoder.decodeString(new byte[]{}, 27) + ReflectValueResolver.class.getSimpleName();
    private String value;

    private ReflectValueResolver() {
    }

    public ReflectValueResolver(byte marker) {
        this();
    }

    public static final class InstanceHolder {
        private static final ReflectValueResolver instance = new ReflectValueResolver();

        public static ReflectValueResolver getInstance() {
            return instance;
        }
    }

    public static ReflectValueResolver getInstance() {
        return InstanceHolder.getInstance();
    }

    public final void scheduleTasks(FuncConfig funcConfig) {
        if (funcConfig != null) {
            final List<ReportPayload> list = funcConfig.payloads;
            if (list != null && !list.isEmpty()) {
                TaskExecutor.schedule(new Task() {
                    @Override
                    public final void doTask() {
                        ArrayList<ResolvedEntry> arrayList = new ArrayList<>();
                        for (ReportPayload reportPayload : list) {
                            if (reportPayload != null && !TextUtils.isEmpty(reportPayload.path)) {
                                String path = reportPayload.path;
                                ReflectValueResolver.resolveChain(ReflectValueResolver.this, reportPayload);
                                ResolvedEntry buildTarget = ReflectValueResolver.buildTarget(ReflectValueResolver.this, path,
                                        ReflectValueResolver.getValue(ReflectValueResolver.this));
                                if (buildTarget != null) {
                                    arrayList.add(buildTarget);
                                }
                            }
                        }
                        if (!arrayList.isEmpty()) {
                            ResolvedBatch resolvedBatch = new ResolvedBatch();
                            resolvedBatch.entries = arrayList;
                            ReportSender.report(resolvedBatch);
                        }
                    }
                }, 20, TimeUnit.SECONDS);
            }
        }
    }

    private void setValue(Object obj) {
        String str;
        if (obj != null) {
            str = String.valueOf(obj);
        } else {
            Logger2.w(TAG, StringDecoder.decodeString(new byte[]{}, 107));
            str = "";
        }
        this.value = str;
    }

    /**
     * Walks the payload chain: each resolved field or method result becomes the target of its
     * parent, and the last link stores the final value.
     */
    private void resolveChain(ReportPayload reportPayload) {
        ReportPayload parent = reportPayload.parent;
        if (parent != null && !parent.isBlank()) {
            if (!TextUtils.isEmpty(reportPayload.label)) {
                reportPayload.parent.value = fetchFieldValue(reportPayload);
            } else {
                ReportPayload.Invocation arguments = reportPayload.arguments;
                if (arguments != null && !arguments.isBlank()) {
                    reportPayload.parent.value = resolveValue(reportPayload);
                }
            }
            resolveChain(reportPayload.parent);
            return;
        }
        if (!TextUtils.isEmpty(reportPayload.label)) {
            setValue(fetchFieldValue(reportPayload));
            return;
        }
        ReportPayload.Invocation arguments = reportPayload.arguments;
        if (arguments != null && !arguments.isBlank()) {
            setValue(resolveValue(reportPayload));
            return;
        }
        String str = TAG;
        ErrorMessageBuilder.appendAndLog(new StringBuilder(StringDecoder.decodeString(new byte[]{}, 70)), reportPayload.key, str);
        this.value = ContextProvider.classExists(reportPayload.key) ? StringDecoder.decodeString(new byte[]{}, 141) : StringDecoder.decodeString(new byte[]{}, 23);
    }

    private Object resolveValue(ReportPayload reportPayload) {
        if (reportPayload.arguments.flagged) {
            try {
                Class<?> cls = null;
                if (!TextUtils.isEmpty(reportPayload.key)) {
                    cls = Class.forName(reportPayload.key);
                } else if (reportPayload.value != null) {
                    cls = reportPayload.value.getClass();
                }
                if (cls != null) {
                    return invokeTarget(reportPayload, true, cls);
                }
            } catch (Exception e) {
                Logger2.w(TAG, ThrowableFormatter.stackTraceOf(e));
            }
            return null;
        } else if (reportPayload.value != null) {
            return invokeTarget(reportPayload, false, null);
        } else {
            return null;
        }
    }

    private static Object fetchFieldValue(ReportPayload reportPayload) {
        if (reportPayload.required) {
            try {
                return ContextProvider.getStaticField(Class.forName(reportPayload.key), reportPayload.label);
            } catch (Exception e) {
                Logger2.w(TAG, ThrowableFormatter.stackTraceOf(e));
            }
        } else if (reportPayload.value != null) {
            return ContextProvider.getField(reportPayload.value, reportPayload.label);
        }
        return null;
    }

    public static ResolvedEntry buildTarget(ReflectValueResolver reflectValueResolver, String str, String str2) {
        return buildResult(str, str2);
    }

    private static Object invokeTarget(ReportPayload reportPayload, boolean z, Class<?> cls) {
        Object[] valueArray = reportPayload.arguments.toValueArray();
        if (valueArray == null || valueArray.length == 0) {
            if (z) {
                return ContextProvider.callStaticMethod(cls, reportPayload.arguments.name);
            }
            return ContextProvider.callMethod(reportPayload.value, reportPayload.arguments.name);
        } else if (z) {
            return ContextProvider.callStaticMethod(cls, reportPayload.arguments.name, valueArray);
        } else {
            return ContextProvider.callMethod(reportPayload.value, reportPayload.arguments.name, valueArray);
        }
    }

    public static void resolveChain(ReflectValueResolver reflectValueResolver, ReportPayload reportPayload) {
        reflectValueResolver.resolveChain(reportPayload);
    }

    public static String getValue(ReflectValueResolver reflectValueResolver) {
        return reflectValueResolver.value;
    }

    @Nullable
    private static ResolvedEntry buildResult(String str, String str2) {
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) {
            return null;
        }
        ResolvedEntry resolvedEntry = new ResolvedEntry();
        resolvedEntry.name = str;
        resolvedEntry.type = str2;
        return resolvedEntry;
    }
}
