package ad.core.ads.render.banner;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import ad.core.ads.render.AdModel;
import ad.core.util.common.image.ImageLoader;
import ad.manager.AdRequest;
import ad.manager.ViewEventListener;
import sdk.ads.core.nativead.NativeAdData;
import sdk.ads.core.nativead.ViewBinder;

/**
 * The banner view under the names the self-rendered template view uses: its view ids in {@link #viewBuilder},
 * its icon in {@link #iconBitmap}, whether it lays itself out on creation in {@link #isShowDeveloper()}.
 */
public abstract class BannerAdView extends ad.widget.banner.BannerAdView {

    public ViewBinder.Builder viewBuilder;
    public Bitmap iconBitmap;

    /** NativeAdData is the one AdModel. */
    public BannerAdView(@NonNull Context context, @NonNull AdModel adModel) {
        super(context, (NativeAdData) adModel);
    }

    public boolean isShowDeveloper() {
        return false;
    }

    @Override
    public boolean applyAdStyle() {
        return isShowDeveloper();
    }

    /** The banner registers the view ids it keeps in adInfo. */
    @Override
    public void renderAd(ViewEventListener viewEventListener) {
        adInfo = viewBuilder;
        super.renderAd(viewEventListener);
    }

    @Override
    public void setAdResources(ViewEventListener viewEventListener) {
        adInfo = viewBuilder;
        super.setAdResources(viewEventListener);
    }

    public void loadImage(String imageUrl, ImageLoader.LoadListener listener) {
        ImageLoader.getInstance().loadImage(getContext(), imageUrl, listener);
    }

    /** How long the close button waits before it shows. */
    public int getShowDelay(AdRequest adRequest) {
        return getDisplayDuration(adRequest);
    }
}
