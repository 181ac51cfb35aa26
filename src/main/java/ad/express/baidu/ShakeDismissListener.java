/*
 * Logs a debug message under the adapter tag when the shake view attached to a native ad is
 * dismissed.
 */
package ad.express.baidu;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.ads.baidu.BaiduAdapter;
import com.app.util.StringDecoder;

import app.assetconfig.LogUtils;

public class ShakeDismissListener implements NativeResponse.AdShakeViewListener {
    @Override
    public void onDismiss() {
        LogUtils.logDebug(BaiduAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 189));
    }
}
