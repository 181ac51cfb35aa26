/*
 * Logs a debug message under the ad adapter's tag when a native ad slot is closed, and does
 * nothing else.
 */
package ad.express.baidu;

import com.ads.baidu.BaiduAdapter;

import ad.manager.AdRequest;
import app.assetconfig.LogUtils;
import com.app.util.StringDecoder;

public class CloseListener implements AdRequest.NativeCloseListener {
    @Override
    public void nativeClose() {
        LogUtils.logDebug(BaiduAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 43));
    }
}
