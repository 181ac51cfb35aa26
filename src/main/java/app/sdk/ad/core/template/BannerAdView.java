package app.sdk.ad.core.template;

import android.content.Context;

import sdk.ads.core.nativead.NativeAdData;
import sdk.core.ad.widget.template.NavigationSession;

/** The banner of style 5 as the slot manager names it: the shaking-title banner of {@link NavigationSession}. */
public class BannerAdView extends NavigationSession {

    public BannerAdView(Context context, NativeAdData adModel) {
        super(context, adModel);
    }
}
