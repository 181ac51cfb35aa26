/*
 * Sends Baidu's show event for the ad's request when the NativeAdData registers its views.
 */
package ad.express.baidu;

import android.view.View;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.internal.Inspent;

import sdk.ads.core.nativead.ViewBinder;
import sdk.ads.core.nativead.AdError2.AdViewRegistrar;

import java.util.List;

public class RegisterAdCallback implements AdViewRegistrar {
    public final ExpressInteractionListener interaction;
    public RegisterAdCallback(ExpressInteractionListener listener){
        interaction=listener;
    }
    @Override
    public void registerAd(final ViewBinder viewIds, final List<View> list, FrameLayout.LayoutParams layoutParams) {
        // The view binder, view list and layout parameters are not used; only the request reached
        // through the interaction listener matters.
        Inspent.tjShowEvent(interaction.adCallback.adRequest);
    }
}
