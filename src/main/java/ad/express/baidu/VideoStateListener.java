/*
 * Logs each playback state change of a native video view, namely completion, error, pause,
 * rendering start and resume, under the adapter tag. No state is kept, and playback is never
 * controlled from here.
 */
package ad.express.baidu;

import com.baidu.mobads.sdk.api.INativeVideoListener;
import com.ads.baidu.BaiduAdapter;
import com.app.util.StringDecoder;

import app.assetconfig.LogUtils;

public class VideoStateListener implements INativeVideoListener {
    @Override
    public void onCompletion() {
        LogUtils.logDebug(BaiduAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 0));
    }

    @Override
    public void onError() {
        LogUtils.logDebug(BaiduAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 180));
    }

    @Override
    public void onPause() {
        LogUtils.logDebug(BaiduAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 65));
    }

    @Override
    public void onRenderingStart() {
        LogUtils.logDebug(BaiduAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 4));
    }

    @Override
    public void onResume() {
        LogUtils.logDebug(BaiduAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 159));
    }
}
