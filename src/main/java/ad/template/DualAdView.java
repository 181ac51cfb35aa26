/*
 * DualAdView builds all its parts once, in the constructor, from the requests parsed out of the
 * extra. After that, showAd and onClick go to every part in list order. closeAd runs only once: it
 * detaches each part's listener, closes the part, and then tells its own listener.
 */
package ad.template;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import ad.manager.AdManager2;
import ad.manager.AdRequest;
import ad.manager.ViewEventListener;
import ad.widget.banner.AdView;
import ad.widget.banner.OnCloseListener;
import sdk.ads.core.nativead.AdError2;
import sdk.ads.core.nativead.NativeAdData;

/**
 * Two ads shown together (template style 27): the requests named in the extra, each with the native ad loaded
 * for it, one at the top of the screen and one at the bottom. Closing either closes both.
 */
public class DualAdView extends FrameLayout implements AdView {

    /**
     * The list is filled only in the constructor. The first native ad becomes a TopPart and every
     * later one a BottomPart, so three native ads give one top part and two bottom parts. The
     * order follows parseAds.
     */
    private final List<AdView> parts = new ArrayList<>();
    private OnCloseListener closeListener;
    /**
     * This flag makes closeAd run only once, so a part that reports its close back here cannot
     * start the close a second time.
     */
    private boolean closed;

    public DualAdView(Context context, String extra) {
        super(context);
        for (AdRequest request : AdManager2.getInstance().parseAds(extra)) {
            AdError2 ad = AdManager2.getInstance().getPluginFor(request);
            // A request whose plugin is not NativeAdData gets no part. If no request qualifies,
            // parts stays empty and showAd, onClick and closeAd reach no part.
            if (ad instanceof NativeAdData) {
                AdView part = parts.isEmpty() ? new TopPart(context, (NativeAdData) ad) : new BottomPart(context, (NativeAdData) ad);
                part.setOnCloseListener(new OnCloseListener() {
                    @Override
                    public void onClose() {
                        closeAd();
                    }
                });
                parts.add(part);
            }
        }
    }

    @Override
    public void closeAd() {
        if (closed) {
            return;
        }
        closed = true;
        for (AdView part : parts) {
            // The listener is cleared before part.closeAd, so a close callback from that part no
            // longer reaches this view while it is being closed.
            part.setOnCloseListener(null);
            part.closeAd();
        }
        // Because of the closed flag, the listener hears about the close at most once. It is null
        // when setOnCloseListener was never called.
        if (closeListener != null) {
            closeListener.onClose();
        }
    }

    @Override
    public void onClick() {
        for (AdView part : parts) {
            part.onClick();
        }
    }

    @Override
    public void setOnCloseListener(OnCloseListener closeListener) {
        this.closeListener = closeListener;
    }

    @Override
    public void showAd(ViewEventListener listener) {
        for (AdView part : parts) {
            part.showAd(listener);
        }
    }

    static class TopPart extends PlainAdView {
        TopPart(Context context, NativeAdData adModel) {
            super(context, adModel);
        }

        @Override
        protected int getPlaceGravity() {
            return Gravity.TOP;
        }

        @Override
        protected int getHeightDp() {
            // Both parts ask for 160 dp, so applyLayoutParams gives each a fixed height and leaves
            // out the dim backdrop.
            return 160;
        }
    }

    static class BottomPart extends PlainAdView {
        BottomPart(Context context, NativeAdData adModel) {
            super(context, adModel);
        }

        @Override
        protected int getPlaceGravity() {
            return Gravity.BOTTOM;
        }

        @Override
        protected int getHeightDp() {
            return 160;
        }
    }
}
