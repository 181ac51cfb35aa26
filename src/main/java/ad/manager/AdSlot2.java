/*
 * Manages one ad slot for an ad unit id, from loading through display to release. Creating a slot
 * registers it with AdManager3; load asks AdManager3 to load the unit, then checks AdManager2 for
 * a cached ad under a key built from unit id, size and position. Depending on the result it passes
 * that ad on, reports an error payload or signals readiness through the listener. A bound
 * AdRequest is shown by requestAd or showAd, which copy position and size into the ad's extras and
 * hand it to AdManager2; release unbinds the ad, drops the listener and unregisters the slot.
 */
package ad.manager;

import com.app.util.StringDecoder;
import com.galririx.nativebridge.NativeBridge;

import app.assetconfig.LogUtils;
import sdk.ads.core.nativead.AdError2;
import sdk.util.text.format.ErrorMessageBuilder;

public class AdSlot2 {
    /**
     * Public and mutable; getRequestUrl, attachAd and load all read it at call time.
     */
    public String adUnitId = "";
    private int posX;
    private int posY;
    private int adWidth;
    private int adHeight;
    /**
     * Only setLayout sets this; setSize keeps the previous value, which starts at 0, and load
     * passes it into the cache key.
     */
    private int maxAdSize;
    /**
     * The single bound ad; attachAd refuses to replace it, so a new ad is taken only after release
     * clears this.
     */
    private AdRequest loadedAd = null;
    private AdListener listener = null;
    /**
     * Stays -1 until load runs, then holds AdManager3.loadAD's result, where a negative value
     * means failure.
     */
    private int errorCode = -1;
    private boolean shown = false;   // Flag to track if the ad has been shown
    private boolean closed = false;  // Flag to track if the ad has been closed
    /**
     * Once cancelFetch sets this, nothing here clears it, so requestAd and showAd return early for
     * the rest of the slot's life.
     */
    private boolean cancelled = false;  // Flag to track if the ad has been cancelled
    /**
     * Set by the first handleResponse call so later calls are ignored; release does not reset it.
     */
    private boolean requested = false;

    /**
     * The listener is told before destroy, because release sets it to null.
     */
    public void close() {
        if (listener != null) {
            listener.onClose();
        }
        destroy();
    }

    public static AdSlot2 create(String adUnitId) {
        return new AdSlot2(adUnitId);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void notifyError(EventPayload payload) {
        if (listener != null) {
            listener.onError(payload);
        }
    }

    public void notifyAdClosed() {
        if (listener != null) {
            listener.onDismissed();
        }
    }

    public void setSize(int x, int y, int w, int h) {
        posX = x;
        posY = y;
        adWidth = w;
        adHeight = h;
    }

    public void setLayout(int x, int y, int w, int h, int maxSize) {
        posX = x;
        posY = y;
        adWidth = w;
        adHeight = h;
        maxAdSize = maxSize;
    }

    public void setListener(AdListener l) {
        listener = l;
    }

    public AdRequest getAdResponse() {
        return loadedAd;
    }

    /**
     * Keeps an ad that is already bound. The new ad is stamped with this slot's request URL and
     * unit id and given bind state 1, which release later sets back to 0.
     */
    public void attachAd(AdRequest ad) {
        if (loadedAd != null) return;

        loadedAd = ad;
        loadedAd.setRequestUrl(getRequestUrl());
        loadedAd.setAdUnitId(adUnitId);
        loadedAd.setBindState(1);
    }

    /**
     * A status at or above AdRequest.STATUS_LIMIT marks the ad unusable; requestAd and showAd
     * apply the same check before display.
     */
    public boolean isLoaded() {
        return loadedAd != null && loadedAd.getStatus() < AdRequest.STATUS_LIMIT;
    }

    public boolean isShown() {
        return shown;
    }

    public void notifyEvent(EventPayload p) {
        if (listener != null) {
            listener.onEvent(p);
        }
    }

    /**
     * Returns silently when cancelled, and logs and returns when no usable ad is bound or no
     * listener is given. Otherwise it marks the slot shown, stores position and size, turned into
     * text by ErrorMessageBuilder, as extras on the ad and hands it to AdManager2.
     */
    public void requestAd(ViewEventListener l) {
        if (cancelled) {
            return;
        }

        if (loadedAd == null || loadedAd.getStatus() >= AdRequest.STATUS_LIMIT) {
            LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 18), StringDecoder.decodeString(new byte[]{}, 98));
            return;
        }

        if (l == null) {
            LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 70), StringDecoder.decodeString(new byte[]{}, 0));
            return;
        }
        shown = true;
        loadedAd.putExtra(StringDecoder.decodeString(new byte[]{}, 63), ErrorMessageBuilder.build(new StringBuilder(), posX, ""));
        loadedAd.putExtra(StringDecoder.decodeString(new byte[]{}, 141), ErrorMessageBuilder.build(new StringBuilder(), posY, ""));

        loadedAd.putExtra(StringDecoder.decodeString(new byte[]{}, 235), ErrorMessageBuilder.build(new StringBuilder(), adWidth, ""));
        loadedAd.putExtra(StringDecoder.decodeString(new byte[]{}, 77), ErrorMessageBuilder.build(new StringBuilder(), adHeight, ""));
        AdManager2.getInstance().showAd(loadedAd, l);
    }

    public void notifyAdCompleted() {
        if (listener != null) {
            listener.onCompleted();
        }
    }

    /**
     * Same steps as requestAd, but the ad's unit id is first overwritten with str, so the
     * displayed ad can carry an id different from this slot's adUnitId.
     */
    public void showAd(String str, ViewEventListener l) {
        if (cancelled) {
            return;
        }

        if (loadedAd == null || loadedAd.getStatus() >= AdRequest.STATUS_LIMIT) {
            LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 234), StringDecoder.decodeString(new byte[]{}, 194));
            return;
        }

        if (l == null) {
            LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 215), StringDecoder.decodeString(new byte[]{}, 76));
            return;
        }
        shown = true;
        loadedAd.setAdUnitId(str);
        loadedAd.putExtra(StringDecoder.decodeString(new byte[]{}, 201), ErrorMessageBuilder.build(new StringBuilder(), posX, ""));
        loadedAd.putExtra(StringDecoder.decodeString(new byte[]{}, 185), ErrorMessageBuilder.build(new StringBuilder(), posY, ""));

        loadedAd.putExtra(StringDecoder.decodeString(new byte[]{}, 20), ErrorMessageBuilder.build(new StringBuilder(), adWidth, ""));
        loadedAd.putExtra(StringDecoder.decodeString(new byte[]{}, 78), ErrorMessageBuilder.build(new StringBuilder(), adHeight, ""));
        AdManager2.getInstance().showAd(loadedAd, l);
    }

    /**
     * Sets bind state back to 0 before dropping the reference; with the listener gone, later
     * notify calls do nothing.
     */
    public void release() {
        AdManager3.getInstance().removeRender(this);
        if (loadedAd != null) {
            loadedAd.setBindState(0);
        }
        loadedAd = null;
        listener = null;
    }

    /**
     * Unlike handleResponse, this is not limited to one call and never reports onLoadResult; it
     * only binds and fires onLoaded when nothing is bound yet.
     */
    public void onAdResponse(AdRequest adResponse) {
        if (loadedAd == null && adResponse != null) {
            attachAd(adResponse);
            if (listener != null) {
                listener.onLoaded();
            }
        }
    }

    /**
     * Uses the bound ad, which is null after release.
     */
    public AdError2 getPlugin() {
        return AdManager2.getInstance().getPluginFor(loadedAd);
    }

    private AdSlot2() {
    }

    /**
     * Registering here means each slot made through create is tracked by AdManager3 until release
     * removes it.
     */
    private AdSlot2(String adUnitId) {
        this.adUnitId = adUnitId;
        AdManager3.getInstance().addRender(this);
    }

    public void destroy() {
        release();
    }

    /**
     * Runs at most once per slot. An earlier bound ad is kept, and onLoadResult reports whether
     * any ad is bound, so it can be true even when response is null.
     */
    public void handleResponse(AdRequest response) {
        if (requested) {
            return;
        }
        requested = true;
        if (response != null && loadedAd == null) {
            attachAd(response);
            if (listener != null) {
                listener.onLoaded();
            }
        }
        if (listener != null) {
            listener.onLoadResult(loadedAd != null);
        }
    }

    public void load() {
        errorCode = AdManager3.getInstance().loadAD(adUnitId);
        String key = NativeBridge.lIGzUwHNwucqu(adUnitId, adWidth, adHeight, posX, posY, maxAdSize);

        // A negative code is not reported when AdManager2 already holds an ad for this key whose
        // load state isn't 1; that ad goes to handleResponse instead.
        if (errorCode < 0) {
            EventPayload pi = null;
            AdRequest response = AdManager2.getInstance().getAdByKey(key);
            if (response != null && response.getLoadState() != 1) {  // If there is a valid response, we don't consider this an error
                handleResponse(response);
                return;
            }

            // Codes -1 to -5 each map to a fixed payload; any other negative code, such as -7,
            // gives a payload whose first field is built from the code by ErrorMessageBuilder.
            if (errorCode == -1) {
                pi = new EventPayload(StringDecoder.decodeString(new byte[]{}, 1), StringDecoder.decodeString(new byte[]{}, 65), "", "");
            } else if (errorCode == -2) {
                pi = new EventPayload(StringDecoder.decodeString(new byte[]{}, 107), StringDecoder.decodeString(new byte[]{}, 145), "", "");
            } else if (errorCode == -3) {
                pi = new EventPayload(StringDecoder.decodeString(new byte[]{}, 84), StringDecoder.decodeString(new byte[]{}, 111), "", "");
            } else if (errorCode == -4) {
                pi = new EventPayload(StringDecoder.decodeString(new byte[]{}, 191), StringDecoder.decodeString(new byte[]{}, 147), "", "");
            } else if (errorCode == -5) {
                pi = new EventPayload(StringDecoder.decodeString(new byte[]{}, 166), StringDecoder.decodeString(new byte[]{}, 140), "", "");
            } else {
                pi = new EventPayload(ErrorMessageBuilder.build(new StringBuilder(), errorCode, ""), "", "", "");
            }
            // Failure always reaches the listener as onError followed by onLoadResult(false).
            if (listener != null) {
                listener.onError(pi);
                listener.onLoadResult(false);
            }
        } else {
            // On success, onReady fires only when no usable cached ad exists for the key; if one
            // exists, the method returns with no callback at all.
            AdRequest response = AdManager2.getInstance().getAdByKey(key);
            if (response != null && response.getLoadState() != 1) {  // If there is a valid response, we should not consider this an error and allow it to proceed
                return;
            }

            if (listener != null) {
                listener.onReady();
            }
        }
    }

    /**
     * Depends on adUnitId alone, so changing the public field changes the URL stamped on ads bound
     * later.
     */
    public String getRequestUrl() {
        return NativeBridge.QboV(adUnitId);
    }

    /**
     * The flag is set before lifecycle.onStart runs, so onStart already sees the slot cancelled; a
     * null lifecycle throws after the flag is set.
     */
    public void cancelFetch(LifecycleListener lifecycle) {
        cancelled = true;
        lifecycle.onStart();
    }

    public void dispatchShow() {
        if (listener != null) {
            listener.onShow();
        }
    }

    /**
     * Always logs both flags, but asks AdManager3 to close this slot only once: the first call
     * after the ad is shown sets closed, so later calls only log.
     */
    public void logState() {
        String logMsg = StringDecoder.decodeString(new byte[]{}, 39) + shown + StringDecoder.decodeString(new byte[]{}, 138) + closed;
        LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 181), logMsg);

        if (shown && !closed) {
            closed = true;
            AdManager3.getInstance().closeAD(this);
        }
    }

    /**
     * Every call site checks the listener for null, so a slot without one drops these callbacks
     * silently.
     */
    public interface AdListener {
        void onEvent(EventPayload p);

        void onCompleted();

        void onClose();

        void onShow();

        void onDismissed();

        void onError(EventPayload p);

        void onLoaded();

        void onReady();

        void onLoadResult(boolean ok);
    }

}
