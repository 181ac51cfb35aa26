/*
 * Keeps one shared configuration object that is filled from a JSON string: first from a copy held
 * in the key-value store, later from a remote response. obtain returns the shared instance and
 * reads the stored copy once; fetch requests a fresh response, which applyResponse stores and
 * parses before callbacks receive the resulting code. Several getters prefer NoticeConfig values
 * and fall back to parsed fields or fixed defaults. The three share methods build a text from
 * these values, the size argument and device data, and pass it to the registered share handler.
 */
package app.core.sdk.feature.config;

import android.app.Activity;
import android.text.TextUtils;

import com.app.util.StringDecoder;
import com.ads.baidu.DeviceHelper;

import app.core.sdk.base.share.ShareRegistry;
import app.sdk.core.platform.module.api.AdApi;
import app.core.sdk.base.singleton.SingletonBase;
import app.assetconfig.KeyValueStore;
import app.assetconfig.LogUtils;
import app.feed.xml.NoticeConfig;
import app.core.sdk.feature.request.AdTrackerConfig;
import app.text.builder.helper.common.ErrorMessageBuilder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The instance comes from SingletonBase.getInstance, so every caller shares these mutable fields;
 * nothing here synchronizes access to them.
 */
public class RemoteConfig extends SingletonBase {

    public static final int UNSET = -1;
    public static final int DEFAULT_MODE = 6;

    /**
     * -1 means no code has been parsed yet; fetch checks this to decide whether its callback still
     * needs a result.
     */
    private int code = -1;
    private String message = "";
    private String defaultValue = StringDecoder.decodeString(new byte[]{},135);
    private String defaultId = StringDecoder.decodeString(new byte[]{},132);
    private JSONObject configJson;
    /**
     * Set when either of the first two keys is found in a parsed response; the share methods then
     * may pass an empty title.
     */
    private boolean hasRemoteValue = false;
    /**
     * -1 means not yet known and makes getCachedCount resolve it lazily; every successful JSON
     * parse resets it to 0 first, so the lazy fallback stops applying.
     */
    private int cachedCount = -1;
    private int timeout = -1;
    private String extraInfo = "";
    private int version = 1;
    /**
     * Becomes true once a non-empty response has been stored; it blocks both the stored-copy load
     * and further remote requests.
     */
    private boolean saved = false;
    /**
     * Set on the first load attempt and never cleared, so the stored copy is read at most once.
     */
    private boolean loading = false;

    public interface ResultCallback {
        void onResult(int code);
    }

    /**
     * Copies each key present in the JSON into its field; absent keys keep their current values,
     * except cachedCount and extraInfo, which are reset first. Fields assigned before a parse
     * failure stay assigned, so a partial update is possible.
     */
    private void parseResponse(String response) {
        LogUtils.logDebug(StringDecoder.decodeString(new byte[]{},47), ErrorMessageBuilder.decodeInto(new byte[]{},209, new StringBuilder(), response));
        // Null or empty input leaves every field untouched, including configJson.
        if (TextUtils.isEmpty(response)) {
            return;
        }
        try {
            JSONObject json = new JSONObject(response);
            // Assigned before the field checks, so getString and getValue see this object even if
            // a later field fails to parse.
            configJson = json;
            if (json.has(StringDecoder.decodeString(new byte[]{},151))) {
                defaultValue = json.getString(StringDecoder.decodeString(new byte[]{},153));
                hasRemoteValue = true;
            }
            if (json.has(StringDecoder.decodeString(new byte[]{},203))) {
                defaultId = json.getString(StringDecoder.decodeString(new byte[]{},1));
                hasRemoteValue = true;
            }
            if (json.has(StringDecoder.decodeString(new byte[]{},172))) {
                // The code arrives as a string; a non-numeric value throws NumberFormatException,
                // which skips every field after it.
                code = Integer.parseInt(json.getString(StringDecoder.decodeString(new byte[]{},73)));
            }
            if (json.has(StringDecoder.decodeString(new byte[]{},122))) {
                message = json.getString(StringDecoder.decodeString(new byte[]{},132));
            }
            if (json.has(StringDecoder.decodeString(new byte[]{},226))) {
                version = json.getInt(StringDecoder.decodeString(new byte[]{},9));
            }
            if (json.has(StringDecoder.decodeString(new byte[]{},154))) {
                timeout = json.getInt(StringDecoder.decodeString(new byte[]{},192));
            }
            // Resetting here means a response without these keys yields 0 and empty text rather
            // than earlier values.
            cachedCount = 0;
            extraInfo = "";
            if (json.has(StringDecoder.decodeString(new byte[]{},222))) {
                cachedCount = json.getInt(StringDecoder.decodeString(new byte[]{},2));
            }
            if (json.has(StringDecoder.decodeString(new byte[]{},102))) {
                extraInfo = json.getString(StringDecoder.decodeString(new byte[]{},172));
            }
        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * On first use the fields reflect the stored copy, or their initial defaults when nothing was
     * stored.
     */
    public static RemoteConfig obtain() {
        RemoteConfig config = (RemoteConfig) getInstance(RemoteConfig.class);
        config.loadIfNeeded();
        return config;
    }

    private void loadIfNeeded() {
        // Skipped once a fresh response is saved, because the stored copy can only be the same or
        // older.
        if (!saved && !loading) {
            loading = true;
            // A missing entry gives an empty string, which parseResponse ignores.
            String cached = KeyValueStore.getString(StringDecoder.decodeString(new byte[]{},67), "");
            parseResponse(cached);
        }
    }

    /**
     * Empty responses are ignored, so a failed request neither marks the config saved nor
     * overwrites the stored copy.
     */
    private void applyResponse(String response) {
        if (TextUtils.isEmpty(response)) {
            return;
        }
        // Set before parsing, so even a body that fails to parse is persisted and stops further
        // remote requests.
        saved = true;
        KeyValueStore.getStore().putString(StringDecoder.decodeString(new byte[]{},160), response);
        parseResponse(response);
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public int getVersion() {
        return version;
    }

    public boolean hasConfigJson() {
        return configJson != null;
    }

    public String getString(String key) {
        // optString returns an empty string for a missing key, so both branches give empty text
        // when nothing is found.
        return configJson != null ? configJson.optString(key) : "";
    }

    /**
     * Reads one field as a JSON string, parses it as a nested object and returns the requested key
     * from it; a missing config, an empty field or any parse error gives an empty string.
     */
    public String getValue(String key) {
        try {
            if (configJson != null && !TextUtils.isEmpty(configJson.optString(StringDecoder.decodeString(new byte[]{},22)))) {
                JSONObject nested = new JSONObject(configJson.optString(StringDecoder.decodeString(new byte[]{},44)));
                return nested.optString(key);
            }
            return "";
        } catch (Throwable e) {
            return "";
        }
    }

    /**
     * A non-empty NoticeConfig value wins; otherwise a fixed fallback is returned.
     */
    public String getDownloadUrl() {
        if (!TextUtils.isEmpty(NoticeConfig.getInstance().getImageAsset())) {
            return NoticeConfig.getInstance().getImageAsset();
        }
        return StringDecoder.decodeString(new byte[]{},139);
    }

    public String getShareUrl() {
        if (!TextUtils.isEmpty(NoticeConfig.getInstance().getLinkUrl())) {
            return NoticeConfig.getInstance().getLinkUrl();
        }
        // defaultId holds its initial value unless a parsed response replaced it.
        return defaultId;
    }

    public int getTimeout() {
        return timeout;
    }

    /**
     * While still -1, meaning no parse has succeeded, takes NoticeConfig's numeric value or 2 when
     * that value is empty, and caches the result. Example: an empty notice value gives 2; after
     * any parse, the parsed count or 0 is returned instead.
     */
    public int getCachedCount() {
        if (cachedCount == -1) {
            cachedCount = !TextUtils.isEmpty(NoticeConfig.getInstance().getValue(StringDecoder.decodeString(new byte[]{},216)))
                    ? Integer.parseInt(NoticeConfig.getInstance().getValue(StringDecoder.decodeString(new byte[]{},235)))
                    : 2;
        }
        return cachedCount;
    }

    public String getDeviceId() {
        if (!TextUtils.isEmpty(NoticeConfig.getInstance().getTitleTextValue())) {
            return NoticeConfig.getInstance().getTitleTextValue();
        }
        return defaultValue;
    }

    /**
     * Joins, in order, the download URL, the size, the app label, the size again and the device
     * id, each preceded by a fixed fragment, then shares it with an empty title; nothing happens
     * when no handler is registered.
     */
    public void shareText(Activity activity, int size) {
        StringBuilder builder = ErrorMessageBuilder.newBuilder(getDownloadUrl());
        StringBuilder builder1 = ErrorMessageBuilder.newBuilder(ErrorMessageBuilder.appendValue(ErrorMessageBuilder.appendDecoded(new byte[]{},78, builder), size));
        StringBuilder builder2 = ErrorMessageBuilder.newBuilder(ErrorMessageBuilder.newBuilder(ErrorMessageBuilder.appendDecoded(new byte[]{},55, builder1)).append(DeviceHelper.getAppLabel()).toString());
        StringBuilder builder3 = ErrorMessageBuilder.newBuilder(ErrorMessageBuilder.appendValue(ErrorMessageBuilder.appendDecoded(new byte[]{},35, builder2), size));
        String text = ErrorMessageBuilder.newBuilder(ErrorMessageBuilder.appendFragment(new byte[]{},49, builder3)).append(DeviceHelper.resolveDeviceId()).toString();
        AdApi handler = ShareRegistry.shareHandler;
        if (handler != null) {
            handler.share(activity, text, StringDecoder.decodeString(new byte[]{},237), "");
        }
    }

    public void shareImage(Activity activity, int size) {
        // The title is left empty once a remote value is known and the device check reports non-zero
        String title = hasRemoteValue && DeviceHelper.getNetworkType() != 0 ? ""
                : StringDecoder.decodeString(new byte[]{},4);
        // Same layout as shareText, but starting from getDeviceId instead of the download URL.
        StringBuilder builder = ErrorMessageBuilder.newBuilder(getDeviceId());
        StringBuilder builder1 = ErrorMessageBuilder.newBuilder(ErrorMessageBuilder.appendValue(ErrorMessageBuilder.appendDecoded(new byte[]{},203, builder), size));
        StringBuilder builder2 = ErrorMessageBuilder.newBuilder(ErrorMessageBuilder.newBuilder(ErrorMessageBuilder.appendDecoded(new byte[]{},215, builder1)).append(DeviceHelper.getAppLabel()).toString());
        StringBuilder builder3 = ErrorMessageBuilder.newBuilder(ErrorMessageBuilder.appendValue(ErrorMessageBuilder.appendDecoded(new byte[]{},102, builder2), size));
        String text = ErrorMessageBuilder.newBuilder(ErrorMessageBuilder.appendFragment(new byte[]{},63, builder3)).append(DeviceHelper.resolveDeviceId()).toString();
        // A non-empty notice title is appended after one more fragment.
        String titleText = NoticeConfig.getInstance().getTitleText();
        if (!TextUtils.isEmpty(titleText)) {
            text = ErrorMessageBuilder.appendPart(ErrorMessageBuilder.appendFragment(new byte[]{},0, ErrorMessageBuilder.newBuilder(text)), titleText);
        }
        AdApi handler = ShareRegistry.shareHandler;
        if (handler != null) {
            handler.share(activity, text, StringDecoder.decodeString(new byte[]{},40), title);
        }
    }

    /**
     * Like shareImage but starts from getShareUrl and includes the size only once.
     */
    public void shareLink(Activity activity, int size) {
        String title = hasRemoteValue && DeviceHelper.getNetworkType() != 0 ? ""
                : StringDecoder.decodeString(new byte[]{},253);
        StringBuilder builder = ErrorMessageBuilder.newBuilder(getShareUrl());
        StringBuilder builder1 = ErrorMessageBuilder.newBuilder(ErrorMessageBuilder.appendValue(ErrorMessageBuilder.appendDecoded(new byte[]{},98, builder), size));
        StringBuilder builder2 = ErrorMessageBuilder.newBuilder(ErrorMessageBuilder.newBuilder(ErrorMessageBuilder.appendDecoded(new byte[]{},201, builder1)).append(DeviceHelper.getAppLabel()).toString());
        String text = ErrorMessageBuilder.newBuilder(ErrorMessageBuilder.appendFragment(new byte[]{},71, builder2)).append(DeviceHelper.resolveDeviceId()).toString();
        String titleText = NoticeConfig.getInstance().getTitleText();
        if (!TextUtils.isEmpty(titleText)) {
            text = ErrorMessageBuilder.appendPart(ErrorMessageBuilder.appendFragment(new byte[]{},70, ErrorMessageBuilder.newBuilder(text)), titleText);
        }
        AdApi handler = ShareRegistry.shareHandler;
        if (handler != null) {
            handler.share(activity, text, StringDecoder.decodeString(new byte[]{},243), title);
        }
    }

    public void fetch(ResultCallback callback) {
        // A code already known is reported at once; the remote request runs until a response has been saved
        if (code != -1 && callback != null) {
            callback.onResult(code);
        }
        if (!saved) {
            // The id is cut from the app value between two markers, starting two characters after
            // the first and ending one before the second; the payload then adds the android id,
            // device id, install id and size mode, each after its separator.
            String url = DeviceHelper.queryAppValue(StringDecoder.decodeString(new byte[]{},175), StringDecoder.decodeString(new byte[]{},115));
            String id = url.substring(url.indexOf(StringDecoder.decodeString(new byte[]{},66)) + 2, url.indexOf(StringDecoder.decodeString(new byte[]{},214)) - 1);
            String payload = ErrorMessageBuilder.newBuilder(ErrorMessageBuilder.newBuilder(ErrorMessageBuilder.newBuilder(ErrorMessageBuilder.newBuilder(url).append(StringDecoder.decodeString(new byte[]{},214)).append(DeviceHelper.getAndroidId()).toString()).append(StringDecoder.decodeString(new byte[]{},101)).append(DeviceHelper.resolveDeviceId()).toString()).append(StringDecoder.decodeString(new byte[]{},249)).append(DeviceHelper.getInstallId()).toString()).append(StringDecoder.decodeString(new byte[]{},59)).append(NoticeConfig.getInstance().getSizeMode()).toString();
            StringBuilder builder = ErrorMessageBuilder.newBuilder(payload);
            AdTrackerConfig.fetch(ErrorMessageBuilder.decodeInto(new byte[]{},165, builder, id), new AdTrackerConfig.ResponseCallback() {
                @Override
                public void onResult(String response) {
                    // Captured before the response is applied: if a code was known, the callback
                    // already got it at the start of fetch and is not called again; otherwise it
                    // gets the new code, which stays -1 when the response set none.
                    boolean hadNoCode = code == -1;
                    setResponse(RemoteConfig.this, response);
                    if (callback != null && hadNoCode) {
                        callback.onResult(code);
                    }
                }
            });
        }
    }

    /**
     * Static entry used by the request callback; delegates to applyResponse, so empty responses
     * are ignored here as well.
     */
    public static void setResponse(RemoteConfig config, String response) {
        config.applyResponse(response);
    }

    /**
     * Reads the field directly without triggering the stored-copy load that obtain performs.
     */
    public static int readCode(RemoteConfig config) {
        return config.code;
    }

    /**
     * True only after a non-empty remote response has been applied, not after loading the stored
     * copy.
     */
    public boolean isSaved() {
        return saved;
    }
}
