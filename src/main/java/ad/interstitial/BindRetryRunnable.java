/*
 * Runs once after the 200 ms delay set by AdRegisterCallback. If the root view has been attached
 * by then, it binds the ad container; otherwise it prints a stack trace and schedules no further
 * try.
 */
package ad.interstitial;

import android.view.View;
import android.view.ViewGroup;

import com.app.util.StringDecoder;

import java.util.List;

public class BindRetryRunnable implements Runnable {
   public final AdRegisterCallback this$2;
   public final View val$a;
   public final List val$b;

   public BindRetryRunnable(AdRegisterCallback li, View view, List list) {
      this.this$2 = li;
      this.val$a = view;
      this.val$b = list;
   }

   @Override
   public void run() {
      // The parent is only tested for presence; the root view itself is what gets cast to
      // ViewGroup and bound.
      if ((ViewGroup) this.val$a.getParent() != null) {
         AppBootstrap.dispatchBindContainer(this.this$2.this$1.this$0, (ViewGroup) this.val$a, this.val$b, this.this$2.val$a, this.this$2.this$1.val$a, this.this$2.val$b);
      } else {
         try {
            throw new Exception(StringDecoder.decodeString(new byte[]{}, 168));
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
   }
}
