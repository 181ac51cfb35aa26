package app.sdk.ad.core.template;

import android.content.Context;

import ad.template.PlainAdView;
import sdk.ads.core.nativead.NativeAdData;

/** The interstitial of the template styles that {@code ad.template.TemplateAdView} does not show: a plain ad in the middle. */
public class TimedAdView extends PlainAdView {

    public TimedAdView(Context context, NativeAdData adModel) {
        super(context, adModel);
    }
}
