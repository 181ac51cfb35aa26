/*
 * Looks up region details for the device's network address with one asynchronous HTTP GET and
 * saves the province, city and country into PrefsStore, so later reads need no network. fetchCity
 * is the only writer. The getCached* readers return empty strings until a response has been
 * stored. The country reader instead falls back to the device locale. One shared instance is
 * handed out by getInstance.
 */
package app.assetconfig;

import android.text.TextUtils;

import app.sdk.core.base.net.HttpClient;
import app.http.HttpClientManager;
import app.http.HttpResponse;

import com.app.util.StringDecoder;

import java.util.Locale;

import org.json.JSONObject;

/**
 * 根据网络 IP 获取地区信息并缓存
 */
public class IpCityUtils {
    public static String TAG = "NetIpCityUtils";

    private static IpCityUtils instance;

    public static IpCityUtils getInstance() {
        // Lazily creates the shared instance on first use; later calls return that same object.
        if (instance == null) {
            instance = new IpCityUtils();
        }
        return instance;
    }

    public String getCachedCity() {
        return PrefsStore.getString4(StringDecoder.decodeString(new byte[]{}, 146), "");
    }

    public String getCachedProvince() {
        return PrefsStore.getString4(StringDecoder.decodeString(new byte[]{}, 62), "");
    }

    public String getCachedCountry() {
        String country = PrefsStore.getString4(StringDecoder.decodeString(new byte[]{}, 187), "");
        if (TextUtils.isEmpty(country)) {
            // Used when nothing, or an empty value, is stored; Locale.getCountry can itself be
            // empty when the default locale has no region.
            return Locale.getDefault().getCountry();
        }
        return country;
    }

    public void fetchCity(){
        // A non-empty stored value means an earlier fetch already produced a result, so no request
        // is sent.
        String city = PrefsStore.getString4(StringDecoder.decodeString(new byte[]{}, 33), "");
        //已经解析过就没必要接着解析了
        if(!TextUtils.isEmpty(city)){
            return;
        }
        HttpClientManager.getInstance().getAsync(StringDecoder.decodeString(new byte[]{}, 215), null, new HttpClient.Callback2() {
            @Override
            public void onRequestFinish(HttpResponse t) {
                if(!TextUtils.isEmpty(t.getUrl())){
                    try {
                        // The text returned by getUrl() is parsed as a JSON object; malformed text
                        // throws before anything is stored and is handled by the catch below.
                        JSONObject jsonObject = new JSONObject(t.getUrl());
                        // optString yields an empty string for a missing key, so absent fields are
                        // stored as empty strings rather than skipped.
                        String city = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 41));
                        String province = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 5));
                        String country = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 100));
                        PrefsStore.putString3(StringDecoder.decodeString(new byte[]{}, 16), province);
                        PrefsStore.putString3(StringDecoder.decodeString(new byte[]{}, 46), city);
                        PrefsStore.putString3(StringDecoder.decodeString(new byte[]{}, 0), country);
                        AdLogger.logDebugMessage(TAG, StringDecoder.decodeString(new byte[]{}, 230) + province + StringDecoder.decodeString(new byte[]{}, 203
                        ) + city+ StringDecoder.decodeString(new byte[]{}, 243
                        ) + country);
                    }catch (Exception e){
                        e.printStackTrace();
                        AdLogger.logDebugMessage(TAG, StringDecoder.decodeString(new byte[]{}, 73
                        ) + e.getMessage());
                    }
                }else{
                    // An empty result stores nothing and is only logged together with a stack
                    // trace.
                    AdLogger.logDebugWithStack(TAG, StringDecoder.decodeString(new byte[]{}, 144
                    ));
                }
            }
        },StringDecoder.decodeString(new byte[]{}, 11));
    }

}
