package ad.template;

import android.content.Context;

import sdk.ads.core.nativead.NativeAdData;

/** The ad of the closeable-card format: a plain ad in the middle of the screen, with its close button. */
public class CloseableAdView extends PlainAdView {

    public CloseableAdView(Context context, NativeAdData adModel) {
        super(context, adModel);
    }
}
