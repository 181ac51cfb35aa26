package ad.template;

import android.content.Context;
import android.view.Gravity;

import sdk.ads.core.nativead.NativeAdData;

/** The banner the slot manager shows straight from a loaded native ad: a plain banner at the bottom of the screen. */
public class BannerAdView2 extends PlainAdView {

    public BannerAdView2(Context context, NativeAdData adModel) {
        super(context, adModel);
    }

    @Override
    protected int getPlaceGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getHeightDp() {
        return 100;
    }
}
