package ad.express.baidu;

import com.ads.baidu.BaiduAdapter;

import ad.manager.AdRequest;
import app.assetconfig.LogUtils;
import common.text.ByteDecoder;

public class CloseListener implements AdRequest.NativeCloseListener {
    @Override
    public void nativeClose() {
        LogUtils.logDebug(BaiduAdapter.TAG, ByteDecoder.decode(new byte[]{}, 43));
    }
}
