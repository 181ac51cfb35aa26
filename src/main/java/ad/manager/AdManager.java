/*
 * Routes ad loading and showing through the AdManager3 and AdManager2 singletons and passes their
 * outcomes back to caller-supplied callbacks and listeners. A load registers a LoadCallback under
 * the normalized ad key once the loader accepts it, and later load outcomes reach it through
 * notifyLoaded, reportError or closeAd. A show goes through dispatchLoad, which binds an
 * AdListener to the request id, fills in the request's position and hands it to AdManager2. Show
 * events then reach the listener through the notify methods, onAdFailed and destroyAd. Listener
 * lookup checks the id table before the ad-key table, and all three plain HashMaps are shared by
 * these methods.
 */
package ad.manager;

import android.text.TextUtils;

import app.assetconfig.LogUtils;
import app.init.lifecycle.AdSdkManager;
import app.sdk.core.base.singleton.SingletonBase;
import com.app.util.StringDecoder;
import com.galririx.nativebridge.NativeBridge;

import sdk.ads.core.nativead.AdError2;
import app.strings.format.text.AdTypeFormatter;

import java.util.HashMap;

/**
 * AdManager
 * 广告管理器，统一处理广告的加载、预加载与状态回调。
 */
public class AdManager extends SingletonBase {

    /**
     * AdListener
     * 广告事件监听接口。
     */
    public interface AdListener {
        /**
         * Called by notifyClosed. Of the methods below, onAdClosed comes from destroyAd,
         * onAdClicked from notifyClicked, onAdError from onAdFailed and onAdReady from
         * notifyShown. onAdFailed is called only when dispatchLoad rejects a request before any
         * show starts.
         */
        void onAdSkipped(AdRequest request);
        void onAdClosed(AdRequest request);
        void onAdClicked(AdRequest request);
        void onAdError(AdRequest request, EventPayload error);
        void onAdFailed(EventPayload error);
        void onAdReady(AdRequest request);
    }

    /**
     * LoadCallback
     * 广告加载回调接口，传递广告加载结果。
     */
    public interface LoadCallback {
        /**
         * Called by notifyLoaded. A rejected load calls onError then onFailure, and an accepted
         * one calls onSuccess. onLoadResult comes from reportError, and closeAd also calls
         * onFailure.
         */
        void onLoaded(AdRequest result);
        void onError(EventPayload error);
        void onLoadResult(AdRequest request,EventPayload error);
        void onFailure();
        void onSuccess();
    }

    // 按广告位键存储的回调与监听
    private final HashMap<String, LoadCallback> adCallbacks = new HashMap<>();
    /**
     * Filled only by replaceListener, keyed by the normalized key, and consulted only after the id
     * table misses in getListener.
     */
    private final HashMap<String, AdListener> listeners = new HashMap<>();
    // 按请求 ID 存储的监听
    private final HashMap<Integer, AdListener> listenersById = new HashMap<>();

    /**
     * Looks up by getAdKey() exactly as the request carries it, so it finds a callback only when
     * that string equals the normalized key the callback was stored under. A null request or an
     * empty key yields null.
     */
    private LoadCallback getCallback(AdRequest param) {
        if (param != null && !TextUtils.isEmpty(param.getAdKey()))
            return adCallbacks.get(param.getAdKey());
        return null;
    }

    /**
     * The id table wins even when it maps the id to null, because containsKey is then true. That
     * null is returned without trying the ad-key table, which is why registerListener removes the
     * entry instead of storing null.
     */
    private AdListener getListener(AdRequest param) {
        if (param != null) {
            // 优先使用按 ID 的监听表
            if (listenersById.size() > 0 && listenersById.containsKey(param.getId()))
                return listenersById.get(param.getId());
            // 其次使用按广告位的监听表
            if (listeners.size() > 0 && !TextUtils.isEmpty(param.getAdKey()))
                return listeners.get(param.getAdKey());
        }
        return null;
    }

    public static AdManager sharedInstance()
    {
        return (AdManager) getInstance(AdManager.class);
    }

    public void loadAd(String name, LoadCallback callback)
    {
        // The normalized key decides the empty-key rejection and is the storage key for the
        // callback, but the raw name is what goes to AdManager3.loadAD below.
        final String normKey = NativeBridge.normalizeKey(name);
        StringBuilder builder = new StringBuilder();
        String keyInfo = AdTypeFormatter.concat(new byte[]{}, 146, builder, normKey);
        LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 87), keyInfo);
        // An empty key fails before the loader is touched: onError then onFailure are called, and
        // nothing is stored.
        if (TextUtils.isEmpty(normKey)) {
            if (callback != null) {
                callback.onError(new EventPayload(StringDecoder.decodeString(new byte[]{}, 109), 
                                                          StringDecoder.decodeString(new byte[]{}, 63), "", ""));
                callback.onFailure();
            }
            return;
        }
        int ret = AdManager3.getInstance().loadAD(name);
        StringBuilder builder1 = new StringBuilder();
        String retInfo = AdTypeFormatter.concatInt(new byte[]{}, 75, builder1, ret);
        LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 159), retInfo);
        // Negative results are failures. -1 through -5 each get a fixed code and message, while
        // any other negative value becomes a payload whose code is the number as text, e.g. -7
        // gives code "-7" with an empty message.
        if (ret < 0) {
            EventPayload error;
            switch (ret) {
                case -1:
                    error = new EventPayload(StringDecoder.decodeString(new byte[]{}, 106), StringDecoder.decodeString(new byte[]{}, 227), "", "");
                    break;
                case -2:
                    error = new EventPayload(StringDecoder.decodeString(new byte[]{}, 212), StringDecoder.decodeString(new byte[]{}, 110), "", "");
                    break;
                case -3:
                    error = new EventPayload(StringDecoder.decodeString(new byte[]{}, 99), StringDecoder.decodeString(new byte[]{}, 39), "", "");
                    break;
                case -4:
                    error = new EventPayload(StringDecoder.decodeString(new byte[]{}, 58), StringDecoder.decodeString(new byte[]{}, 85), "", "");
                    break;
                case -5:
                    error = new EventPayload(StringDecoder.decodeString(new byte[]{}, 72), StringDecoder.decodeString(new byte[]{}, 45), "", "");
                    break;
                default:
                    error = new EventPayload(""+ret, "", "", "");
                    break;
            }
            String errorInfo = StringDecoder.decodeString(new byte[]{}, 103) + error.toJson();
            LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 82), errorInfo);
            // On failure the callback is not stored, so a callback registered earlier for the same
            // key stays in place.
            if (callback != null) {
                callback.onError(error);
                callback.onFailure();
            }
        } else {
            // Success: store callback and notify success
            if (callback != null) {
                // Stored only on acceptance, replacing any earlier callback for the key. Later
                // outcomes for this unit reach it through notifyLoaded, reportError and closeAd.
                adCallbacks.put(normKey, callback);
                callback.onSuccess();
            }
        }
    }

    public void preload(String name)
    {
        // With no callback, failures are only logged, and an accepted load leaves the stored
        // callback for the key unchanged.
        loadAd(name, null);
    }

    public boolean isADReady(String name)
    {
        // Passes the raw name, not the normalized key.
        return AdManager3.getInstance().isADReady(name);
    }

    public AdError2 getAdResult(AdRequest param)
    {
        return AdManager2.getInstance().getPluginFor(param);
    }

    /**
     * 通知按广告位键注册的回调加载失败。
     */
    public void closeAd(String adKey) {
        // Uses adKey as given, without normalizing, so it must match the normalized key the
        // callback was stored under. An unknown key does nothing.
        LoadCallback cb = adCallbacks.get(adKey);
        if (cb != null) {
            cb.onFailure();
        }
    }

    public AdError2 getAdInfo(String ad)
    {
        return AdManager2.getInstance().createAd(ad);
    }

    public void notifyLoaded(AdRequest param)
    {
        LoadCallback callback = getCallback(param);
        if(callback != null) {
            callback.onLoaded(param);
        }
    }

    public void notifyShown(AdRequest param)
    {
        AdListener listener = getListener(param);
        if(listener != null) {
            listener.onAdReady(param);
        }
    }

    public void notifyClicked(AdRequest param)
    {
        // Logs the size of the ad-key table, not the id table that getListener checks first.
        String sizeInfo = StringDecoder.decodeString(new byte[]{}, 10) + listeners.size();
        LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 187), sizeInfo);
        AdListener listener = getListener(param);
        if(listener != null){
            LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 14), StringDecoder.decodeString(new byte[]{}, 137));
            listener.onAdClicked(param);
            // The id binding is dropped after the click is delivered, so later events for this
            // request reach only a listener in the ad-key table, if there is one.
            removeListenerById(param);
        }
    }

    public void notifyClosed(AdRequest param)
    {
        AdListener listener = getListener(param);
        if(listener != null) {
            // A close is delivered as onAdSkipped; onAdClosed is sent only by destroyAd.
            listener.onAdSkipped(param);
        }
    }

    public void reportError(AdRequest param,EventPayload errorInfo)
    {
        LoadCallback callback = getCallback(param);
        if(callback != null) {
            callback.onLoadResult(param,errorInfo);
        }
    }

    public void onAdFailed(AdRequest request,EventPayload errorInfo)
    {
        AdListener listener = getListener(request);
        if(listener != null) {
            listener.onAdError(request,errorInfo);
        }
    }

    public void destroyAd(AdRequest ad) {
        // Only notifies the listener; it neither removes the id binding nor calls AdManager2.
        AdListener listener = getListener(ad);
        LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 54), StringDecoder.decodeString(new byte[]{}, 141));
        if(listener != null) {
            LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 27), StringDecoder.decodeString(new byte[]{}, 215));
            listener.onAdClosed(ad);
        }
    }

    /**
     * A null param is ignored, but a null listener is stored, and that entry then hides any ad-key
     * listener for the id in getListener.
     */
    public void bindListener(AdRequest param, AdListener listener) {
        if (param != null) {
            listenersById.put(param.getId(), listener);
        }
    }

    public void dispatchLoad(String adKey, AdRequest param, AdShowCallback callback, AdListener listener) {
        final String normKey = NativeBridge.normalizeKey(adKey);
        StringBuilder builder = new StringBuilder();
        String keyInfo = AdTypeFormatter.concat(new byte[]{}, 225, builder, normKey);
        LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 68), keyInfo);
        String listenerInfo = StringDecoder.decodeString(new byte[]{}, 170) + listener;
        LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 27), listenerInfo);
        
        // An empty key or a null request ends with listener.onAdFailed when a listener is given,
        // and nothing reaches AdManager2.
        if (!TextUtils.isEmpty(normKey)) {
            if (param != null) {
                if (listener != null) {
                    // Bound before the show starts so that events fired during showAd already find
                    // the listener. A null listener leaves any earlier binding in place.
                    listenersById.put(param.getId(), listener);
                }
                int separatorIndex = normKey.indexOf(StringDecoder.decodeString(new byte[]{}, 182));
                // The position is the normalized key up to the first separator, or the whole key
                // when the separator is absent. For example, with the separator at index 4 the
                // first four characters are taken.
                String position = separatorIndex < 0 ? normKey : normKey.substring(0, separatorIndex);
                StringBuilder builder1 = new StringBuilder();
                String positionInfo = AdTypeFormatter.join(new byte[]{}, 16, builder1, position);
                LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 63), positionInfo);
                // A request that AdManager2 already holds under the same id lends its non-empty
                // position and one extra value, so a repeat show keeps its earlier position.
                AdRequest adParam = AdManager2.getInstance().getAdById(param.getId());
                if (null != adParam && !adParam.getPosition().isEmpty()){
                    param.setPosition(adParam.getPosition());
                    String posTrack = adParam.getExtra(StringDecoder.decodeString(new byte[]{}, 117));
                    param.putExtra(StringDecoder.decodeString(new byte[]{}, 227), posTrack);
                }

                // The key prefix becomes the position only when neither the caller nor the earlier
                // request supplied one, and it is then also stored as an extra.
                if (param.getPosition().isEmpty()) {
                    param.setPosition(position);
                    param.putExtra(StringDecoder.decodeString(new byte[]{}, 184), position);
                }
                // The raw key, not the normalized one, is kept on the request.
                param.setRawKey(adKey);

                AdManager2.getInstance().showAd(param, callback);
            } else if (listener != null) {
                listener.onAdFailed(new EventPayload(StringDecoder.decodeString(new byte[]{}, 154), StringDecoder.decodeString(new byte[]{}, 182), "", ""));
            }
        } else if (listener != null) {
            listener.onAdFailed(new EventPayload(StringDecoder.decodeString(new byte[]{}, 115), StringDecoder.decodeString(new byte[]{}, 107), "", ""));
        }
    }

    /** Sets the listener the request's show events go to; null takes it away. */
    public void registerListener(AdRequest param, AdListener listener) {
        if (param == null) {
            return;
        }
        if (listener != null) {
            // A null listener removes the id entry rather than storing null, so getListener can
            // fall back to the ad-key table.
            bindListener(param, listener);
        } else {
            removeListenerById(param);
        }
    }

    /** Forgets the request and the native ad loaded for it. */
    public void removeAdInfo(AdRequest param) {
        if (param != null) {
            // Only AdManager2's record is removed; any listener bound to this id stays in
            // listenersById.
            AdManager2.getInstance().removeAd(param.getId());
        }
    }

    /** Shows the request's ad under the ad key into the host, its events going to the listener. */
    public void loadAd(String adKey, AdRequest param, AdShowCallback callback, AdListener listener) {
        dispatchLoad(adKey, param, callback, listener);
    }

    /**
     * Same flow as the name-only loadAd, except that the loader receives width and height and the
     * error payloads use their own strings.
     */
    public void loadAdWithParams(String adKey, LoadCallback callback, int width, int height) {
        final String normKey = NativeBridge.normalizeKey(adKey);
        StringBuilder builder = new StringBuilder();
        String keyInfo = AdTypeFormatter.join(new byte[]{}, 5, builder, normKey);
        LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 167), keyInfo);
        
        if (TextUtils.isEmpty(normKey)) {
            if (callback != null) {
                callback.onError(new EventPayload(StringDecoder.decodeString(new byte[]{}, 192), StringDecoder.decodeString(new byte[]{}, 142), "", ""));
                callback.onFailure();
            }
            return;
        }

        // 使用带参数的加载方法
        int ret = AdManager3.getInstance().loadAD(adKey, width, height);
        StringBuilder builder1 = new StringBuilder();
        String retInfo = AdTypeFormatter.concatInt(new byte[]{}, 38, builder1, ret);
        LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 17), retInfo);
        
        // Same negative-code mapping as loadAd: -1 to -5 are fixed, and any other negative value
        // becomes its decimal text.
        if (ret < 0) {
            EventPayload error;
            switch (ret) {
                case -1:
                    error = new EventPayload(StringDecoder.decodeString(new byte[]{}, 123), StringDecoder.decodeString(new byte[]{}, 91), "", "");
                    break;
                case -2:
                    error = new EventPayload(StringDecoder.decodeString(new byte[]{}, 0), StringDecoder.decodeString(new byte[]{}, 210), "", "");
                    break;
                case -3:
                    error = new EventPayload(StringDecoder.decodeString(new byte[]{}, 27), StringDecoder.decodeString(new byte[]{}, 113), "", "");
                    break;
                case -4:
                    error = new EventPayload(StringDecoder.decodeString(new byte[]{}, 149), StringDecoder.decodeString(new byte[]{}, 56), "", "");
                    break;
                case -5:
                    error = new EventPayload(StringDecoder.decodeString(new byte[]{}, 120), StringDecoder.decodeString(new byte[]{}, 82), "", "");
                    break;
                default:
                    error = new EventPayload("" + ret, "", "", "");
                    break;
            }
            String errorInfo = StringDecoder.decodeString(new byte[]{}, 138) + error.toJson();
            LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 147), errorInfo);
            if (callback != null) {
                callback.onError(error);
                callback.onFailure();
            }
        } else {
            // Success: store callback and notify success
            if (callback != null) {
                // As in loadAd, the callback is stored only on acceptance and under the normalized
                // key, even though AdManager3 was given the raw adKey.
                adCallbacks.put(normKey, callback);
                callback.onSuccess();
            }
        }
    }
    /**
     * 按请求 ID 移除监听。
     */
    private void removeListenerById(AdRequest req) {
        // The size check only skips the removal when the table is empty; a missing id is a no-op
        // either way.
        if (req != null && listenersById.size() > 0) {
            listenersById.remove(req.getId());
        }
    }
    /** Sets the unit's load callback; null takes it away. */
    public void putCallback(String name, LoadCallback callback) {
        // A non-null callback goes through replaceCallback, which ignores keys that normalize to
        // empty. A null callback removes the normalized key.
        if (callback != null) {
            replaceCallback(name, callback);
        } else {
            adCallbacks.remove(NativeBridge.normalizeKey(name));
        }
    }

    public void replaceCallback(String name, LoadCallback callback) {
        final String normKey = NativeBridge.normalizeKey(name);
        // A key that normalizes to empty is dropped without any callback or log.
        if (!TextUtils.isEmpty(normKey))
        {
            adCallbacks.put(normKey,callback);
        }
    }

    public boolean isAdAvailable(String adKey) {
        AdSdkManager manager = AdSdkManager.getInstance();
        // Returns false until AdSdkManager reports initialization, without asking NativeBridge.
        if (manager.isInitialized()) {
            return NativeBridge.isAvailable(adKey);
        } else {
            return false;
        }
    }

    public AdRequest getReadyParam(String name)
    {
        return AdManager3.getInstance().getReadyParam(name);
    }

    public void reportEvent(String eventName) {
        AdSdkManager manager = AdSdkManager.getInstance();
        // Events sent before initialization are dropped here.
        if (manager.isInitialized()) {
            NativeBridge.sendEvent(eventName);
        }
    }

    public String processKey(String originalKey) {
        return NativeBridge.convertKey(originalKey);
    }

    public void replaceListener(String name, AdListener listener) {
        final String normKey = NativeBridge.normalizeKey(name);
        if (!TextUtils.isEmpty(normKey))
        {
            // Listeners in this table are reached only when the id table has no entry for the
            // request.
            listeners.put(normKey,listener);
        }
    }

    public void dismiss(AdRequest param)
    {
        // A null request is ignored.
        if (param!=null)
        {
            AdManager2.getInstance().dismissAd(param);
        }
    }
}
