package ad.template;

import android.view.View;

import sdk.core.ad.widget.click.ClickArea;

/** The second link of a native ad's app-info line (privacy): a click on the ad's sponsor area. */
public final class SecondaryClickListener implements View.OnClickListener {

    public final NativeAdView owner;

    public SecondaryClickListener(NativeAdView nativeAdView) {
        this.owner = nativeAdView;
    }

    @Override
    public final void onClick(View view) {
        owner.adModel.trackClick(ClickArea.Type.sponsorId, view);
    }
}
