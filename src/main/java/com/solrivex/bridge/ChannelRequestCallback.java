/*
 * Handles the response of the channel lookup started by AccountIdTask, and every path ends in a
 * call to the owning bridge's setBuyChannel. The string returned by the response's getUrl() is
 * treated as a JSON body. A non-empty value is forwarded only when the body's status field is 200
 * and its data field decodes to a non-empty string. Every other outcome sends an empty value,
 * including an empty body, a wrong status, missing or undecodable data, and a parse error.
 */
package com.solrivex.bridge;

import android.text.TextUtils;

import com.app.util.StringDecoder;

import lib.platform.base.common.http.HttpClient;
import app.http.HttpResponse;
import lib.platform.base.common.util.CodecUtils;
import app.assetconfig.LogUtils;
import lib.text.format.impl.ErrorMessageBuilder;

import org.json.JSONObject;

public class ChannelRequestCallback implements HttpClient.RequestCallback {
    /**
     * Used only to log which request this response belongs to.
     */
    public final String url;

    public final AccountIdTask outer;

    public ChannelRequestCallback(AccountIdTask accountIdTask, String str) {
        this.outer = accountIdTask;
        this.url = str;
    }

    @Override
    public void onRequestFinish(HttpResponse httpResponse) {
        String str2 = httpResponse.getUrl();
        StringBuilder sb = new StringBuilder()
                .append(StringDecoder.decodeString(new byte[]{}, 200)).append(url);
        String responseLog = ErrorMessageBuilder.appendString(new byte[]{}, 197, sb, str2);
        LogUtils.logDetail(StringDecoder.decodeString(new byte[]{}, 167), responseLog);
        if (!TextUtils.isEmpty(str2)) {
            try {
                JSONObject jSONObject = new JSONObject(str2);
                // optInt yields 0 when the field is missing or not numeric, so such a body takes
                // the failure branch below; for example, a body of {} gives i = 0 and an empty
                // channel value.
                int i = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 53));
                if (i != 200) {
                    LogUtils.log(StringDecoder.decodeString(new byte[]{}, 13), StringDecoder.decodeString(new byte[]{}, 59) + i);
                    outer.bridge.setBuyChannel(outer.accountId, "");
                    return;
                }
                String channelData = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 82));
                LogUtils.logDetail(StringDecoder.decodeString(new byte[]{}, 155), StringDecoder.decodeString(new byte[]{}, 141) + channelData);
                if (TextUtils.isEmpty(channelData)) {
                    LogUtils.log(StringDecoder.decodeString(new byte[]{}, 27), StringDecoder.decodeString(new byte[]{}, 249));
                    outer.bridge.setBuyChannel(outer.accountId, "");
                    return;
                }
                // The data field is itself encoded, and an empty result after decoding is treated
                // the same as a missing field.
                String decodedData = CodecUtils.decode(channelData);
                LogUtils.logDetail(StringDecoder.decodeString(new byte[]{}, 60), StringDecoder.decodeString(new byte[]{}, 49) + decodedData);
                if (!TextUtils.isEmpty(decodedData)) {
                    outer.bridge.setBuyChannel(outer.accountId, decodedData);
                    return;
                }
                LogUtils.log(StringDecoder.decodeString(new byte[]{}, 0), StringDecoder.decodeString(new byte[]{}, 137));
                outer.bridge.setBuyChannel(outer.accountId, "");
                return;
            } catch (Throwable th) {
                LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 30), ErrorMessageBuilder.newErrorBuilder(th).append(StringDecoder.decodeString(new byte[]{}, 155)).append(th.getMessage()).toString());
            }
        } else {
            LogUtils.log(StringDecoder.decodeString(new byte[]{}, 63), StringDecoder.decodeString(new byte[]{}, 59));
        }
        outer.bridge.setBuyChannel(outer.accountId, "");
    }
}
