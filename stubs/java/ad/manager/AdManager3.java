// Stand-in for the Java side of the native mediation engine (outside the native ad core, not available here): keeps which keys were asked for and loaded, and hands a load's end to the renders and AdManager's callbacks.
package ad.manager;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AdManager3 {

    /** loadAD's answers: engine not started, no key. */
    public static final int ERROR_NOT_INITIALIZED = -1, ERROR_NO_KEY = -2;

    private static final AdManager3 INSTANCE = new AdManager3();

    private final Set<String> requested = new HashSet<>();
    private final Set<String> ready = new HashSet<>();
    private final List<AdSlot2> renders = new ArrayList<>();
    private boolean initialized;

    public static AdManager3 getInstance() {
        return INSTANCE;
    }

    public void init() {
        initialized = true;
    }

    public int loadAD(String key) {
        return loadAD(key, 0, 0);
    }

    public int loadAD(String key, int width, int height) {
        if (!initialized) {
            return ERROR_NOT_INITIALIZED;
        }
        if (TextUtils.isEmpty(key)) {
            return ERROR_NO_KEY;
        }
        requested.add(key);
        return 0;
    }

    public boolean isADReady(String key) {
        return ready.contains(key);
    }

    public AdRequest getReadyParam(String key) {
        return ready.contains(key) ? AdManager2.getInstance().getAdByKey(key) : null;
    }

    public void addRender(AdSlot2 slot) {
        renders.add(slot);
    }

    public void removeRender(AdSlot2 slot) {
        renders.remove(slot);
    }

    public void closeAD(AdSlot2 slot) {
        ready.remove(slot.getAdUnitId());
        slot.notifyAdClosed();
    }

    /** The engine opens a landing page itself: nothing to open here. */
    public void openAD(String url) {
    }

    /** A network's load ended for the request: the key is ready and whoever waits for it hears. */
    public void onLoadEnd(int loadId, String response, AdRequest request) {
        if (request == null) {
            return;
        }
        request.setResponseData(response);
        String key = request.getAdKey();
        if (requested.remove(key)) {
            ready.add(key);
        }
        for (AdSlot2 slot : new ArrayList<>(renders)) {
            if (TextUtils.equals(slot.getAdUnitId(), key)) {
                slot.handleResponse(request);
            }
        }
        AdManager.sharedInstance().notifyLoaded(request);
    }

    public void coldSplashOpenResult(int loadId, int action) {
    }
}
