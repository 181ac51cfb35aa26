package app.sdk.ad.core.template;

import android.content.Context;

import ad.template.PlainAdView;
import sdk.ads.core.nativead.NativeAdData;

/** The view of a native ad asked for in a format the slot manager has no template for: a plain ad in the middle. */
public class PrefsStoreView extends PlainAdView {

    public PrefsStoreView(Context context, NativeAdData adModel) {
        super(context, adModel);
    }
}
