/*
 * Click listener that reports every click to its NativeAdView owner's ad model under the layoutId
 * click area, together with the clicked view; it holds no other state.
 */
package ad.template;

import adsdk.core.ad.nativead.track.ClickTracker;
import android.view.View;

public final class MediaClickRelay implements View.OnClickListener {

    public final NativeAdView owner;

    public MediaClickRelay(NativeAdView nativeAdView) {
        this.owner = nativeAdView;
    }


    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        owner.adModel.trackClick(ClickTracker.Area.layoutId, view);

    }
}
