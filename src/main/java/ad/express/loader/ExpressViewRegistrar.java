/*
 * Runs when the express ad's views are registered for display. A bidding request reports its win
 * on the ad cached under its key, and the ad gets a dislike callback so that picking a reason
 * closes the request.
 */
package ad.express.loader;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.util.StringDecoder;

import app.sdk.box.ad.AdConfig;
import sdk.ads.core.nativead.AdError2;
import sdk.ads.core.nativead.ViewBinder;
import app.init.lifecycle.AdSdkManager;

import java.util.List;
import java.util.Objects;

public class ExpressViewRegistrar implements AdError2.AdViewRegistrar {
    public final ExpressInteraction interaction;

    public ExpressViewRegistrar(ExpressInteraction expressInteraction) {
        this.interaction = expressInteraction;
    }

    @Override // sdk.ads.core.nativead.AdError2.AdViewRegistrar
    public void registerAd(ViewBinder viewIds, List<View> list, FrameLayout.LayoutParams layoutParams) {
        View view = viewIds.getRootView();
        // Only bidding requests report a win here, priced from a media extra value run through
        // AdConfig.randomNearDelay.
        if (this.interaction.listener.adRequest.isBidding()) {
            this.interaction.listener.loader.ads.get(this.interaction.listener.adRequest.getKey()).win((double) AdConfig.randomNearDelay((Integer) this.interaction.listener.loader.ads.get(this.interaction.listener.adRequest.getKey()).getMediaExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 31))));
        }
        // Without a root view, no dislike callback is set.
        if (view != null) {
            ViewGroup viewGroup = (ViewGroup) view;
            ExpressInteraction expressInteraction = this.interaction;
            Objects.requireNonNull(expressInteraction.listener.loader);
            // The dislike dialog is bound to the activity AdSdkManager reports, and
            // BidResultBuilder marks the request closed when a reason is picked.
            expressInteraction.expressAd.setDislikeCallback(AdSdkManager.getInstance().getActivity(), new BidResultBuilder(this.interaction.listener.adRequest));
        }
    }
}
