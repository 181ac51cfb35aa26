package ad.manager;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

import app.init.lifecycle.AdSdkManager;
import sdk.ads.core.nativead.AdError2;

/**
 * The ad host: the application and activity ads show in, the layers over the activity they are added to, and
 * the requests being shown with their loaded native ads.
 */
public class AdManager2 {

    private static final AdManager2 INSTANCE = new AdManager2();

    private final SparseArray<AdRequest> requestsById = new SparseArray<>();
    private final Map<String, AdRequest> requestsByKey = new HashMap<>();
    private final SparseArray<AdError2> adsById = new SparseArray<>();

    private AdManager2() {
    }

    public static AdManager2 getInstance() {
        return INSTANCE;
    }

    public Application getApplication() {
        return AdSdkManager.getInstance().getApplication();
    }

    public Activity getCurrentActivity() {
        return AdSdkManager.getInstance().getCurrentActivity();
    }

    public boolean isTestMode() {
        return AdSdkManager.getInstance().getDetailValue().startsWith("debug=true");
    }

    /** Ads are not shown while no activity is in front. */
    public boolean isShowBlocked() {
        return getCurrentActivity() == null;
    }

    public ViewGroup findContainer(String name) {
        return getLayer(name);
    }

    /** The full-screen layer of that name over the current activity, made on first use. */
    public ViewGroup getLayer(String name) {
        Activity activity = getCurrentActivity();
        if (activity == null) {
            return new FrameLayout(getApplication());
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        View layer = content.findViewWithTag(name);
        if (layer instanceof ViewGroup) {
            return (ViewGroup) layer;
        }
        FrameLayout created = new FrameLayout(activity);
        created.setTag(name);
        content.addView(created, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return created;
    }

    public void attachViewToLayer(View view, String layerName) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        getLayer(layerName).addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Keeps the request while it is shown, so that its id and key find it, and marks it shown. */
    public void showAd(AdRequest request, Object callback) {
        if (request == null) {
            return;
        }
        requestsById.put(request.getId(), request);
        if (!TextUtils.isEmpty(request.getAdKey())) {
            requestsByKey.put(request.getAdKey(), request);
        }
        request.markExposed();
    }

    public AdRequest getAdById(int id) {
        return requestsById.get(id);
    }

    public AdRequest getAdByKey(String key) {
        return requestsByKey.get(key);
    }

    public void removeAd(int id) {
        AdRequest request = requestsById.get(id);
        requestsById.remove(id);
        adsById.remove(id);
        if (request != null) {
            requestsByKey.remove(request.getAdKey());
            request.release();
        }
    }

    public void dismissAd(AdRequest request) {
        if (request != null) {
            request.dismiss();
            removeAd(request.getId());
        }
    }

    /** Keeps a native ad made for a request, for {@link #getPluginFor}. */
    public void registerAd(AdError2 ad) {
        if (ad.getAdRequest() != null) {
            adsById.put(ad.getAdRequest().getId(), ad);
        }
    }

    /** The native ad loaded for the request, if any. */
    public AdError2 getPluginFor(AdRequest request) {
        return request == null ? null : adsById.get(request.getId());
    }

    /** The native ad loaded for the ad key, if any. */
    public AdError2 createAd(String key) {
        return getPluginFor(requestsByKey.get(key));
    }

    /** The requests named in a list of ad keys (comma-separated), those that are known. */
    public java.util.List<AdRequest> parseAds(String keys) {
        java.util.List<AdRequest> list = new java.util.ArrayList<>();
        if (!TextUtils.isEmpty(keys)) {
            for (String key : keys.split(",")) {
                AdRequest request = requestsByKey.get(key.trim());
                if (request != null) {
                    list.add(request);
                }
            }
        }
        return list;
    }

    // the native engine's calls (AdFacade): whether the layers are paused; the per-key view state it reports is not kept

    private boolean layersPaused;

    /** The state of the request with the id, or {@link AdRequest#STATUS_NONE} for one not loaded. */
    public int getStatusById(int id) {
        AdRequest request = getAdById(id);
        return request == null ? AdRequest.STATUS_NONE : request.getStatus();
    }

    /** Asks the engine to load the ad key. */
    public void checkAd(String key) {
        AdManager3.getInstance().loadAD(key);
    }

    /** The engine says the ad key is to show. */
    public void onNotify(String key) {
        showAdById(key);
    }

    /** Asks the engine to load the placement the params name; false when it refused. */
    public boolean requestAd(AdParams params) {
        return AdManager3.getInstance().loadAD(params.getPlacement()) == 0;
    }

    public void updateAdState(String key, boolean visible, int screenMode) {
    }

    public void onPlayStatus(String key, int screenMode) {
    }

    /** 1 while the layers show ads, 0 while paused. */
    public int getState() {
        return layersPaused ? 0 : 1;
    }

    public void resumeLayers() {
        layersPaused = false;
    }

    public void pauseLayers(boolean paused) {
        layersPaused = paused;
    }

    /** The engine hands over user data; nothing reads it. */
    public void discardAd(String data) {
    }

    /** Drops the request of the ad key. */
    public void registerAd(String key) {
        AdRequest request = getAdByKey(key);
        if (request != null) {
            removeAd(request.getId());
        }
    }

    public void closeAD(String key) {
        dismissAd(getAdByKey(key));
    }

    public void showAdById(String key) {
        showAd(getAdByKey(key), null);
    }

    /** The host a view of the request shows in when its caller gave none: the layers over the current activity. */
    public ViewEventListener createAdListener(AdRequest request) {
        return new ViewEventListener() {
            @Override
            public Activity getActivity() {
                return getCurrentActivity();
            }

            @Override
            public void onViewEvent(View view, String eventType) {
                attachViewToLayer(view, eventType);
                showAd(request, null);
            }
        };
    }
}
