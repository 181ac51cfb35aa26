package ad.manager;

import android.text.TextUtils;
import android.util.ArrayMap;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

import app.assetconfig.LogUtils;

/**
 * One ad request: its ids and slot, its extras, its price, its bidding and close callbacks and the state it has
 * reached. The loaders (GDT, CSJ, Baidu, ...) report the ad's events on it under the names their code uses.
 */
public class AdRequest implements ad.core.ads.request.AdRequest {

    public interface AdRequestCallback {
        void onWin();

        void onFail();
    }

    public interface BiddingCallback extends AdRequestCallback {
    }

    public interface BiddingResultsRequestCallback extends AdRequestCallback {
    }

    public interface CloseListener {
        void nativeClose();
    }

    public interface NativeCloseListener extends CloseListener {
    }

    /** Names of the ad events reported through {@link #reportEvent}. */
    public static final class AdEventReporter {
        public static final String LOADED = "loaded", IMAGE_LOADED = "image_loaded", FAILED = "failed", ERROR = "error",
                WARN = "warn", EXPOSURE = "exposure", SHOW = "show", CLICK = "click", CLOSE = "close";
        public static final String loadEvent = LOADED, failEvent = FAILED, showEvent = SHOW, clickEvent = CLICK,
                closeEvent = CLOSE, bannerEvent = "banner", mFirstBanner = "first_banner", dirtyFlags = "dirty",
                eventType = "event";

        private AdEventReporter() {
        }
    }

    public static final int TYPE_WATERFALL = 0;
    public static final int TYPE_BIDDING = 1;
    public static final int AD_TYPE_UNATTACHED = -1;

    /** States, in the order an ad goes through them; at STATUS_LIMIT and above it can't be shown any more. */
    public static final int STATUS_NONE = -1, STATUS_LOADED = 0, STATUS_SHOWN = 1, STATUS_CLICKED = 2,
            STATUS_LIMIT = 3, STATUS_CLOSED = 3, STATUS_FAILED = 4, STATE_RELEASED = 5, STATE_HIDDEN = 6;

    private static final String TAG = "AdRequest";
    /** The extras' names under which the loaders put the reward name, close-button side, format and style are given in no file (hidden names read as ""). */
    private static final String HIDDEN_EXTRA = "";
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private final int id = NEXT_ID.getAndIncrement();
    private final ArrayMap<String, String> extras = new ArrayMap<>();
    private final HashMap<String, String> requestParams = new HashMap<>();
    private String adKey = "";
    private String posId = "";
    private String position = "";
    private String platform = "";
    private String appId = "";
    private String requestUrl = "";
    private String responseData = "";
    private String type = "";
    private int adType = TYPE_WATERFALL;
    private int status = STATUS_NONE;
    private int bindState;
    private int ecpm;
    private Integer bidPrice;
    private boolean shown;
    private boolean tracked;
    private boolean clicked;
    private boolean rewarded;
    private String errorCode;
    private String errorMessage;
    private AdRequestCallback bidCallback;
    private CloseListener closeListener;


    /** Reports an ad event of a platform for a placement to the log. */
    public static void reportEvent(String platform, String event, String posId) {
        LogUtils.logDebug(TAG, platform + " " + event + " " + posId);
    }

    // ids and names

    public int getId() {
        return id;
    }

    public int getRequestId() {
        return id;
    }

    public int getAdId() {
        return id;
    }

    public int getKey() {
        return id;
    }

    public int getRequestKey() {
        return id;
    }

    public int getCacheKey() {
        return id;
    }

    public String getAdKey() {
        return adKey;
    }

    public String getSlotKey() {
        return adKey;
    }

    public String getName() {
        return adKey;
    }

    public String getAdName() {
        return adKey;
    }

    public String getSlotName() {
        return adKey;
    }

    public String getTag() {
        return adKey + "#" + id;
    }

    public String getAdTag() {
        return getTag();
    }

    public String getLabel() {
        return getTag();
    }

    public String describe() {
        return platform + ":" + adKey + ":" + posId + "#" + id;
    }

    public void setRawKey(String adKey) {
        this.adKey = adKey;
    }

    public String getPosId() {
        return posId;
    }

    public String getCodeId() {
        return posId;
    }

    public String getPlacementId() {
        return posId;
    }

    /** The key the loaders cache the slot's ad under: the request's id. */
    public int getSlotId() {
        return id;
    }

    public String getPlacement() {
        return posId;
    }

    public void setAdUnitId(String posId) {
        this.posId = posId;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position == null ? "" : position;
    }

    public String getPlatform() {
        return platform;
    }

    public String getSource() {
        return platform;
    }

    public String getAdSource() {
        return platform;
    }

    public String getAdProvider() {
        return platform;
    }

    public String getPlatformName() {
        return platform;
    }

    public String getAppId() {
        return appId;
    }

    /** The kind of ad asked for (banner, splash, video, ...), by which an ad network's agent picks its sub-agent. */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type == null ? "" : type;
    }

    public int getAdType() {
        return adType;
    }

    public String getMode() {
        return String.valueOf(adType);
    }

    public boolean isBidding() {
        return adType == TYPE_BIDDING;
    }

    public boolean isBiddingEnabled() {
        return isBidding();
    }

    public boolean hasMediaInfo() {
        return isMediaInfoEnabled();
    }

    public boolean isMediaInfoEnabled() {
        return isBidding();
    }

    public void setSource(String source) {
        this.platform = source;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    // extras

    public ArrayMap<String, String> getExtras() {
        return extras;
    }

    public ArrayMap<String, String> getExtraInfo() {
        return extras;
    }

    public ArrayMap<String, String> getReportInfo() {
        return extras;
    }

    public ArrayMap<String, String> getPayload() {
        return extras;
    }

    /** Parameters the renderer records for the request, such as the picture size. */
    public HashMap<String, String> getRequestParams() {
        return requestParams;
    }

    public HashMap<String, String> getParamMap() {
        return requestParams;
    }

    public String getExtra(String key) {
        String value = extras.get(key);
        return value == null ? "" : value;
    }

    public String getParam(String key) {
        return getExtra(key);
    }

    public String getString(String key) {
        return getExtra(key);
    }

    public String getStringValue(String key) {
        return getExtra(key);
    }

    public String getExtraValue() {
        return getExtra(AdEventReporter.eventType);
    }

    public String getExtraValue(String key) {
        return getExtra(key);
    }

    public String getShowExtra() {
        return getExtraValue();
    }

    public int getInt(String key) {
        try {
            return Integer.parseInt(getExtra(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void putExtra(String key, String value) {
        extras.put(key, value);
    }

    public void setExtra(String key, String value) {
        extras.put(key, value);
    }

    public String getRewardName() {
        return getExtra(HIDDEN_EXTRA);
    }

    public int getRewardAmount() {
        return getInt("reward_amount");
    }

    // price and bidding

    public int getPrice() {
        return bidPrice != null ? bidPrice : ecpm;
    }

    public int getEcpm() {
        return ecpm;
    }

    public int getBaseEcpm() {
        return ecpm;
    }

    public int getFallbackEcpm() {
        return ecpm;
    }

    public int getFallbackValue() {
        return ecpm;
    }

    public void setEcpm(int ecpm) {
        this.ecpm = ecpm;
    }

    public void notifyEcpm(int ecpm) {
        this.ecpm = ecpm;
    }

    public void reportEcpm(int ecpm) {
        this.ecpm = ecpm;
    }

    public void reportPrice(int price) {
        setBidPrice(price);
    }

    public void submitPrice(int price) {
        setBidPrice(price);
    }

    public void submitBid(int price) {
        setBidPrice(price);
    }

    public void submitBidPrice(int price) {
        setBidPrice(price);
    }

    public void setPrice(Integer price) {
        setBidPrice(price);
    }

    /** Takes the bid of the loaded ad; a waiting bidding callback hears that it won. */
    public void setBidPrice(Integer price) {
        bidPrice = price;
        if (price != null) {
            notifyWin();
        }
    }

    public void setCallback(AdRequestCallback callback) {
        bidCallback = callback;
    }

    /** Starts the bid: the callback hears of the win when the ad's price is there (now, or when it comes) and of the loss when the request fails. */
    public void runBidding(AdRequestCallback callback) {
        bidCallback = callback;
        if (bidPrice != null) {
            notifyWin();
        }
    }

    public void setBidCallback(AdRequestCallback callback) {
        bidCallback = callback;
    }

    public void setBiddingCallback(AdRequestCallback callback) {
        bidCallback = callback;
    }

    public void setBiddingListener(AdRequestCallback callback) {
        bidCallback = callback;
    }

    public void setWinCallback(AdRequestCallback callback) {
        bidCallback = callback;
    }

    public void setRenderCallback(AdRequestCallback callback) {
        bidCallback = callback;
    }

    public void setBidListener(AdRequestCallback callback) {
        bidCallback = callback;
    }

    public void notifyWin() {
        AdRequestCallback callback = bidCallback;
        bidCallback = null;
        if (callback != null) {
            callback.onWin();
        }
    }

    public void notifyWin(Object ad) {
        notifyWin();
    }

    public void reportWin() {
        notifyWin();
    }

    // close

    public void setCloseListener(CloseListener listener) {
        closeListener = listener;
    }

    public void setCloseCallback(CloseListener listener) {
        closeListener = listener;
    }

    // state

    public int getStatus() {
        return status;
    }

    public int getState() {
        return status;
    }

    public int getLoadState() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /** The response the engine's last load ended with for this request ({@link AdManager3#onLoadEnd}), "" before any. */
    public String getResponseData() {
        return responseData;
    }

    public void setResponseData(String responseData) {
        this.responseData = responseData == null ? "" : responseData;
    }

    /** How many ads of the request are ready to show: 1 when loaded and not yet shown, else 0 (the id is the request's own). */
    public int getCount(int id) {
        return isReady() ? 1 : 0;
    }

    /** Loaded and not yet shown. */
    public boolean isReady() {
        return status == STATUS_LOADED;
    }

    public boolean isValid() {
        return status < STATUS_LIMIT;
    }

    public void setBindState(int bindState) {
        this.bindState = bindState;
    }

    public void setShown(boolean shown) {
        this.shown = shown;
    }

    public void setTracked(boolean tracked) {
        this.tracked = tracked;
    }

    private void moveTo(int next) {
        if (status < STATE_RELEASED && (next > status || next == STATUS_SHOWN && status == STATUS_CLICKED)) {
            status = next;
        }
    }

    // loaded and ready

    public void markLoaded() {
        moveTo(STATUS_LOADED);
    }

    /** The network answered the load (its ads follow). */
    public void onLoadStart() {
        markLoaded();
    }

    public void notifyLoaded() {
        markLoaded();
    }

    public void notifyLoaded(Object ad) {
        markLoaded();
    }

    public void notifyNativeAd(Object ad) {
        markLoaded();
    }

    public void notifyReady() {
        markLoaded();
    }

    public void notifyReady(Object ad) {
        markLoaded();
    }

    public void markReady() {
        markLoaded();
    }

    public void onAdReady() {
        markLoaded();
    }

    public void onLoaded() {
        markLoaded();
    }

    public void onLoadSuccess() {
        markLoaded();
    }

    public void onLoadSuccess(Object ad) {
        markLoaded();
    }

    public void onSuccess() {
        markLoaded();
    }

    public void notifySuccess() {
        markLoaded();
    }

    public void reportLoaded() {
        markLoaded();
    }

    public void reportSuccess() {
        markLoaded();
    }

    public void onReceived() {
        markLoaded();
    }

    public void reportReceive() {
        markLoaded();
    }

    public void onLoadFinished() {
        markLoaded();
    }

    public void onImageLoaded() {
        markLoaded();
    }

    public void notifyRendered() {
        markLoaded();
    }

    public void onAdRendered(Object ad) {
        markLoaded();
    }

    public void onCachedAd(Integer price) {
        if (price != null) {
            ecpm = price;
        }
        markLoaded();
    }

    public void prepare() {
        status = STATUS_NONE;
    }

    public void beforeRender() {
        shown = false;
    }

    // shown

    public void markExposed() {
        shown = true;
        moveTo(STATUS_SHOWN);
    }

    public void show() {
        markExposed();
    }

    public void notifyShow() {
        markExposed();
    }

    public void notifyShown() {
        markExposed();
    }

    public void notifyAdShown() {
        markExposed();
    }

    public void notifyExposed() {
        markExposed();
    }

    public void onShow() {
        markExposed();
    }

    public void onShown() {
        markExposed();
    }

    public void onAdShow() {
        markExposed();
    }

    public void onAdShown() {
        markExposed();
    }

    public void onPresent() {
        markExposed();
    }

    public void onAdExposed() {
        markExposed();
    }

    public void onExposed() {
        markExposed();
    }

    public void onExposure() {
        markExposed();
    }

    public void recordExposure() {
        markExposed();
    }

    public void recordShow() {
        markExposed();
    }

    public void markVideoShown() {
        markExposed();
    }

    public void reportExposure() {
        markExposed();
    }

    public void reportShow() {
        markExposed();
    }

    public void trackExposure() {
        markExposed();
    }

    /** The ad's view came into sight: the request counts as shown. */
    public void start() {
        markExposed();
    }

    /** Ends the show's start: the listeners of the request hear that it was shown. */
    public void stop() {
        AdManager.sharedInstance().notifyShown(this);
    }

    /** The line a card shows under the ad: the platform that served it. */
    public String getSubtitle() {
        return getPlatform();
    }

    public void startDownload() {
        putExtra(AdEventReporter.eventType, "download");
    }

    // clicked

    public void markClicked() {
        clicked = true;
        moveTo(STATUS_CLICKED);
    }

    public boolean hasClicked() {
        return clicked;
    }

    public void notifyClicked() {
        markClicked();
    }

    public void notifyClick() {
        markClicked();
    }

    public void notifyAdClicked() {
        markClicked();
    }

    public void onClick() {
        markClicked();
    }

    public void onClicked() {
        markClicked();
    }

    public void onAdClick() {
        markClicked();
    }

    public void onAdClicked() {
        markClicked();
    }

    public void recordClick() {
        markClicked();
    }

    public void reportClick() {
        markClicked();
    }

    // rewarded

    public void grantReward() {
        rewarded = true;
    }

    public void notifyReward() {
        grantReward();
    }

    public void notifyReward(int amount) {
        putExtra("reward_amount", String.valueOf(amount));
        grantReward();
    }

    public void onReward() {
        grantReward();
    }

    public void onRewardComplete() {
        grantReward();
    }

    public void onRewardEarned(boolean verified) {
        if (verified) {
            grantReward();
        }
    }

    // closed

    public void markClosed() {
        moveTo(STATUS_CLOSED);
        CloseListener listener = closeListener;
        closeListener = null;
        if (listener != null) {
            listener.nativeClose();
        }
    }

    public void notifyClose() {
        markClosed();
    }

    public void close() {
        markClosed();
    }

    public void closeAd() {
        close();
    }

    public void notifyClosed() {
        markClosed();
    }

    public void onClosed() {
        markClosed();
    }

    public void onAdClosed() {
        markClosed();
    }

    public void onOpenedClosed() {
        markClosed();
    }

    public void notifyFinished() {
        markClosed();
    }

    public void complete() {
        finish();
    }

    public void finish() {
        markClosed();
    }

    public void onFinish() {
        markClosed();
    }

    public void dismiss() {
        status = STATE_HIDDEN;
    }

    /** A shown ad is taken off the screen before it ends. */
    public void cancelShow() {
        dismiss();
    }

    // failed

    public void fail(String code, String message) {
        errorCode = code;
        errorMessage = message;
        LogUtils.logDebug(TAG, describe() + " " + code + " " + message);
        if (status < STATUS_CLOSED) {
            status = STATUS_FAILED;
        }
        AdRequestCallback callback = bidCallback;
        bidCallback = null;
        if (callback != null) {
            callback.onFail();
        }
    }

    public void failWith(String code, String message) {
        fail(code, message);
    }

    public void notifyError(String code, String message) {
        fail(code, message);
    }

    /** A failure with the platform's own code and message beside the app's. */
    public void notifyError(String code, String message, String platformCode, String platformMessage) {
        onLoadFailed(code, message, platformCode, platformMessage);
    }

    public void notifyFailure(String code, String message, String platformCode, String platformMessage) {
        onLoadFailed(code, message, platformCode, platformMessage);
    }

    public void notifyFailed(String code, String message) {
        fail(code, message);
    }

    public void onError(String code, String message) {
        fail(code, message);
    }

    public void onFail(String code, String message) {
        fail(code, message);
    }

    public void onFailed(String code, String message) {
        fail(code, message);
    }

    public void onFailure(String code, String message) {
        fail(code, message);
    }

    public void onFeedError(String code, String message) {
        fail(code, message);
    }

    public void onLoadError(String code, String message) {
        fail(code, message);
    }

    public void onLoadFailed(String code, String message) {
        fail(code, message);
    }

    public void onLoadFailed(String code, String message, String platformCode, String platformMessage) {
        fail(TextUtils.isEmpty(platformCode) ? code : platformCode, message + " " + platformMessage);
    }

    public void onCloseFailed(String code, String message) {
        fail(code, message);
    }

    public void onNoAd(String code, String message) {
        fail(code, message);
    }

    public void onAdError(String code, String message) {
        reportError(code, message);
    }

    public void reportError(String code, String message) {
        fail(code, message);
    }

    public void reportFail(String code, String message) {
        fail(code, message);
    }

    public void reportLoadError(String code, String message) {
        fail(code, message);
    }

    public void reportShowError(String code, String message) {
        fail(code, message);
    }

    public void reportVideoError(String code, String message) {
        fail(code, message);
    }

    public void reportRenderError(String code, String message) {
        fail(code, message);
    }

    public void reportBidError(String code, String message) {
        fail(code, message);
    }

    public void reportPriceFailure(String code, String message) {
        fail(code, message);
    }

    // released

    public void release() {
        status = STATE_RELEASED;
        bidCallback = null;
        closeListener = null;
    }

    public void destroy() {
        release();
    }

    public void onRelease() {
        release();
    }

    public void resetSlot() {
        status = STATUS_NONE;
        shown = false;
        bidPrice = null;
    }

    // the self-rendered ad views (ad/widget/banner, ad/template) and their slot manager

    /** Names of the events a closed view reports for a request that has no id. */
    public static final class EventType {
        public static final String mFirstBanner = "first_banner", mSelf = "self", QueueRunner = "queue";

        private EventType() {
        }
    }

    /** Reports an event of the request to the event url, with the request's parameters, to the log. */
    public static void sendReport(String url, String event, HashMap<String, String> params) {
        LogUtils.logDebug(TAG, event + " " + url + " " + params);
    }

    /** Reports an ad event under the request's key, with its tracking parameters, to the log. */
    public static void report(String key, String event, HashMap<String, String> trackingInfo) {
        LogUtils.logDebug(TAG, key + " " + event + " " + trackingInfo);
    }

    public String buildEventUrl(String path) {
        return requestUrl + path;
    }

    public HashMap<String, String> getTrackingInfo() {
        return requestParams;
    }

    public void logEvent(String tag, String event, String code, String message) {
        LogUtils.logDebug(TAG, describe() + " " + tag + " " + event + " " + code + " " + message);
    }

    /** The shown view is closed by the user. */
    public void reportClose() {
        markClosed();
    }

    /** The view that showed the request is gone: nothing more is reported for it. */
    public void finishRequest() {
        release();
    }

    /** The ad is made into its view. */
    public void resolve() {
        markLoaded();
    }

    /** The ad's view is on the screen. */
    public void apply() {
        markExposed();
    }

    public void reportError(String code, String message, String platformCode, String platformMessage) {
        onLoadFailed(code, message, platformCode, platformMessage);
    }

    public void setError(String code, String message) {
        fail(code, message);
    }

    /** A whole-number setting of the request, or -1 where it has none. */
    public int getIntConfig(String key) {
        try {
            return Integer.parseInt(getExtra(key));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public void reportEvent(String tag, String event, String code, String message) {
        logEvent(tag, event, code, message);
    }

    /** Which side of the view the ad's close button sits on, as the request sets it. */
    public String getLogoAlignment() {
        return getExtra(HIDDEN_EXTRA);
    }

    public void logValue(String key, String value) {
        requestParams.put(key, value);
    }

    /** Reports a state of the request under the id its key holds, to the log. */
    public static void reportEvent(int stateId, String event, int requestId) {
        LogUtils.logDebug(TAG, stateId + " " + event + " " + requestId);
    }

    public int getErrorCode() {
        return status;
    }

    public void putState(String code, String message) {
        reportError(code, message);
    }

    public int getStateId(String key) {
        return getInt(key);
    }

    public void trackEvent(String tag, String event) {
        logEvent(tag, event, "", "");
    }

    public String getConfig(String key) {
        return getExtra(key);
    }

    /** The view format asked for (banner, splash, interstitial, ...), by which the slot manager picks the view. */
    public String getFormat() {
        return getExtra(HIDDEN_EXTRA);
    }

    /** The style within the format, by which the slot manager and the templates pick a layout. */
    public int getStyle() {
        return getInt(HIDDEN_EXTRA);
    }

    public int getAdLayoutType() {
        return getStyle();
    }

    public int getTemplateType() {
        return getStyle();
    }

    public int getAdStyle() {
        return getStyle();
    }

    /** Takes the newer request's extras and parameters for this one's. */
    public void update(AdRequest newer) {
        if (newer == null || newer == this) {
            return;
        }
        extras.putAll(newer.extras);
        requestParams.putAll(newer.requestParams);
    }
}
