/*
 * Runs on the task executor to resolve a channel value remotely. It builds a request URL from an
 * app-configured base plus the encoded extra value, attaches the Android ID, install ID and the
 * task's accountId as headers, logs them and hands the request to HttpClientManager. The
 * ChannelRequestCallback it creates keeps a reference to this task, so it can later call the
 * bridge's setBuyChannel with the same accountId.
 */
package com.solrivex.bridge;

import com.ads.baidu.DeviceHelper;
import com.app.util.StringDecoder;

import app.http.HttpClientManager;
import lib.platform.base.common.util.CodecUtils;
import app.assetconfig.LogUtils;

import java.util.HashMap;

public class AccountIdTask implements Runnable {

    /**
     * Encoded with CodecUtils and appended to the base URL; parseJson supplies the value it may
     * also store under KEY_ACCOUNT_ID.
     */
    public final String extraValue;
    /**
     * parseJson passes its channel string here, and the callback uses it as the first argument of
     * setBuyChannel.
     */
    public final String accountId;
    public final SolarEngineBridge bridge;

    public AccountIdTask(SolarEngineBridge solarEngineBridge, String str, String str2) {
        this.bridge = solarEngineBridge;
        this.extraValue = str;
        this.accountId = str2;
    }

    @Override
    public void run() {
        StringBuilder sb = new StringBuilder();
        // The URL is the looked-up base value followed directly by the encoded extra value; no
        // separator is added here.
        sb.append(DeviceHelper.queryAppValue(StringDecoder.decodeString(new byte[]{}, 217), StringDecoder.decodeString(new byte[]{}, 146))).append(CodecUtils.encode(extraValue));
        String url = sb.toString();
        HashMap headers = new HashMap();

        String androidId = DeviceHelper.getAndroidId();
        String key = StringDecoder.decodeString(new byte[]{}, 159);
        headers.put(key, androidId);

        String installId = DeviceHelper.getInstallId();
        String key2 = StringDecoder.decodeString(new byte[]{}, 131);
        headers.put(key2, installId);

        String accountId = this.accountId;
        String debugKey = StringDecoder.decodeString(new byte[]{}, 201);
        headers.put(debugKey, accountId);

        StringBuilder appHeaderBuilder = new StringBuilder();
        String appHeaderPrefix = StringDecoder.decodeString(new byte[]{}, 190);
        appHeaderBuilder.append(appHeaderPrefix).append(headers);
        String appHeaderLog = appHeaderBuilder.toString();
        String appHeaderTag = StringDecoder.decodeString(new byte[]{}, 195);
        LogUtils.logDetail(appHeaderTag, appHeaderLog);

        HttpClientManager manager = HttpClientManager.getInstance();
        // The callback keeps this task so that every outcome is reported back through bridge with
        // the same accountId.
        ChannelRequestCallback callback = new ChannelRequestCallback(this, url);
        String requestTypeKey = StringDecoder.decodeString(new byte[]{}, 121);

        manager.request(url, null, headers, callback, requestTypeKey);
    }
}
