/*
 * Initializes the GDT ad SDK at most once per process for a given app id. Each call first logs the
 * id and the current state. The first call with a non-null id initializes the SDK without starting
 * it, then starts it with a listener that only logs the outcome. It also turns on multi-process
 * mode, sets the hostname verifier on the default Apache SSL socket factory, and records that
 * setup is done.
 */
package ad.interstitial;

import com.app.util.StringDecoder;
import com.qq.e.ads.cfg.MultiProcessFlag;
import com.qq.e.comm.managers.GDTAdSdk;

import ad.manager.AdManager2;
import app.assetconfig.LogUtils;
import app.text.format.ErrorMessageBuilder;

import org.apache.http.conn.ssl.SSLSocketFactory;

public class AdSdkInit {
    /**
     * Set only after every setup call below has been issued, so a later call with any id, even a
     * different one, only logs.
     */
    private static boolean initialized = false;

    public static void init(String appId) {
        StringBuilder builder = new StringBuilder();
        String appIdMessage = ErrorMessageBuilder.appendDecoded(new byte[]{}, 171, builder, appId);
        LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 240), appIdMessage);
        String stateMessage = StringDecoder.decodeString(new byte[]{}, 16) + initialized;
        LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 196), stateMessage);
        // A null id skips setup and leaves the flag false, so a later call with a real id can
        // still initialize.
        if (!initialized && appId != null) {
            GDTAdSdk.initWithoutStart(AdManager2.getInstance().getApplication(), appId);
            // Start reports back asynchronously, and the flag is set below whether start succeeds
            // or fails, so init never retries a failed start.
            GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
                @Override
                public void onStartFailed(Exception e) {
                    LogUtils.logDebugError(StringDecoder.decodeString(new byte[]{}, 140), StringDecoder.decodeString(new byte[]{}, 88), e);
                }

                @Override
                public void onStartSuccess() {
                    LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 170), StringDecoder.decodeString(new byte[]{}, 123));
                }
            });
            MultiProcessFlag.setMultiProcess(true);
            SSLSocketFactory.getSocketFactory().setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
            initialized = true;
        }
    }

}
