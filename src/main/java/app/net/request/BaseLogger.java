/*
 * Fetches a remote configuration once and stores it, reporting each step through debug logs and
 * analytics events. start() calls requestConfig(), which finishes at once if a stored flag is set;
 * otherwise it waits for a URL from CallbackRegistry. fetch() then runs the HTTP request on
 * TaskExecutor with retries and passes a successful payload to handleResult(), which persists the
 * fields and records an analytics event. The optional FinishListener is shared by all these paths,
 * so it should be set before start() is called.
 */
package app.net.request;

import android.text.TextUtils;

import com.ads.baidu.DeviceHelper;
import com.app.util.StringDecoder;

import analytics.events.AnalyticsManager;
import app.assetconfig.KeyValueStore;
import app.assetconfig.LogUtils;
import app.codec.format.AdTypeFormatter;
import app.http.HttpClientManager;
import app.http.HttpResponse;
import app.init.lifecycle.AdSdkManager;
import app.lifecycle.dispatch.callback.CallbackRegistry;
import app.lifecycle.dispatch.callback.listener.FinishListener;
import app.lifecycle.dispatch.callback.listener.ResultCallback;
import app.task.TaskExecutor;

import java.net.HttpURLConnection;
import java.util.HashMap;

import org.json.JSONObject;

public class BaseLogger {
    /**
     * Created lazily on the first getInstance() call, with no locking, and reused for every later
     * call.
     */
    private static BaseLogger instance = null;
    /**
     * Read both on the caller's thread and on the TaskExecutor thread; null means completion is
     * not reported.
     */
    private FinishListener finishListener = null;

    private BaseLogger() {
    }

    public static BaseLogger getInstance() {
        if (instance == null) {
            instance = new BaseLogger();
        }
        return instance;
    }

    /**
     * Builds a five-entry map of the parsed config fields and sends it as one analytics event; any
     * failure is printed and swallowed so persistence in handleResult continues.
     */
    private void logEvent(String configId, String groupId, String templateId, String configName, String checksum) {
        try {
            HashMap<String, String> map = new HashMap<>();
            map.put(StringDecoder.decodeString(new byte[]{}, 108), configId);
            map.put(StringDecoder.decodeString(new byte[]{}, 211), groupId);
            map.put(StringDecoder.decodeString(new byte[]{}, 123), templateId);
            map.put(StringDecoder.decodeString(new byte[]{}, 165), configName);
            map.put(StringDecoder.decodeString(new byte[]{}, 64), checksum);
            AnalyticsManager.getInstance().event(AdSdkManager.getInstance().getContext(), StringDecoder.decodeString(new byte[]{}, 176), map);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs asynchronously, so a caller of requestConfig or start returns before the request
     * completes.
     */
    private void fetch(final String url) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Allows up to four attempts: each non-200 response decrements the count and
                // sleeps 2 s, so four failures in a row end the loop after about 8 s of waiting.
                int tryCount = 4;
                while (tryCount > 0) {
                    try {
                        // The full address is a stored base value from DeviceHelper with the
                        // callback's URL appended, rebuilt on every attempt.
                        String urlStr = DeviceHelper.queryAppValue(StringDecoder.decodeString(new byte[]{}, 162), StringDecoder.decodeString(new byte[]{}, 242)) + url;
                        HttpResponse response = HttpClientManager.getInstance().getTextWithoutParams(urlStr);
                        LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 18), StringDecoder.decodeString(new byte[]{}, 31) + urlStr);
                        // 请求返回失败
                        if (response.getCode() != HttpURLConnection.HTTP_OK) {
                            tryCount--;
                            // do sleep
                            Thread.sleep(2000L);
                            LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 152), StringDecoder.decodeString(new byte[]{}, 59));
                            continue;
                        }
                        // 请求返回成功
                        String responseStr = response.getUrl();
                        // The response body is read through getUrl(); a null body skips parsing
                        // and the listener but still breaks out of the loop.
                        LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 100), StringDecoder.decodeString(new byte[]{}, 251) + responseStr);
                        if (responseStr != null) {
                            JSONObject logObject = new JSONObject(responseStr);
                            int logStatus = logObject.optInt(StringDecoder.decodeString(new byte[]{}, 113));
                            String logMessage = logObject.optString(StringDecoder.decodeString(new byte[]{}, 86));
                            // A status of 0 means the message field holds the config JSON; any
                            // other status sends the message as an analytics event instead.
                            if (logStatus == 0) {
                                handleResult(logMessage);
                            } else {
                                AnalyticsManager.getInstance().event(AdSdkManager.getInstance().getContext(), StringDecoder.decodeString(new byte[]{}, 188), logMessage);
                            }
                            // Reached after either status branch, even when handleResult swallowed
                            // a parse error.
                            if (finishListener != null) {
                                finishListener.onFinish();
                            }
                        }
                        break;
                    } catch (Throwable e) {
                        e.printStackTrace();
                        // An exception ends the loop at once with no retry, unlike a non-200
                        // response.
                        break;
                    }
                }
            }
        });
    }

    /**
     * Defaults to false, so a fresh install always takes the request path.
     */
    private boolean isStored() {
        return KeyValueStore.getBoolean(StringDecoder.decodeString(new byte[]{}, 56), false);
    }

    private void requestConfig() {
        if (!isStored()) {
            // The request begins only when the registry delivers a URL, so completion depends on
            // that callback firing.
            CallbackRegistry.instance.register(new ResultCallback() {
                @Override
                public void onResult(String url) {
                    // The URL is persisted before it is checked, so an empty value is stored too.
                    KeyValueStore.putString3(StringDecoder.decodeString(new byte[]{}, 86), url);
                    StringBuilder builder = new StringBuilder();
                    String message = AdTypeFormatter.format(new byte[]{}, 79, builder, url);
                    LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 33), message);
                    // Both branches end in exactly one onFinish call, the non-empty one only after
                    // fetch succeeds.
                    if (!TextUtils.isEmpty(url)) {
                        fetch(url);
                    } else {
                        if (finishListener != null) {
                            finishListener.onFinish();
                        }
                    }
                }
            });
        } else {
            // This branch calls the listener synchronously, before start() returns.
            LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 67), StringDecoder.decodeString(new byte[]{}, 227));
            if (finishListener != null) {
                finishListener.onFinish();
            }
        }
    }

    /**
     * 解析请求结果
     *
     * @param extradata
     */
    private void handleResult(String extradata) {
        // Missing JSON keys come back as empty strings through optString, so partial payloads are
        // still saved.
        try {
            JSONObject responseJson = new JSONObject(extradata);
            String configId = responseJson.optString(StringDecoder.decodeString(new byte[]{}, 84));
            String groupId = responseJson.optString(StringDecoder.decodeString(new byte[]{}, 30));
            String templateId = responseJson.optString(StringDecoder.decodeString(new byte[]{}, 252));
            String configName = responseJson.optString(StringDecoder.decodeString(new byte[]{}, 70));
            String checksum = responseJson.optString(StringDecoder.decodeString(new byte[]{}, 242));
            // Each write happens in order, and an exception in one stops the later ones; the raw
            // payload is kept alongside the parsed name and id.
            KeyValueStore.putInt2(StringDecoder.decodeString(new byte[]{}, 200), 1);
            AdSdkManager.getInstance().saveConfig(configName, configId, 0);
            KeyValueStore.getStore().putString(StringDecoder.decodeString(new byte[]{}, 21), extradata);
            logEvent(configId, groupId, templateId, configName, checksum);
            // Written last, so it is set only if every earlier step succeeded.
            KeyValueStore.putBoolean3(StringDecoder.decodeString(new byte[]{}, 58), true);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void start() {
        requestConfig();
        // Logged after requestConfig returns, which may be before the asynchronous request
        // finishes.
        LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 214), StringDecoder.decodeString(new byte[]{}, 0));
    }

    /**
     * Call this before start(); otherwise the synchronous stored-config path finds no listener to
     * notify.
     */
    public void setFinishListener(FinishListener finishListener) {
        this.finishListener = finishListener;
    }
}
