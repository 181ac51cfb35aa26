/*
 * Forwards each tap on a native banner's view to that banner's ad model as a click event, passing
 * along the tapped view.
 */
package ad.template;

import sdk.ads.core.nativead.AdError2;
import android.view.View;

public final class ClickListener implements View.OnClickListener {

   public final NativeBannerView bannerView;

   @Override
   public final void onClick(View view) {
      // The model is read from the banner at each click, so whichever model the banner holds at
      // that moment gets the event.
      bannerView.adModel.dispatch(AdError2.Events.OpenListener.CLICK,view);
   }


   public ClickListener(NativeBannerView bannerView) {
      this.bannerView = bannerView;
   }
}
