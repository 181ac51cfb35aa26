/*
 * A clickable text span that draws its text underlined in a fixed color. When tapped, it opens its
 * URL through NoticeConfig using the activity currently held by AdSdkManager, and waits briefly
 * when none is available.
 */
package app.feed.xml;

import android.app.Activity;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.app.util.StringDecoder;

import app.sdk.ads.common.util.AdLogger;
import app.sdk.ads.common.util.LinkRequest;
import app.init.lifecycle.AdSdkManager;

public class LinkSpan extends ClickableSpan
{
  final String url;
  private final int color;

  public LinkSpan(NoticeConfig adFactory, String url, int color)
  {
    this.url = url;
    this.color = color;
  }

  @Override
  public void onClick(View widget)
  {
    Activity activity = AdSdkManager.getInstance().getActivity();
    // The log line includes the activity even when it is null, before the branch below.
    AdLogger.log(StringDecoder.decodeString(new byte[]{}, 14), StringDecoder.decodeString(new byte[]{}, 148)+ url+StringDecoder.decodeString(new byte[]{}, 242)+ activity);
    if(activity != null)
    {
      NoticeConfig.openUrl(activity, url);
    }
    else
    {
      // No activity yet: retry once after a short delay.
      LinkRequest.postDelayed2(new Runnable()
      {
        @Override
        public void run()
        {
          // The activity is looked up again after 500 ms and passed on even if it is still null;
          // there is no further retry.
          Activity activity = AdSdkManager.getInstance().getActivity();
          NoticeConfig.openUrl(activity, url);
        }
      }, 500L);
    }
  }

  @Override
  public void updateDrawState(@NonNull TextPaint ds)
  {
    // super applies the default link styling first, then the fixed color and underline override
    // it.
    super.updateDrawState(ds);
    ds.setColor(color);
    ds.setUnderlineText(true);
  }
}
