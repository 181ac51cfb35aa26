/*
 * Loads and shows full-screen interstitial ads through the SDK's UnifiedInterstitialAD, with one
 * ad per AdRequest, keyed by the request's integer id. createAd builds the ad on the current
 * activity, stores it in ads and starts the load. The SDK callbacks then forward receive, load,
 * bidding, exposure, click, close, error and reward events to the request. showAd later takes the
 * stored ad out of ads and displays it on the listener's activity, and opened tracks whether each
 * ad was opened before it closed. Bid outcomes go through reportWin and reportLoss inherited from
 * AdBidReporter, and showAd finds an ad only after createAd has registered one for the same id.
 */
package ad.interstitial;

import android.app.Activity;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import com.app.util.StringDecoder;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.ADRewardListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;

import ad.manager.AdManager2;
import ad.manager.AdRequest;
import ad.manager.ViewEventListener;
import app.assetconfig.LogUtils;
import ad.support.format.AdTypeFormatter;

import java.util.Map;

/**
 * Per-request state lives in two id-keyed maps, which the anonymous SDK listeners created in
 * createAd read and write through the outer instance.
 */
public class InterstitialAdManager extends AdBidReporter {
  /**
   * Holds the ads made by createAd, keyed by request id. Putting the same id again replaces the
   * earlier ad, and entries are removed by showAd or onNoAD.
   */
  private final SparseArray<UnifiedInterstitialAD> ads = new SparseArray<>();
  /**
   * Per id, the flag is false once loaded and true once opened. A missing id reads as false, so
   * onADClosed reports an opened close only after onADOpened ran.
   */
  private final SparseBooleanArray             opened = new SparseBooleanArray();

  /**
   * Must run before loadFullScreenAD: it sets muted autoplay, no detail page, a cover image and a
   * progress bar, and limits accepted video durations to between 5 and 60 in the SDK's units.
   */
  private void applyVideoOptions(UnifiedInterstitialAD ad) {
    ad.setVideoOption(new VideoOption.Builder().setAutoPlayMuted(true).setEnableDetailPage(false).setAutoPlayPolicy(1).setNeedCoverImage(true).setNeedProgressBar(true).build());
    ad.setMinVideoDuration(5);
    ad.setMaxVideoDuration(60);
  }

  @Override
  public void loadAd(final AdRequest request) {
    // No SDK load starts here, since createAd does the loading; the request and the ad map are
    // only handed to the inherited loss report.
    reportLoss(this.ads, request);
  }

  @Override
  public void showAd(final AdRequest request, final ViewEventListener listener) {
    LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 109), StringDecoder.decodeString(new byte[]{}, 43));
    // The lookup returns null if createAd never ran for this id, returned early for lack of an
    // activity, or if onNoAD has already removed the entry.
    UnifiedInterstitialAD ad = this.ads.get(request.getId());
    if (ad == null || listener == null || listener.getActivity() == null) {
      request.failWith(StringDecoder.decodeString(new byte[]{}, 31), StringDecoder.decodeString(new byte[]{}, 179));
    } else {
      // The win is reported while the ad is still in the map passed to reportWin, before the entry
      // is removed below.
      this.reportWin(this.ads, request);
      ad.showFullScreenAD(listener.getActivity());
    }
    // The entry is removed on both paths, so a second showAd for the same id goes to failWith
    // instead of showing the ad again.
    this.ads.remove(request.getId());
  }

  @Override
  public void release(final AdRequest request) {}

  @Override
  public void createAd(final AdRequest request) {
    LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 114), new StringBuilder().append(StringDecoder.decodeString(new byte[]{}, 134)).append(request.getPosId()).append(AdManager2.getInstance().getCurrentActivity() == null).toString());
    final Activity activity = AdManager2.getInstance().getCurrentActivity();
    // Returns with no callback to the request, so this call gives that request neither a ready nor
    // an error signal.
    if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
    final UnifiedInterstitialAD ad = new UnifiedInterstitialAD(activity, request.getPosId(), new UnifiedInterstitialADListener() {
      // Bidding requests report their eCPM and wait for the outcome; others are ready at once.
      public void onAdLoaded() {
        // Reached from onADReceive and from onVideoCached, and the opened flag is reset to false
        // on each entry.
        InterstitialAdManager.this.opened.put(request.getId(), false);
        UnifiedInterstitialAD ad = InterstitialAdManager.this.ads.get(request.getId());
        if (request.isBidding()) {
          if (ad == null) {
            request.onError("", StringDecoder.decodeString(new byte[]{}, 129));
          } else {
            // Example: an eCPM of 150 is sent with notifyEcpm(150), and the callback decides the
            // outcome: onWin marks the request ready, while onFail sends the loss report. A value
            // of -1 ends the request with an empty-code error instead. The callback is installed
            // before the eCPM is sent.
            int ecpm = ad.getECPM();
            request.setCallback(new AdRequest.AdRequestCallback() {
              @Override
              public void onFail() {
                LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 176), StringDecoder.decodeString(new byte[]{}, 128));
                InterstitialAdManager.this.reportLoss(InterstitialAdManager.this.ads, request);
              }

              @Override
              public void onWin() {
                LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 238), StringDecoder.decodeString(new byte[]{}, 234));
                request.notifyReady();
              }
            });
            if (ecpm != -1) request.notifyEcpm(ecpm);
            else request.onError("", StringDecoder.decodeString(new byte[]{}, 42));
          }
        } else {
          request.notifyReady();
        }
      }

      @Override
      public void onADClicked() {
        String message = AdTypeFormatter.ErrorMessageBuilder.buildMessage(request, new StringBuilder().append(StringDecoder.decodeString(new byte[]{}, 198)));
        LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 29), message);
        request.onClick();
      }

      @Override
      public void onADClosed() {
        LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 40), StringDecoder.decodeString(new byte[]{}, 202));
        // The order is onOpenedClosed when the ad was opened, then removal of the flag, then
        // onClosed for every close.
        if (InterstitialAdManager.this.opened.get(request.getId())) request.onOpenedClosed();
        InterstitialAdManager.this.opened.delete(request.getId());
        request.onClosed();
        // The ad is closed and destroyed only while it is still registered under this id.
        UnifiedInterstitialAD ad = InterstitialAdManager.this.ads.get(request.getId());
        if (ad != null) {
          LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 221), StringDecoder.decodeString(new byte[]{}, 56));
          ad.close();
          ad.destroy();
        }
      }

      @Override
      public void onADExposure() {
        String message = AdTypeFormatter.ErrorMessageBuilder.buildMessage(request, new StringBuilder().append(StringDecoder.decodeString(new byte[]{}, 39)));
        LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 177), message);
        // The request is marked exposed before pending events for it are flushed.
        request.onExposed();
        EventManager.flushPendingEvents(request);
      }

      @Override
      public void onADLeftApplication() {}

      @Override
      public void onADOpened() {
        String message = AdTypeFormatter.ErrorMessageBuilder.buildMessage(request, new StringBuilder().append(StringDecoder.decodeString(new byte[]{}, 142)));
        LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 105), message);
        InterstitialAdManager.this.opened.put(request.getId(), true);
      }

      @Override
      public void onADReceive() {
        request.onReceived();
        UnifiedInterstitialAD ad = InterstitialAdManager.this.ads.get(request.getId());
        // The extra is copied only when the SDK's extra-info map holds a non-empty string under
        // the checked key.
        if (ad != null && ad.getExtraInfo() != null && !TextUtils.isEmpty((String) ad.getExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 181)))) {
          request.setExtra(StringDecoder.decodeString(new byte[]{}, 28), (String) ad.getExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 235)));
        }
        if (ad != null) {
          String apkInfoUrl = ad.getApkInfoUrl();
          String message = AdTypeFormatter.ErrorMessageBuilder.appendEncoded(new byte[]{}, 126, new StringBuilder(), apkInfoUrl);
          LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 3), message);
          // Records the APK info URL with a price: bidding requests pass the SDK's eCPM as text,
          // such as "150", and other requests pass the request's fallback eCPM.
          EventManager.recordEvent(request, apkInfoUrl, request.isBidding() ? String.valueOf(ad.getECPM()) : String.valueOf(request.getFallbackEcpm()));
        }
        // For pattern type 2, readiness waits for onVideoCached. Any other type counts as loaded
        // as soon as it is received.
        if (ad != null && ad.getAdPatternType() != 2) onAdLoaded();
      }

      @Override
      public void onNoAD(AdError error) {
        String errorMessage = StringDecoder.decodeString(new byte[]{}, 56) + error.getErrorCode() + StringDecoder.decodeString(new byte[]{}, 223) + error.getErrorMsg();
        LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 74), errorMessage);
        request.onError(String.valueOf(error.getErrorCode()), error.getErrorMsg());
        // Dropping the entry makes a later showAd for this id take the failWith path.
        InterstitialAdManager.this.ads.remove(request.getId());
      }

      @Override
      public void onRenderFail() {
        String message = AdTypeFormatter.ErrorMessageBuilder.buildMessage(request, new StringBuilder().append(StringDecoder.decodeString(new byte[]{}, 64)));
        LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 255), message);
      }

      @Override
      public void onRenderSuccess() {
        String message = AdTypeFormatter.ErrorMessageBuilder.buildMessage(request, new StringBuilder().append(StringDecoder.decodeString(new byte[]{}, 129)));
        LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 61), message);
      }

      @Override
      public void onVideoCached() {
        // Finishing the video cache is a second way into onAdLoaded.
        onAdLoaded();
      }
    });
    // The ad is registered before loading starts, so the listener's ads.get lookups can find it
    // when callbacks arrive.
    this.ads.put(request.getId(), ad);
    applyVideoOptions(ad);
    ad.loadFullScreenAD();
    // The media listener only logs playback stages and changes no request or map state.
    ad.setMediaListener(new UnifiedInterstitialMediaListener() {
      @Override
      public void onVideoComplete() {
        LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 21), StringDecoder.decodeString(new byte[]{}, 217));
      }

      @Override
      public void onVideoError(AdError error) {
        String errorMessage = StringDecoder.decodeString(new byte[]{}, 2) + error.getErrorCode() + StringDecoder.decodeString(new byte[]{}, 136) + error.getErrorMsg();
        LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 63), errorMessage);
      }

      @Override
      public void onVideoInit() {
        LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 167), StringDecoder.decodeString(new byte[]{}, 213));
      }

      @Override
      public void onVideoLoading() {
        LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 3), StringDecoder.decodeString(new byte[]{}, 248));
      }

      @Override
      public void onVideoPageClose() {
        LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 237), StringDecoder.decodeString(new byte[]{}, 125));
      }

      @Override
      public void onVideoPageOpen() {
        LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 165), StringDecoder.decodeString(new byte[]{}, 126));
      }

      @Override
      public void onVideoPause() {
        LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 27), StringDecoder.decodeString(new byte[]{}, 133));
      }

      @Override
      public void onVideoReady(long videoDuration) {
        String duration = StringDecoder.decodeString(new byte[]{}, 75) + videoDuration;
        LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 33), duration);
      }

      @Override
      public void onVideoStart() {
        LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 7), StringDecoder.decodeString(new byte[]{}, 196));
      }
    });
    ad.setRewardListener(new ADRewardListener() {
      @Override
      public void onReward(Map<String, Object> map) {
        String message = StringDecoder.decodeString(new byte[]{}, 217) + map.get(StringDecoder.decodeString(new byte[]{}, 127));
        LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 32), message);
        // Each reward callback reports an amount of 1, whatever the SDK's map contains.
        request.notifyReward(1);
      }
    });
  }
}
