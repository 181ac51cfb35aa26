/*
 * Acts when the ad data registers the rendered view into a container. It sends the win notice with
 * the ECPM of the stored view and drops that view from the loader's map, so releaseAd sends no
 * loss notice for it. It then watches the container's layout.
 */
package ad.interstitial;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.ads.nativ.NativeExpressADView;

import sdk.ads.core.nativead.AdError2;

import java.util.List;

public class RegisterCallback implements AdError2.RegisterListener {
    public final NativeExpressADView view;
    public final AdListener listener;

    public RegisterCallback(AdListener listener, NativeExpressADView view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void registerAd(ViewGroup viewGroup, List<View> list, FrameLayout.LayoutParams layoutParams) {
        // A null container does nothing and leaves the view in the map.
        if (viewGroup != null) {
            this.view.sendWinNotification(((NativeExpressADView) NativeExpressLoader.getAdViews(this.listener.loader).get(this.listener.request.getRequestId())).getECPM());
            NativeExpressLoader.getAdViews(this.listener.loader).remove(this.listener.request.getRequestId());
            viewGroup.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this, viewGroup));
        }
    }
}
