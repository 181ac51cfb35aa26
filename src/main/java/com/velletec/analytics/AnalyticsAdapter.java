/*
 * Sends game and app analytics to MobclickAgent and UMGameAgent through the SdkBridge callbacks.
 * applicationOnCreate pre-initialises UMConfigure with an app key from manifest meta-data, and
 * init runs AnalyticsManager.init once and sets the inited flag. The pause, resume and destroy
 * callbacks do nothing until init has run, while the page, level, item, pay and event calls pass
 * straight through. The main event overload adds base parameters, may turn one value into an
 * integer, filters the event name and then chooses between onEvent and onEventObject.
 */
package com.velletec.analytics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ads.baidu.DeviceHelper;
import com.norvivel.analytics.AnalyticsManager;
import com.app.util.StringDecoder;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.statistics.common.DeviceConfig;

import app.assetconfig.LogUtils;
import app.analytics.assetconfig.common.util.Resource;
import analytics.events.SdkBridge;
import app.text.format.core.TextFormat;

import java.util.HashMap;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class AnalyticsAdapter extends SdkBridge {
    public static final String TAG = StringDecoder.decodeString(new byte[]{}, 150);

    private boolean inited = false;

    /**
     * Maps bridge channel IDs to pay sources: 1–29 adds 20 (5 becomes 25), 100–149 subtracts 50
     * (120 becomes 70), and everything else, such as 0 or 30, ends as 1, which keeps the result
     * between 1 and 99.
     */
    private static int convertPayType(int type) {
        int ctype = 1;

        if (type >= 1 && type <= 29) {
            ctype = type + 20;
        } else if (type >= 100 && type < 150) {
            ctype = type + 50 - 100;
        }
        if (ctype <= 0 || ctype >= 100) {
            // 直接返回1
            return 1;
        }
        return ctype;
    }

    @Override
    public void onCreate(Activity activity) {
    }

    @Override
    public boolean init(Context context) {
        // 如果未初始化，则进行一次性初始化
        if (!inited) {
            AnalyticsManager.init(context);
        }

        inited = true;
        return true;
    }

    @Override
    public void setDebugMode(boolean debug) {
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onPause(Activity activity) {
        // Ignored before init, so lifecycle events reach MobclickAgent only after init has been
        // called.
        if (!inited) {
            return;
        }
        MobclickAgent.onPause(activity);
    }

    @Override
    public void onResume(Activity activity) {
        if (!inited) {
            return;
        }
        MobclickAgent.onResume(activity);
    }

    @Override
    public void onDestroy(Activity activity) {
        if (!inited) {
            return;
        }
        MobclickAgent.onKillProcess(activity);
    }

    @Override
    public void onPageStart(String name) {
        MobclickAgent.onPageStart(name);
    }

    @Override
    public void onPageEnd(String name) {
        MobclickAgent.onPageEnd(name);
    }

    @Override
    public void setFirstLaunchEvent(Context context, List<String> list) {
        MobclickAgent.setFirstLaunchEvent(context, list);
    }

    @Override
    public void startLevel(String level) {
        UMGameAgent.startLevel(level);
    }

    @Override
    public void finishLevel(String level, String mode) {
        UMGameAgent.finishLevel(level);
    }

    @Override
    public void failLevel(String level, String mode) {
        UMGameAgent.failLevel(level);
    }

    @Override
    public void buy(String item, int nums, double unitPrice) {
        UMGameAgent.buy(item, nums, unitPrice);
    }

    @Override
    public void use(String item, int nums, double unitPrice) {
        UMGameAgent.use(item, nums, unitPrice);
    }

    @Override
    public void pay(double money, double coin, int channelId) {
        // The channel goes through convertPayType here, while both bonus overloads pass channelId
        // on unchanged.
        UMGameAgent.pay(money, coin, convertPayType(channelId));
    }

    @Override
    public void pay(double money, String item, int nums, double unitPrice, int channelId) {
        UMGameAgent.pay(money, item, nums, unitPrice, convertPayType(channelId));
    }

    @Override
    public void bonus(double coin, int channelId) {
        UMGameAgent.bonus(coin, channelId);
    }

    @Override
    public void bonus(String item, int nums, double unitPrice, int channelId) {
        UMGameAgent.bonus(item, nums, unitPrice, channelId);
    }

    /**
     * Returns a two-element array with the device id at index 0 and the MAC at index 1; a null
     * context or an exception from DeviceConfig leaves the unset entries null.
     */
    public static String[] getTestDeviceInfo(Context context) {
        String[] deviceInfo = new String[2];
        if (context != null) {
            try {
                String device_id = DeviceConfig.getDeviceIdForGeneral(context);
                String mac = DeviceConfig.getMac(context);
                deviceInfo[0] = device_id;
                deviceInfo[1] = mac;
            } catch (Exception e) {
            }
        }
        return deviceInfo;
    }

    @Override
    public void setPlayerLevel(int level) {
        UMGameAgent.setPlayerLevel(level);
    }

    @Override
    public void event(Context context, String eventID) {
        // A null map is passed here, so this event carries only what buildBaseParams adds.
        event(context, eventID, (HashMap<String, String>) null);
    }

    @Override
    public void event(Context context, String key, String value) {
        // The key serves as both the event ID and the single parameter name.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put(key, value);
        event(context, key, map);
    }

    @Override
    public void event(Context context, String eventID, HashMap<String, String> params) {
        HashMap<String, Object> newParams = AnalyticsManager.buildBaseParams(params);
        String logTag = StringDecoder.decodeString(new byte[]{}, 93);
        StringBuilder builder = new StringBuilder();
        TextFormat.appendDecoded(new byte[]{}, 82, builder, eventID);
        LogUtils.logDebug(logTag, builder.append(StringDecoder.decodeString(new byte[]{}, 155)).append(newParams).toString());
        // For one specific event ID whose parameters hold a given key, a String value is read, one
        // entry is removed and the parsed int is stored under another key; a non-String or
        // non-numeric value is only printed, and the event is still sent.
        if (TextUtils.equals(eventID, StringDecoder.decodeString(new byte[]{}, 19))
                && newParams.containsKey(StringDecoder.decodeString(new byte[]{}, 213))) {
            try {
                String value = (String) newParams.get(StringDecoder.decodeString(new byte[]{}, 131));
                newParams.remove(StringDecoder.decodeString(new byte[]{}, 232));
                newParams.put(StringDecoder.decodeString(new byte[]{}, 30), Integer.parseInt(value));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        String eventName = AnalyticsManager.keepAllowedChars(eventID);
        LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 133), StringDecoder.decodeString(new byte[]{}, 54) + eventName);
        // With no parameters at all the plain onEvent call is used, and otherwise the map goes to
        // onEventObject.
        if (newParams.size() == 0) {
            MobclickAgent.onEvent(context, eventName);
        } else {
            MobclickAgent.onEventObject(context, eventName, newParams);
        }
    }

    @Override
    public void profileSignIn(String arg0) {
        MobclickAgent.onProfileSignIn(arg0);
    }

    @Override
    public void profileSignIn(String arg0, String arg1) {
        MobclickAgent.onProfileSignIn(arg0, arg1);
    }


    @Override
    public void profileSignOff() {
        MobclickAgent.onProfileSignOff();
    }

    @Override
    public void eventValue(Context context, String event_id, HashMap<String, String> attribute, int duration) {
        MobclickAgent.onEventValue(context, event_id, attribute, duration);
    }

    @Override
    public void applicationAttachBaseContext(Application application) {
    }

    @Override
    public void applicationOnCreate(Application application) {
        // The app key comes from the application's meta-data and the device ID from DeviceHelper;
        // both are handed to UMConfigure.preInit.
        String appKey = Resource.getMetaValue(application, StringDecoder.decodeString(new byte[]{}, 0x20));
        UMConfigure.preInit(application, appKey, DeviceHelper.resolveDeviceId());
    }

    @Override
    public void setOpenGLContext(GL10 gl) {

    }

}
