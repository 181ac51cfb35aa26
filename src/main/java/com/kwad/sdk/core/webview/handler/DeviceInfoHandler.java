/*
 * Answers a JS bridge request with a snapshot of device, app and SDK details, and ignores the
 * request's params. Each call builds a fresh DeviceInfo through create(), which reads
 * configuration from the SdkConfigProvider service and hardware and identifier values from utility
 * classes. Nothing is cached and the handler holds no state, so onDestroy has nothing to release.
 */
package com.kwad.sdk.core.webview.handler;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.components.ComponentProvider;
import com.kwad.sdk.components.DeviceIdComponent;
import com.kwad.sdk.core.response.base.BaseModel;
import com.kwad.sdk.core.webview.model.JsHandler;
import com.kwad.sdk.core.webview.model.JsResponseCallback;
import com.kwad.sdk.common.display.ScreenUtils2;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.SdkConfigProvider;
import com.kwad.sdk.utils.UuidUtils;
import com.kwad.sdk.utils.NetworkUtils;
import com.kwad.sdk.utils.DeviceIdUtils;
import com.kwad.sdk.utils.DeviceUtils;
import com.kwad.sdk.utils.AppUtils;
import com.app.util.StringDecoder;


public final class DeviceInfoHandler implements JsHandler {
    @Override
    public final void handle(String params, @NonNull JsResponseCallback jsResponseCallback) {
        // Succeeds synchronously on every call without reading params.
        jsResponseCallback.onSuccess(DeviceInfo.create());
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 51);
    }

    @Override
    public final void onDestroy() {
    }

    /**
     * A flat set of public fields returned as the success payload. create() assigns every field,
     * except that sdkDeviceId stays null when no DeviceIdComponent is available.
     */
    @KsJson
    public static final class DeviceInfo extends BaseModel {
        public String androidId;
        public int sdkBuildNumber;
        public String sdkBuildTag;
        public String oaid;
        public int sdkType;
        public String appName;
        public String model;
        public String locale;
        public String osVersion;
        public String appVersion;
        public String protocolVersion;
        public String sdkDeviceId;
        /**
         * Holds whatever pixel value ScreenUtils2.dip2px returns for 50 on this context, not the
         * number 50 itself.
         */
        public int dp50;
        public String manufacturer;
        public String appId;
        public int sdkVersionCode;
        public int screenHeight;
        public String macAddress;
        public int statusBarHeight;
        public String sdkVersion;
        public String cpuInfo;
        public String platform;
        public int dpi;
        public String uuid;
        public String deviceId;
        public String serialNumber;
        public int osType;
        public int screenWidth;
        public boolean adTrackingEnabled;
        public String ext;
        public String language;
        public String networkType;

        /**
         * Looks up SdkConfigProvider through ServiceProvider again for each value instead of
         * keeping one reference. The Context it returns must be obtained first, because
         * appVersion, networkType and the screen and identifier lookups below all take it.
         */
        public static DeviceInfo create() {
            DeviceInfo deviceInfo = new DeviceInfo();
            deviceInfo.sdkVersion = StringDecoder.decodeString(new byte[]{}, 194);
            // A fixed constant in this method, unlike sdkBuildNumber, which comes from the config
            // provider at runtime.
            deviceInfo.sdkVersionCode = 3037200;
            deviceInfo.protocolVersion = StringDecoder.decodeString(new byte[]{}, 33);
            deviceInfo.platform = StringDecoder.decodeString(new byte[]{}, 205);
            deviceInfo.sdkBuildTag = ServiceProvider.get(SdkConfigProvider.class).getApiVersion();
            deviceInfo.sdkBuildNumber = ServiceProvider.get(SdkConfigProvider.class).getApiVersionCode();
            // sdkType here and osType below are both fixed at 1.
            deviceInfo.sdkType = 1;
            Context context = ServiceProvider.get(SdkConfigProvider.class).getContext();
            deviceInfo.appVersion = AppUtils.getAppVersion(context);
            deviceInfo.appName = ServiceProvider.get(SdkConfigProvider.class).getAppName();
            deviceInfo.appId = ServiceProvider.get(SdkConfigProvider.class).getAppId();
            // Set to the empty string rather than left null.
            deviceInfo.ext = "";
            deviceInfo.uuid = UuidUtils.getUuid();
            // The lookup can return null; the guard leaves sdkDeviceId unset instead of failing
            // the whole snapshot.
            DeviceIdComponent component = ComponentProvider.get(DeviceIdComponent.class);
            if (component != null) {
                deviceInfo.sdkDeviceId = component.getSdkDeviceId();
            }
            // Whatever getNetworkType returns is turned into a string with String.valueOf.
            deviceInfo.networkType = String.valueOf(NetworkUtils.getNetworkType(context));
            deviceInfo.cpuInfo = DeviceUtils.getCpuInfo();
            deviceInfo.model = DeviceUtils.getModel();
            deviceInfo.manufacturer = DeviceUtils.getManufacturer();
            deviceInfo.osType = 1;
            deviceInfo.osVersion = DeviceUtils.getOsVersion();
            deviceInfo.dpi = DeviceUtils.getDpi();
            deviceInfo.language = DeviceUtils.getLanguage();
            deviceInfo.locale = DeviceUtils.getLocale();
            deviceInfo.adTrackingEnabled = ServiceProvider.get(SdkConfigProvider.class).isAdTrackingEnabled();
            deviceInfo.deviceId = DeviceIdUtils.getDeviceId();
            deviceInfo.screenWidth = DeviceUtils.getScreenWidth(context);
            deviceInfo.screenHeight = DeviceUtils.getScreenHeight(context);
            deviceInfo.androidId = DeviceIdUtils.getAndroidId(context);
            deviceInfo.oaid = DeviceIdUtils.getOaid();
            deviceInfo.macAddress = DeviceIdUtils.getMacAddress(context);
            deviceInfo.serialNumber = DeviceIdUtils.getSerialNumber(context);
            deviceInfo.statusBarHeight = ScreenUtils2.getStatusBarHeight(context);
            deviceInfo.dp50 = ScreenUtils2.dip2px(context, 50.0f);
            return deviceInfo;
        }
    }
}
