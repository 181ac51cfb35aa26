/*
 * Reads one integer from the JSON config string held by the ad SDK manager's RemoteConfig, and
 * returns 0 whenever that value cannot be read.
 */
package app.reward.picker;

import android.text.TextUtils;

import com.app.util.StringDecoder;

import app.assetconfig.LogUtils;
import app.init.lifecycle.AdSdkManager;

import org.json.JSONObject;

import app.feed.xml.RemoteConfig;

public class CachedRewardReader {
    private static final String LOG_TAG = StringDecoder.decodeString(new byte[]{}, 73);

    /**
     * Returns 0 when there are no groups, the config string is null or empty, parsing throws, or
     * the key is absent (optInt defaults to 0). Each call parses the current config again, so
     * nothing is cached between calls.
     */
    public static int readCachedCount() {
        RemoteConfig groups = AdSdkManager.getInstance().getGroups();
        int count = 0;
        if (groups != null) {
            String configJson = groups.getConfigJson();
            LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 192), StringDecoder.decodeString(new byte[]{}, 120) + configJson);
            if (!TextUtils.isEmpty(configJson)) {
                try {
                    JSONObject json = new JSONObject(configJson);
                    count = json.optInt(StringDecoder.decodeString(new byte[]{}, 149));
                    LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 48), StringDecoder.decodeString(new byte[]{}, 87) + count);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return count;
    }
}
