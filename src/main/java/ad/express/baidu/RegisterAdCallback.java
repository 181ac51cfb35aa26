package ad.express.baidu;

import android.view.View;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.internal.Inspent;

import ad.core.base.nativead.NativeViewIds;
import sdk.ads.core.nativead.AdViewRegistrar;

import java.util.List;

public class RegisterAdCallback implements AdViewRegistrar {
    public final ExpressInteractionListener interaction;
    public RegisterAdCallback(ExpressInteractionListener listener){
        interaction=listener;
    }
    @Override
    public void registerAd(final NativeViewIds viewIds, final List<View> list, FrameLayout.LayoutParams layoutParams) {
        Inspent.tjShowEvent(interaction.adCallback.httpClient);
    }
}
