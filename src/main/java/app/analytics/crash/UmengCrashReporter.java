/*
 * Receives callbacks from the crash SDK through ICrashClient, mostly writing debug lines through
 * LogUtil, and returns the extra data the SDK attaches to a crash report. onLogGenerated forwards
 * the event name to CrashNotifier after logging, while onBeforeUploadLog and
 * onClientProcessLogGenerated leave the log as it is. onGetCallbackInfo reads three static fields
 * of a class by reflection: a string list, a UMCrashCallback and a Context. It uses fileType to
 * pick what to return: a reflected method's result, the callback's text, or a JSON object built
 * from the list. Failures inside onGetCallbackInfo yield null rather than being thrown.
 */
package app.analytics.crash;

import android.content.Context;
import android.util.Log;

import com.norvivel.analytics.CrashNotifier;
import com.app.util.StringDecoder;
import com.uc.crashsdk.export.ICrashClient;
import com.umeng.umcrash.UMCrashCallback;
import com.umeng.umcrash.UMCrashUtils;

import app.analytics.common.log.impl.LogUtil;
import app.protect.builder.codec.StringBuilderHelper;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 负责友盟类型故障捕获器的回调处理
 *
 *
 */
public class UmengCrashReporter implements ICrashClient {

    //本地日志持久化输出成功后回调当前接口
    @Override
    public void onLogGenerated(File file, String eventName) {
        // The message is built in one builder: StringBuilderHelper puts eventName in first, then a
        // fixed piece and the file path follow.
        String tag = StringDecoder.decodeString(new byte[]{}, 75);
        StringBuilder builder = new StringBuilder();
        StringBuilderHelper.appendString(new byte[]{}, 42, builder, eventName);
        LogUtil.debug(tag,
                builder.append(StringDecoder.decodeString(new byte[]{}, 131)).append(file.toString()).toString());
        // Only the event name reaches CrashNotifier; the File is used for the log line alone.
        CrashNotifier.handleLogGenerated(eventName);
    }

    @Override
    public void onCrashRestarting(boolean isRealCrash) {
        // Only the flag is logged; nothing else happens on a restart.
        LogUtil.debug(StringDecoder.decodeString(new byte[]{}, 224), new StringBuilder().append(StringDecoder.decodeString(new byte[]{}, 116)).append(isRealCrash).toString());
    }


    @Override
    public void onAddCrashStats(String stats, int addedCount, int currentSum) {
        String tag = StringDecoder.decodeString(new byte[]{}, 149);
        StringBuilder builder = new StringBuilder();
        // addedCount and currentSum are logged in that order after stats; the method keeps no
        // count of its own.
        StringBuilderHelper.appendString(new byte[]{}, 170, builder, stats);
        StringBuilderHelper.appendInt(new byte[]{}, 38, builder, addedCount);
        LogUtil.debug(tag, builder.append(StringDecoder.decodeString(new byte[]{}, 90)).append(currentSum).toString());
    }


    @Override
    public File onBeforeUploadLog(File file) {
        // Returning the same File lets the SDK upload the log unchanged.
        return file;
    }


    /**
     * Left empty, so logs produced in the client process trigger no action here.
     */
    @Override
    public void onClientProcessLogGenerated(String logPath, File zipPath, String uploadParam) {
    }

    @Override
    public String onGetCallbackInfo(String fileType, boolean isNeedSize) {
        // Declared outside the try so the JSON branch after it can still read the list when
        // fileType selects that path.
        ArrayList<String> insertCrashStatsInfo;
        try {

            // 通过反射读取崩溃 SDK 的静态字段
            Class<?> clz = Class.forName(StringDecoder.decodeString(new byte[]{}, 168));
            // All three fields are read with get(null), so they must be static on the looked-up
            // class; a missing field or a wrong type throws and ends in the catch below, returning
            // null.
            Field insertCrashStatsInfoField = clz.getDeclaredField(StringDecoder.decodeString(new byte[]{}, 21));
            insertCrashStatsInfoField.setAccessible(true);
            insertCrashStatsInfo = (ArrayList<String>)insertCrashStatsInfoField.get(null);

            Field UMCrashCallbackBeanField = clz.getDeclaredField(StringDecoder.decodeString(new byte[]{}, 224));
            UMCrashCallbackBeanField.setAccessible(true);
            UMCrashCallback UMCrashCallbackBean = (UMCrashCallback)UMCrashCallbackBeanField.get(null);

            Field appContextField = clz.getDeclaredField(StringDecoder.decodeString(new byte[]{}, 218));
            appContextField.setAccessible(true);
            Context appContext = (Context)appContextField.get(null);
            // Calling size() here also means a null list fails early and returns null through the
            // catch.
            LogUtil.debug(StringDecoder.decodeString(new byte[]{}, 229), new StringBuilder().append(StringDecoder.decodeString(new byte[]{}, 115)).append(insertCrashStatsInfo.size()).append(StringDecoder.decodeString(new byte[]{}, 70)).append(UMCrashCallbackBean).append(StringDecoder.decodeString(new byte[]{}, 187)).append(appContext).toString());

            // The first compared value sends fileType past this block to the JSON branch; any
            // other fileType is settled inside and never reaches it.
            if (!StringDecoder.decodeString(new byte[]{}, 210).equals(fileType)) {
                if (StringDecoder.decodeString(new byte[]{}, 0).equals(fileType)) {
                    // 通过反射调用以 Context 为参数的静态方法获取返回信息
                    Method declaredMethod = clz.getDeclaredMethod(StringDecoder.decodeString(new byte[]{}, 97), Context.class);
                    declaredMethod.setAccessible(true);
                    // The method is static, hence invoke with null, and it gets the reflected
                    // Context as its one argument.
                    String ret = (String) declaredMethod.invoke(null, appContext);
                    LogUtil.debug(StringDecoder.decodeString(new byte[]{}, 104), StringDecoder.decodeString(new byte[]{}, 21) + ret);
                    return ret;
                }
                if (StringDecoder.decodeString(new byte[]{}, 222).equals(fileType)) {
                    if (UMCrashCallbackBean != null){
                        String ret = UMCrashCallbackBean.onCallback();
                        if (ret == null) return null;
                        // The limit counts bytes of the trimmed text in the default charset, but
                        // splitByByte receives the untrimmed ret; a 300-byte result is passed on
                        // with a 256 limit, while one of 256 bytes or fewer is returned as it is.
                        if (ret.trim().getBytes().length > 256){
                            ret = UMCrashUtils.splitByByte(ret, 256);
                        }
                        return ret;
                    }
                    // With no callback stored in the field, this type yields null.
                    return null;
                }
                return null;
            }
        } catch (Throwable t) {
            t.printStackTrace();
            LogUtil.error(StringDecoder.decodeString(new byte[]{}, 76), new StringBuilder().append(StringDecoder.decodeString(new byte[]{}, 210)).append(t).toString());
            return null;
        }
        String ret;
        try {
            // An empty list gives null rather than a JSON object with an empty array.
            if (insertCrashStatsInfo.size() <= 0) {
                return null;
            }
            JSONObject j = new JSONObject();
            // The top-level object holds a fixed number 0, a fixed string and the array, each
            // under a key from StringDecoder.
            j.put(StringDecoder.decodeString(new byte[]{}, 233), 0);
            j.put(StringDecoder.decodeString(new byte[]{}, 14), StringDecoder.decodeString(new byte[]{}, 158));

            JSONArray jArray = new JSONArray();
            for (int i = 0; i < insertCrashStatsInfo.size(); i++) {
                String m = insertCrashStatsInfo.get(i);
                // Null entries are skipped, so the array can be shorter than the list; entries
                // "a", null and "b" produce two objects.
                if (m != null) {
                    JSONObject jm = new JSONObject();
                    jm.put(StringDecoder.decodeString(new byte[]{}, 89), m);
                    jArray.put(jm);
                }
            }
            j.put(StringDecoder.decodeString(new byte[]{},
                    192), jArray);
            ret = j.toString();
        } catch (Throwable t) {
            // A JSONException or any other failure while building gives null.
            return null;
        }
        try {
            // Logging is wrapped separately so a failure in Log.i cannot discard the built result.
            Log.i(StringDecoder.decodeString(new byte[]{}, 183),  StringDecoder.decodeString(new byte[]{}, 221) + ret);
        }catch (Throwable ignored) {
        }
        return ret;
    }

}
