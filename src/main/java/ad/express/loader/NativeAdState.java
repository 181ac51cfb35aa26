/*
 * Holds state shared between a loader and its dislike callback: the active flag that gates
 * showing, and the overlay layouts by ad id that releaseAd tears down.
 */
package ad.express.loader;

import android.graphics.Bitmap;
import android.util.SparseArray;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTNativeAd;

import ad.manager.AdRequest;
import sdk.ads.core.nativead.NativeAdData;
import app.lifecycle.dispatch.ViewUtils;

public class NativeAdState {
    public SparseArray<NativeAdData> closeListeners;
    public int currentAdId;
    public SparseArray<TTNativeAd> nativeAds;
    public SparseArray<Bitmap> adImages;
    public SparseArray<Bitmap> bitmaps;
    public boolean active;
    public SparseArray<FrameLayout> overlayLayouts;
    /** The native ads loaded for requests, by request key, that a show takes out. */
    public SparseArray<NativeAdData> nativeDataMap;
    public boolean loading;
    public int viewHeight;

    public NativeAdState() {
        closeListeners = new SparseArray<>();
        currentAdId = -1;
        nativeAds = new SparseArray<>();
        adImages = new SparseArray<>();
        // bitmaps and adImages are the same array, so an entry put through either name is seen
        // through both.
        bitmaps = adImages;
        active = true;
        overlayLayouts = new SparseArray<>();
        // Likewise, nativeDataMap is the very array held in closeListeners.
        nativeDataMap = closeListeners;
    }

    /**
     * Notifies the request, empties and detaches any stored overlay, and forgets it. It then
     * clears active, so later loads no longer show.
     */
    public void releaseAd(AdRequest presenter) {
        presenter.onRelease();

        FrameLayout layout = overlayLayouts.get(presenter.getAdId());
        
        if(layout != null) {
            layout.removeAllViews();
            ViewUtils.AdRemover.removeView(layout);
        }

        overlayLayouts.remove(presenter.getAdId());
        active = false;
    }
}
