/*
 * Holds the analytics reporting helpers: a background POST whose outcome goes to a callback, and
 * event reports that turn string maps into EventReporter calls. The reporting paths all end in
 * reportInternal: reportSimple calls reportPair, reportPair calls reportWithMap, and reportLevel
 * calls reportWithMap. reportLevel shares two static fields, the highest level accepted so far and
 * the time of the first accepted call, so progress is reported in rising order with an elapsed
 * time.
 */
package app.init.lifecycle;

import android.os.Build;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.app.util.StringDecoder;
import com.velletec.analytics2.EventReporter;

import app.assetconfig.KeyValueStore;
import app.assetconfig.LogUtils;
import app.assetconfig.UsageTracker;
import app.http.HttpClient;
import app.http.HttpResponse;
import app.task.TaskExecutor;

import java.util.HashMap;
import java.util.Map;

/**
 * 存储信息，并上报给服务器
 */
public final class ReportHelper {

  private ReportHelper() {

  }

  /**
   * Receives the fetch outcome: a URL from the response on HTTP 200, or an empty string on any
   * other code.
   */
  public interface Callback2 {
    void onResult(String result);
  }

  /**
   * The request runs on the TaskExecutor instance, so the callback is invoked from that task
   * rather than the caller's thread; a null callback is allowed and only the logging happens.
   */
  public static void fetch(final String url, final Callback2 callback) {
    LogUtils.logDebugWithStack(
        StringDecoder.decodeString(new byte[]{}, 38),
        app.text.format.AdTypeFormatter.ErrorMessageBuilder.formatError(
            new byte[]{}, 126,
            new StringBuilder(), url
        )
    );
    TaskExecutor.getInstance()
        .execute(new Runnable() {
          @Override
          public void run() {
            // Posts an empty body; the response code alone decides which branch runs.
            HttpResponse result = new HttpClient()
                .postText(url, "");
            if (result.getCode() == 200) {
              LogUtils.logDebugWithStack(
                  StringDecoder.decodeString(new byte[]{}, 239),
                  StringDecoder.decodeString(new byte[]{}, 97)
                      + result.getUrl()
              );
              if (callback != null) {
                callback.onResult(result.getUrl());
              }
            } else {
              if (callback != null) {
                callback.onResult("");
              }
              LogUtils.logDebugWithStack(
                  StringDecoder.decodeString(new byte[]{}, 251),
                  StringDecoder.decodeString(new byte[]{}, 192)
              );
            }
          }
        });
  }

  /**
   * Builds a one-entry map whose key also serves as the event name.
   */
  public static void reportPair(String key, String value) {
    ArrayMap<String, String> params = new ArrayMap<>(1);
    params.put(key, value);
    reportWithMap(key, params);
  }

  /**
   * Stays 0 until reportLevel first accepts a level.
   */
  public static long getStartTime() {
    return startTime;
  }

  /**
   * Starts at -1 so that level 0 or any positive level is accepted on the first call.
   */
  private static int level = -1;
  private static long startTime;

  /**
   * Ignores levels not above the last accepted one, so each level is handled at most once and only
   * in rising order. The level is stored even when it has no event key (anything but 1, 2 or 3),
   * so it still blocks lower levels later.
   */
  public static void reportLevel(int l) {
    if (l <= level) {
      return;
    }
    level = l;
    // The clock starts on the first accepted level, so that level reports a duration near 0.
    if (startTime == 0) {
      startTime = System.currentTimeMillis();
    }
    String key = "";
    switch (level) {
      case 1:
        key = StringDecoder.decodeString(new byte[]{}, 24);
        break;
      case 2:
        key = StringDecoder.decodeString(new byte[]{}, 57);
        break;
      case 3:
        key = StringDecoder.decodeString(new byte[]{}, 72);
        break;
      default:
        break;
    }
    if (key.length() > 0) {
      ArrayMap<String, String> params = new ArrayMap<>(1);
      params.put(StringDecoder.decodeString(new byte[]{}, 18), Build.CPU_ABI);
      // Example: 12,345 ms elapsed becomes 12,300; 700,000 ms is capped at 600,000; a clock set
      // backwards gives a negative value, reported as -1.
      long duration = System.currentTimeMillis() - startTime;
      if (duration > 10 * 60 * 1000) { // 超过10分钟，按10分钟计
        duration = 10 * 60 * 1000;
      }else {
        if (duration < 0) {//时间不准
          duration = -1;
        } else {
          duration = (duration / (100)) * (100);//取整，按100ms
        }
      }
      params.put(StringDecoder.decodeString(new byte[]{}, 251), "" + duration);
      if (key.equals(StringDecoder.decodeString(new byte[]{}, 242))) {
        reportWithMap(StringDecoder.decodeString(new byte[]{}, 182), params);
      }
      reportWithMap(key, params);
      if (TextUtils.equals(key, StringDecoder.decodeString(new byte[]{}, 7))) {
        // Reads a stored int and, when it is 0, sends the usage count as a separate event and
        // writes 1 to the store.
        if (KeyValueStore.getInt3(StringDecoder.decodeString(new byte[]{}, 146), 0) == 0) {
          Map<String, String> params2 = new HashMap<>();
          params2.put(StringDecoder.decodeString(new byte[]{}, 248), "" + UsageTracker.sharedInstance().getUseCount());
          KeyValueStore.putInt2(StringDecoder.decodeString(new byte[]{}, 98), 1);
          reportWithMap(StringDecoder.decodeString(new byte[]{}, 180), params2);
        }
      }
    }
  }
  public static void reportWithMap(String eventName, Map<String, String> params) {
    reportInternal(eventName, params, false);
  }

  /**
   * Copies the strings into an Object-valued map for EventReporter; null params give an empty map.
   */
  public static void reportInternal(String name, Map<String, String> params, boolean selfReport) {
    Map<String, Object> map = new HashMap<>();
    if (params != null) {
      for (String key : params.keySet()) {
        map.put(key, params.get(key));
      }
    }
    LogUtils.logDebugWithStack(
        StringDecoder.decodeString(new byte[]{}, 155), app.text.format.AdTypeFormatter.ErrorMessageBuilder.formatError(
            new byte[]{}, 92, new StringBuilder(), name
        ));

    EventReporter.reportEventWithParams(name, map);
  }

  /**
   * Reports the event name as both the key and the value of its single parameter.
   */
  public static void reportSimple(final String eventName) {
    reportPair(eventName, eventName);
  }
}
