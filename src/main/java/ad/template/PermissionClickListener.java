package ad.template;

import android.view.View;

import sdk.core.ad.widget.click.ClickArea;

/** The permission link of a banner's app-info line: a click on the ad's logo area. */
public final class PermissionClickListener implements View.OnClickListener {

    public final NativeBannerView owner;

    public PermissionClickListener(NativeBannerView bannerView) {
        this.owner = bannerView;
    }

    @Override
    public final void onClick(View view) {
        owner.adModel.trackClick(ClickArea.Type.adLogoId, view);
    }
}
