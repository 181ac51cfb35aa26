/*
 * Wraps one AdSlotManager behind a process-wide singleton and forwards each call to it, catching
 * any Throwable so failures inside the manager never reach callers. The manager is built once, in
 * the private constructor. If that construction throws, the field stays null, and every forwarding
 * method skips the manager and returns false, null or nothing. The one exception is stopRequest,
 * which still writes its debug log first.
 */
package ad.manager;

import com.ads.baidu.AdSlotManager;
import com.app.util.StringDecoder;

import sdk.ads.core.nativead.AdError2;
import app.assetconfig.LogUtils;

public class NativeDispatchProxy {
    private static String TAG = "NativeDispachProxy";
    private AdSlotManager nativeProxy = null;
    private static NativeDispatchProxy instance;

    /**
     * An exception from AdSlotManager is printed and swallowed here, leaving nativeProxy null
     * rather than making getInstance fail.
     */
    private NativeDispatchProxy() {
        try {
            nativeProxy = new AdSlotManager();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static NativeDispatchProxy getInstance() {
        if (instance == null) {
            instance = new NativeDispatchProxy();
        }
        return instance;
    }

    /**
     * Returns the manager's answer for the request, or false when the manager is missing or the
     * call throws.
     */
    public boolean handleRequest(AdRequest event) {
        if (nativeProxy != null) {
            try {
                return nativeProxy.updateAdRequest(event);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Failures from putAdRequest are dropped without logging.
     */
    public void sendMessage(int reqCode, Object adRequest) {
        if (nativeProxy != null) {
            try {
                nativeProxy.putAdRequest(reqCode, adRequest);
            } catch (Throwable e) {

            }
        }
    }

    public void stopRequest(int reqCode) {
        LogUtils.logDebugWithStack(TAG, StringDecoder.decodeString(new byte[]{}, 118));
        if (nativeProxy != null) {
            try {
                nativeProxy.removeAdRequest(reqCode);
            } catch (Throwable e) {

            }
        }
    }

    /**
     * Returns false on every path, whether or not loadAd completes, so the return value carries no
     * outcome.
     */
    public boolean dispatchWithCallback(AdRequest handleEvent, ViewEventListener eventListener) {
        if (nativeProxy != null) {
            try {
                nativeProxy.loadAd(handleEvent, eventListener);
            } catch (Throwable e) {
                LogUtils.logDebugWithStack(TAG, StringDecoder.decodeString(new byte[]{}, 71) + e.getMessage());
                e.printStackTrace();
            }
        }
        return false;
    }

    public void setConfig(AdError2 config) {
        if (nativeProxy != null) {
            try {
                nativeProxy.setConfig(config);
            } catch (Throwable e) {

            }
        }
    }

    public void setName(String name) {
        if (nativeProxy != null) {
            try {
                nativeProxy.closeAdByPlacement(name);
            } catch (Throwable e) {

            }
        }
    }

    /**
     * Passes the code to handleAdEvent with a fixed second argument of 1 and a null third
     * argument.
     */
    public void startTask(int code) {
        if (nativeProxy != null) {
            try {
                nativeProxy.handleAdEvent(code, 1, null);
            } catch (Throwable e) {

            }
        }
    }

    /**
     * Returns what tryShowAd reports, or false when the manager is missing or the call throws.
     */
    public boolean canHandle(AdError2 request, ViewEventListener listener) {
        if (nativeProxy != null) {
            try {
                return nativeProxy.tryShowAd(request, listener);
            } catch (Throwable e) {

            }
        }
        return false;
    }

    /**
     * Returns null both when the manager is missing and when getAdRequest throws, so callers
     * cannot tell these from a null result.
     */
    public Object getResult(int reqCode) {
        if (nativeProxy != null) {
            try {
                return nativeProxy.getAdRequest(reqCode);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public void release(int code) {
        if (nativeProxy != null) {
            try {
                nativeProxy.release(code);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
}
