package app.sdk.ad.core.template;

import android.content.Context;
import android.view.Gravity;

import ad.template.PlainAdView;
import sdk.ads.core.nativead.NativeAdData;

/** The banner of styles 6 to 8 (no template layout exists for them): a plain banner at the bottom of the screen. */
public class BidResultBuilder extends PlainAdView {

    public BidResultBuilder(Context context, NativeAdData adModel) {
        super(context, adModel);
    }

    @Override
    protected int getPlaceGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getHeightDp() {
        return 120;
    }
}
