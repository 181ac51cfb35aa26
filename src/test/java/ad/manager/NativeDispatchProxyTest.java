package ad.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.braratra.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import ad.template.NativeBannerView;
import sdk.ads.core.nativead.NativeAdData;

/**
 * The self-rendered ad views as the native engine drives them through the proxy: the slot manager makes the view
 * for a request's loaded native ad, shows it through the caller's host, and a click or the close button closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class NativeDispatchProxyTest {

    @Test
    public void dispatchedRequestIsShownInItsHostAndClosedAfterAClick() {
        Application app = AppStart.start();
        AdRequest request = new AdRequest();
        NativeAdData ad = new NativeAdData(app, request);
        ad.setTitle("Title");
        ad.setDesc("Words");
        ad.setMediaView(new View(app));
        ad.setImageBitmap(Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888));
        final List<View> shown = new ArrayList<>();
        ViewEventListener host = new ViewEventListener() {
            @Override
            public Activity getActivity() {
                return null;
            }

            @Override
            public void onViewEvent(View view, String eventType) {
                shown.add(view);
            }
        };

        NativeDispatchProxy.getInstance().sendMessage(request.getId(), ad);
        NativeDispatchProxy.getInstance().dispatchWithCallback(request, host);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);

        // hidden strings read "" here, so the format and style tests all pick the native banner
        assertEquals(1, shown.size());
        assertTrue(shown.get(0) instanceof NativeBannerView);
        assertEquals(ad, NativeDispatchProxy.getInstance().getResult(request.getId()));

        // the engine's click event reaches the view, which has the proxy close it and forget the request
        NativeDispatchProxy.getInstance().startTask(request.getId());
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertEquals(AdRequest.STATE_RELEASED, request.getStatus());
        assertNull(NativeDispatchProxy.getInstance().getResult(request.getId()));
        assertNull(((NativeBannerView) shown.get(0)).adModel);
    }
}
