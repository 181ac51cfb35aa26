package ads.nativeview;

import sdk.ads.core.nativead.NativeAdData;

/** Renders a loaded self-render ad for its slot: the request hears that its ad is rendered and ready to show. */
public final class NativeAdRenderer {

    private NativeAdRenderer() {
    }

    public static void renderNativeAd(NativeAdData nativeAd, int style) {
        if (nativeAd != null && nativeAd.getAdRequest() != null) {
            nativeAd.getAdRequest().onAdRendered(nativeAd);
        }
    }
}
