/*
 * Loads, shows and closes unified interstitial ads from the com.qq.e SDK, one per request ad id.
 * loadAd needs a live current activity; it builds the ad, stores it in ads, sets up video and
 * starts loading. After that, SDK callbacks drive the AdRequest: receive, render success (with or
 * without bidding), open, exposure, click and close. The ads and showing maps are shared by every
 * method and callback. showIfReady displays a stored ad, while show and closeAd close one.
 */
package ad.interstitial;

import android.app.Activity;
import android.text.TextUtils;
import android.util.SparseArray;

import com.app.util.StringDecoder;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;

import ad.manager.AdRequest;
import app.init.lifecycle.AdSdkManager;
import ad.manager.ViewEventListener;
import app.assetconfig.LogUtils;
import app.databinding5.ActivityTracker;
import app.text.app.AdTypeFormatter;

/**
 * Gets reportWin and reportLoss from AdBidReporter, which both take the ads map.
 */
public class InterstitialAdManager2 extends AdBidReporter {


  // Ad id -> whether the ad was opened and has not been closed yet
  private final SparseArray<Boolean> showing = new SparseArray<>();

  /**
   * Does not display anything: it closes any stored ad for the id and then reports a loss.
   * showIfReady is the method that puts an ad on screen.
   */
  public  void show(AdRequest s) {
    closeAd(s);
    reportLoss(ads, s);
  }


  /**
   * Gives the ad a default VideoOption, a max video duration of 10 and a media listener that only
   * logs. loadAd calls this before loadAD so the settings apply to the load.
   */
  private void setupVideo(UnifiedInterstitialAD iad) {
    LogUtils.logDebug( StringDecoder.decodeString(new byte[]{}, 136),StringDecoder.decodeString(new byte[]{}, 23));
    VideoOption option=new VideoOption.Builder()
       .build();
    iad.setVideoOption(option);

    iad.setMaxVideoDuration(10);
    iad.setMediaListener(new UnifiedInterstitialMediaListener() {
      @Override public void onVideoComplete() {
        LogUtils.logDebug( StringDecoder.decodeString(new byte[]{}, 208),StringDecoder.decodeString(new byte[]{}, 0));
      }

      @Override public void onVideoError(AdError adError) {
        LogUtils.logDebug( StringDecoder.decodeString(new byte[]{}, 71),StringDecoder.decodeString(new byte[]{}, 147) + adError.getErrorCode() + StringDecoder.decodeString(new byte[]{}, 100) + adError.getErrorMsg());
      }

      @Override public void onVideoInit() {
        LogUtils.logDebug( StringDecoder.decodeString(new byte[]{}, 234),StringDecoder.decodeString(new byte[]{}, 51));
      }

      @Override public void onVideoLoading() {
        LogUtils.logDebug( StringDecoder.decodeString(new byte[]{}, 65),StringDecoder.decodeString(new byte[]{}, 64));
      }

      @Override public void onVideoPageClose() {
        LogUtils.logDebug( StringDecoder.decodeString(new byte[]{}, 56),StringDecoder.decodeString(new byte[]{}, 89));
      }

      @Override public void onVideoPageOpen() {
        LogUtils.logDebug( StringDecoder.decodeString(new byte[]{}, 55),StringDecoder.decodeString(new byte[]{}, 146));
      }

      @Override public void onVideoPause() {
        LogUtils.logDebug( StringDecoder.decodeString(new byte[]{}, 165),StringDecoder.decodeString(new byte[]{}, 117));
      }

      @Override public void onVideoReady(long l) {
        LogUtils.logDebug( StringDecoder.decodeString(new byte[]{}, 186),StringDecoder.decodeString(new byte[]{}, 118) + l);
      }

      @Override public void onVideoStart() {
        LogUtils.logDebug( StringDecoder.decodeString(new byte[]{}, 15),StringDecoder.decodeString(new byte[]{}, 228));
      }
    });
  }

  /**
   * Shows only when a loaded ad exists for the id and adLayer has a non-null activity; otherwise
   * it reports a show error with an empty code. adLayer's activity only gates the call: the ad is
   * shown on ActivityTracker's current activity.
   */
  public  void showIfReady(AdRequest s, ViewEventListener adLayer) {
    UnifiedInterstitialAD ad = ads.get(s.getAdId());
    if (ad == null || adLayer == null || adLayer.getActivity() == null) {

      s.reportShowError("", StringDecoder.decodeString(new byte[]{}, 45));

    } else {
      // The win is reported before the ad is displayed.
      reportWin(ads, s);
      ad.show(ActivityTracker.getInstance().getCurrentActivity());
    }
  }

  public  void closeAd(AdRequest s) {

    // Any Throwable from the SDK close is logged and swallowed, so show still goes on to
    // reportLoss.
    try {
      if (ads.get(s.getAdId()) != null) {
        ads.get(s.getAdId()).close();
      }
    } catch (Throwable t) {
      LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 166), StringDecoder.decodeString(new byte[]{}, 74) + t.getMessage());
    }
  }

  public  void loadAd(AdRequest s) {
    // The message ends with whether there is no current activity, followed by the pos id.
    LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 17), new StringBuilder().append(StringDecoder.decodeString(new byte[]{}, 21)).append(s.getPosId()).append(AdSdkManager.getInstance().getCurrentActivity()==null).toString());
    Activity activity = AdSdkManager.getInstance().getCurrentActivity();
    // A null, finishing or destroyed activity makes the method return silently. No error is
    // reported to s, and nothing is stored in ads.
    if (activity == null) {
      return ;
    }
    if (activity.isFinishing()) {
      return;
    }
    if (activity.isDestroyed()) {
      return;
    }
    // Each callback closes over s, so everything it reports goes to that one request.
    UnifiedInterstitialAD iad = new UnifiedInterstitialAD(activity, s.getPosId(), new UnifiedInterstitialADListener() {
      @Override public void onADClicked() {
        String adType = StringDecoder.decodeString(new byte[]{}, 205);
        StringBuilder builderInit = new StringBuilder().append(adType);
        String lmsg = AdTypeFormatter.ErrorMessageBuilder.buildMessage(s, builderInit);
        LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 106), lmsg);
        s.reportClick();
      }

      @Override public void onADClosed() {
        LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 199),StringDecoder.decodeString(new byte[]{}, 219));
        // markClosed runs only if the ad was opened (true). A rendered but never opened ad (false)
        // or an unknown id skips it, and the null check comes first to avoid unboxing null.
        if (showing.get(s.getAdId()) != null) {
          if (showing.get(s.getAdId())) {
            showing.remove(s.getAdId());
            s.markClosed();
          }
        }
        // release runs on every close, whether or not the ad was opened.
        s.release();

        UnifiedInterstitialAD ad = ads.get(s.getAdId());
        if (ad != null) {
          LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 19), StringDecoder.decodeString(new byte[]{}, 42));
          ad.close();
          ad.destroy();
        }
      }

      @Override public void onADExposure() {
        String adType = StringDecoder.decodeString(new byte[]{}, 230);
        StringBuilder builderInit = new StringBuilder().append(adType);
        String lmsg = AdTypeFormatter.ErrorMessageBuilder.buildMessage(s, builderInit);

        LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 101), lmsg);
        s.reportExposure();
        // Pending events for s are flushed only after the exposure has been reported.
        EventManager.flushPendingEvents(s);
      }

      @Override public void onADLeftApplication() {

      }

      @Override public void onADOpened() {
        String adType = StringDecoder.decodeString(new byte[]{}, 26);
        StringBuilder builderInit = new StringBuilder().append(adType);
        String lmsg = AdTypeFormatter.ErrorMessageBuilder.buildMessage(s, builderInit);
        LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 253), lmsg);
        showing.put(s.getAdId(), true);
      }

      // Reports receipt, then logs the apk info URL of the stored ad and records an event with a
      // price.
      @Override public void onADReceive() {
        String adType = StringDecoder.decodeString(new byte[]{}, 120);
        StringBuilder builderInit = new StringBuilder().append(adType);
        String lmsg = AdTypeFormatter.ErrorMessageBuilder.buildMessage(s, builderInit);
        LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 254), lmsg);
        s.reportReceive();
        UnifiedInterstitialAD ad = ads.get(s.getAdId());
        if (ad != null) {
          String adtype1 = ad.getApkInfoUrl();
          // Copies an extra-info value into s only when the extra map exists and the checked entry
          // is a non-empty string.
          if (ad.getExtraInfo() != null && !TextUtils.isEmpty((String) ad.getExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 163)))) {
            String adtype = (String) ad.getExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 70));
            s.putExtra(StringDecoder.decodeString(new byte[]{}, 252), adtype);
          }
          StringBuilder builderInit1=new StringBuilder();
          String lmsg1 = AdTypeFormatter.ErrorMessageBuilder.buildDecodedString(
              new byte[]{}, 185, builderInit1, adtype1);

          LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 150), lmsg1);
         // A bidding request records the SDK's eCPM; any other request records its own preset
         // price.
         if(s.isBidding()){
           EventManager.recordEvent(s,adtype1,""+ad.getECPM());
         }else{
           EventManager.recordEvent(s,adtype1,""+s.getPrice());
         }
        }
      }

      @Override public void onNoAD(AdError adError) {
        // Dropping the failed ad means a later showIfReady reports a show error instead of calling
        // show on it.
        ads.remove(s.getAdId());
        String adType = StringDecoder.decodeString(new byte[]{}, 213)
            + adError.getErrorCode() + StringDecoder.decodeString(new byte[]{}, 158) + adError.getErrorMsg();
        LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 18), adType);
        s.reportLoadError(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
      }

      @Override public void onRenderFail() {
      }

      // Without bidding, this is plain success. With bidding, a missing ad is a load error;
      // otherwise the eCPM is reported and the bid outcome decides between success (onWin) and
      // loss (onFail). For example, eCPM 350 leads to reportEcpm(350) and showing set to false.
      @Override public void onRenderSuccess() {
        UnifiedInterstitialAD ad = ads.get(s.getAdId());
        if (s.isBidding()) {
          if (ad == null) {
            s.reportLoadError("", StringDecoder.decodeString(new byte[]{}, 140));
            return;
          }
          int ecpm = ad.getECPM();
          // The bidding callbacks are registered before the eCPM check, so they are in place even
          // when the -1 path follows.
          s.runBidding(new AdRequest.AdRequestCallback() {
            @Override public void onFail() {
              LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 22), StringDecoder.decodeString(new byte[]{}, 111));
              reportLoss(ads, s);
            }

            @Override public void onWin() {
              LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 152), StringDecoder.decodeString(new byte[]{}, 146));
              s.reportSuccess();
            }
          });
          // An eCPM of -1 reports a load error and returns before showing is set, so this ad gets
          // no showing entry.
          if (ecpm == -1) {
            s.reportLoadError("", StringDecoder.decodeString(new byte[]{}, 10));
            return;
          } else {
            s.reportEcpm(ecpm);
          }
        } else {
          s.reportSuccess();
        }
        // Marks the ad as rendered but not yet opened.
        showing.put(s.getAdId(), false);
      }

      @Override public void onVideoCached() {
        LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 172),StringDecoder.decodeString(new byte[]{}, 43));
      }
    });
    // The ad is stored before loadAD so callbacks that look it up by id can find it. A new load
    // for the same id replaces the earlier entry.
    ads.put(s.getAdId(), iad);
    setupVideo(iad);
    iad.loadAD();
  }

  /**
   * Holds the loaded ad for each request ad id. Only onNoAD removes an entry; closing and
   * destroying an ad leaves it in place.
   */
  private final SparseArray<UnifiedInterstitialAD> ads = new SparseArray<>();
}
