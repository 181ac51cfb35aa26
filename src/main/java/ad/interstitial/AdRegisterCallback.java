/*
 * Receives the rendered ad view, reports a win price for bidding requests, installs the event
 * listener and moves the view's children into a GDT container, with one delayed retry of 200 ms
 * when the view is not yet attached.
 */
package ad.interstitial;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.util.StringDecoder;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import app.init.lifecycle.AdSdkManager;
import sdk.ads.core.nativead.ViewBinder;
import sdk.ads.core.nativead.AdError2.AdViewRegistrar;
import app.assetconfig.LogUtils;

import java.util.List;

public class AdRegisterCallback implements AdViewRegistrar {

   public final NativeAdLoadListener this$1;
   public final NativeUnifiedADData val$a;
   public final AdSdkManager val$b;

   public AdRegisterCallback(NativeAdLoadListener nativeadloadlistener1, NativeUnifiedADData nativeunifiedaddata, AdSdkManager adSdkManager) {
      this.this$1 = nativeadloadlistener1;
      this.val$a = nativeunifiedaddata;
      this.val$b = adSdkManager;
   }

   @Override
   public void registerAd(ViewBinder viewholder, final List<View> list, FrameLayout.LayoutParams layoutparams2) {
      View layout = viewholder.getRootView();
      LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 124), StringDecoder.decodeString(new byte[]{}, 119));
      // Bidding requests report the ad's own eCPM as the winning price at render time.
      if (this.this$1.val$a.isBidding()) {
         //上报竞胜价格
         this.val$a.sendWinNotification(this.val$a.getECPM());
      }

      // The listener gets the same list instance that bindContainer clears and refills, so it sees
      // the final click views.
      this.val$a.setNativeAdEventListener(new AdInteractionListener(this, list));

      // 视图尚未挂载时延迟 200ms 再绑定
      if ((ViewGroup) layout.getParent() == null) {
         layout.postDelayed(new BindRetryRunnable(this, layout, list), 200L);
      } else {
         AppBootstrap.dispatchBindContainer(this.this$1.this$0, (ViewGroup) layout, list, this.val$a, this.this$1.val$a, this.val$b);
      }
   }
}
