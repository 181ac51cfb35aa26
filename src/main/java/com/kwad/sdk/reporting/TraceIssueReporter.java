package com.kwad.sdk.reporting;

import android.text.TextUtils;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.utils.ContextProvider;
import com.tencent.matrix.Matrix;
import com.tencent.matrix.plugin.Plugin;
import com.tencent.matrix.plugin.PluginListener;
import com.tencent.matrix.report.Issue;
import com.tencent.matrix.trace.TracePlugin;

import guard.diagnostics.common.util.stack.trace.ThrowableFormatter;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.json.JSONObject;

public final class TraceIssueReporter {
    public interface IssueCallback {
        void onError(String str);

        void onIssue(String str, long j, long j2, String str2, String str3);
    }

    /**
     * Replaces the trace plugin's listener with a proxy that hands matching issues to the callback
     * and forwards every call to the original listener.
     */
    public static void installListener(final String str, final String str2, final IssueCallback issueCallback) {
        try {
            TracePlugin tracePlugin = (TracePlugin) Matrix.with().getPluginByClass(TracePlugin.class);
            if (tracePlugin == null) {
                issueCallback.onError(StringDecoder.decodeString(new byte[]{}, 212));
                return;
            }
            final PluginListener pluginListener = (PluginListener) ContextProvider.getField(tracePlugin, StringDecoder.decodeString(new byte[]{}, 92));
            if (pluginListener != null) {
                try {
                    Class<?> cls = Class.forName(str);
                    final TracePlugin tracePlugin2 = tracePlugin;
                    ContextProvider.setField(tracePlugin, StringDecoder.decodeString(new byte[]{}, 252), Proxy.newProxyInstance(tracePlugin2.getClass().getClassLoader(), new Class[]{cls}, new InvocationHandler() {
                        @Override
                        public final Object invoke(Object obj, Method method, Object[] objArr) {
                            try {
                                if (method != null) {
                                    Logger2.i(StringDecoder.decodeString(new byte[]{}, 73), StringDecoder.decodeString(new byte[]{}, 161) + method.getName());
                                }
                                if (method.getName().contains(str2)) {
                                    Issue issue = (Issue) objArr[0];
                                    Logger2.i(StringDecoder.decodeString(new byte[]{}, 219), StringDecoder.decodeString(new byte[]{}, 56) + issue.toString());
                                    try {
                                        JSONObject content = issue.getContent();
                                        if (issueCallback != null) {
                                            issueCallback.onIssue(TraceIssueReporter.getFirstString(content), TraceIssueReporter.getSecondLong(content), TraceIssueReporter.getFirstLong(content), TraceIssueReporter.getSecondString(content), TraceIssueReporter.getThirdString(content));
                                        }
                                    } catch (Throwable unused) {
                                    }
                                    pluginListener.onReportIssue(issue);
                                } else if (TextUtils.equals(method.getName(), StringDecoder.decodeString(new byte[]{}, 7))) {
                                    pluginListener.onInit((Plugin) objArr[0]);
                                } else if (TextUtils.equals(method.getName(), StringDecoder.decodeString(new byte[]{}, 103))) {
                                    pluginListener.onStart((Plugin) objArr[0]);
                                } else if (TextUtils.equals(method.getName(), StringDecoder.decodeString(new byte[]{}, 67))) {
                                    pluginListener.onStop((Plugin) objArr[0]);
                                } else if (TextUtils.equals(method.getName(), StringDecoder.decodeString(new byte[]{}, 74))) {
                                    pluginListener.onDestroy((Plugin) objArr[0]);
                                } else {
                                    try {
                                        method.invoke(pluginListener, objArr);
                                    } catch (Throwable th) {
                                        Logger2.e(StringDecoder.decodeString(new byte[]{}, 38), ThrowableFormatter.stackTraceOf(th));
                                    }
                                }
                            } catch (Throwable th2) {
                                if (issueCallback != null) {
                                    issueCallback.onError(ThrowableFormatter.stackTraceOf(th2));
                                }
                            }
                            return null;
                        }
                    }));
                } catch (Exception e) {
                    issueCallback.onError(ThrowableFormatter.stackTraceOf(e));
                }
            }
        } catch (Exception e2) {
            issueCallback.onError(ThrowableFormatter.stackTraceOf(e2));
        }
    }

    public static long getFirstLong(JSONObject jSONObject) {
        return readFirstLong(jSONObject);
    }

    public static long getSecondLong(JSONObject jSONObject) {
        return readSecondLong(jSONObject);
    }

    public static String getSecondString(JSONObject jSONObject) {
        return readSecondString(jSONObject);
    }

    public static String getThirdString(JSONObject jSONObject) {
        return readThirdString(jSONObject);
    }

    public static String getFirstString(JSONObject jSONObject) {
        return readFirstString(jSONObject);
    }

    private static String readFirstString(JSONObject jSONObject) {
        try {
            return jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 106));
        } catch (Exception unused) {
            return "";
        }
    }

    private static long readFirstLong(JSONObject jSONObject) {
        try {
            return jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 229));
        } catch (Exception unused) {
            return 0;
        }
    }

    private static long readSecondLong(JSONObject jSONObject) {
        try {
            return jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 210));
        } catch (Exception unused) {
            return 0;
        }
    }

    private static String readSecondString(JSONObject jSONObject) {
        try {
            return jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 185));
        } catch (Exception unused) {
            return "";
        }
    }

    private static String readThirdString(JSONObject jSONObject) {
        try {
            return jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 55));
        } catch (Exception unused) {
            return "";
        }
    }
}
