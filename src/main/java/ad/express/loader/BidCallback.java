package ad.express.loader;

import com.quaneto.ads.HeadlineAdAdapter;
import ad.manager.AdRequest;
import app.assetconfig.LogUtils;
import app.sdk.box.ad.AdConfig;
import ad.text.strings.codec.bytes.ByteStringDecoder;
import com.app.util.StringDecoder;

public class BidCallback implements AdRequest.AdRequestCallback {
    public final SplashListener listener;

    public BidCallback(SplashListener listener) {
        this.listener = listener;
    }

    @Override
    public void onWin() {
        listener.request.notifyLoaded();
        LogUtils.logDebug(HeadlineAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 95) + listener.request.getId());
    }

    @Override
    public void onFail() {
        if (listener.loader.ads.get(listener.request.getId()) != null) {
            listener.loader.ads.get(listener.request.getId()).loss((double) AdConfig.convertPrice((Integer) listener.loader.ads.get(listener.request.getId()).getMediaExtraInfo().get(ByteStringDecoder.decode(new byte[]{}, 188))), ByteStringDecoder.decode(new byte[]{}, 104), null);
        }
        listener.loader.ads.remove(listener.request.getId());
    }
}
