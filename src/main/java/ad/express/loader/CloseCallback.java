/*
 * Handles the close of a loaded express ad. When an ad object exists, it drops that ad from the
 * loader's ad map under the request key, destroys it and logs.
 */
package ad.express.loader;

import com.app.util.StringDecoder;
import com.quaneto.ads.HeadlineAdAdapter;

import app.assetconfig.LogUtils;
import ad.manager.AdRequest;

public class CloseCallback implements AdRequest.CloseListener {
    public final ExpressInteraction interaction;

    public CloseCallback(ExpressInteraction expressInteraction) {
        this.interaction = expressInteraction;
    }

    @Override // ad.manager.AdRequest.CloseListener
    public void nativeClose() {
        if (this.interaction.expressAd != null) {
            // The map entry goes before destroy(), so the loader never keeps a destroyed ad under
            // this request's key.
            this.interaction.listener.loader.ads.remove(this.interaction.listener.adRequest.getKey());
            this.interaction.expressAd.destroy();
            LogUtils.logDebug(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 42));
        }
    }
}
