/*
 * Configures and starts the Baidu mobile ads SDK with the given app id, then registers a WeChat
 * config callback and turns on the SDK's device ID, location, storage and app-list permission
 * settings. The static flag initialized stops a second run; it is set before the SDK config is
 * built, so a repeat call only logs even if init later reports failure through the fail listener.
 */
package ad.express.baidu;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BDDialogParams;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.ads.baidu.BaiduAdapter;
import com.app.util.StringDecoder;
import com.vimedia.social.SocialManager;
import com.vimedia.social.WxConfigCallback;

import ad.manager.AdManager2;
import app.assetconfig.LogUtils;

public class AdSdkInitializer {
    /**
     * Process-wide guard, set on the first call with a non-null appid and never cleared here.
     */
    public static boolean initialized;

    /**
     * 初始化百度
     */
    public static void initialize(String appid){
        LogUtils.logDebug(BaiduAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 245)+appid);
    // A null appid skips all setup and leaves the flag false, so a later call with a real id can
    // still initialize.
    if (!initialized && appid!=null){
        initialized = true;
        // The config is built against the application held by the AdManager2 singleton; the
        // success and fail listeners below only log and do not touch the flag.
        BDAdConfig bdAdConfig = new BDAdConfig.Builder().setAppsid(appid).putExtraParam(StringDecoder.decodeString(new byte[]{}, 77), StringDecoder.decodeString(new byte[]{}, 221)).putExtraParam(StringDecoder.decodeString(new byte[]{}, 232), StringDecoder.decodeString(new byte[]{}, 85)).setDialogParams(
                new BDDialogParams.Builder()
                        .setDlDialogType(0) // 设置弹窗类型
                        .setDlDialogAnimStyle(1) // 设置弹窗动画
                        .build()
        ).setBDAdInitListener(new BDAdConfig.BDAdInitListener() {
            @Override
            public void success() {
                LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 221), StringDecoder.decodeString(new byte[]{}, 232));
            }

            @Override
            public void fail() {
                LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 34), StringDecoder.decodeString(new byte[]{}, 116));
            }
        }).build(AdManager2.getInstance().getApplication());
        // init runs only when build returned a non-null config; the permission settings below run
        // either way.
        if (bdAdConfig != null) {
            bdAdConfig.init();
        }
        LogUtils.logDebug(BaiduAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 3));
        // Catching Throwable also covers linkage errors when the social classes are absent, so
        // registration failure only logs and the permission settings still run.
        try {
            SocialManager.getInstance().registerWxConfigCallback(new WxConfigCallback() {});
        } catch (Throwable e){
            LogUtils.logDebug(BaiduAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 71));
        }
        MobadsPermissionSettings.setPermissionReadDeviceID(true);
        MobadsPermissionSettings.setPermissionLocation(true);
        MobadsPermissionSettings.setPermissionStorage(true);
        MobadsPermissionSettings.setPermissionAppList(true);
    }
    }
}
