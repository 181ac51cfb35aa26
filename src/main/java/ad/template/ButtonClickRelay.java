/*
 * Click listener that reports each click it receives to its banner view's ad model, tagged with
 * the mediaViewId click area and the clicked view.
 */
package ad.template;

import adsdk.core.ad.nativead.track.ClickTracker;
import android.view.View;

public final class ButtonClickRelay implements View.OnClickListener {

    public final NativeBannerView owner;

    public ButtonClickRelay(NativeBannerView bannerView) {
        this.owner = bannerView;
    }

    @Override
    public final void onClick(View view) {
        owner.adModel.trackClick(ClickTracker.Area.mediaViewId, view);

    }
}
