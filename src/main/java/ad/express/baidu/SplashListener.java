/*
 * Receives splash-ad callbacks for one placement and turns each into a debug log under the adapter
 * tag plus an event report tagged with placeId. The report carries an event kind from
 * AdEventReporter: click, show, load, fail or close. Dismissal, failure and landing-page close
 * also call removeAdContainer on the shared SplashContainer. onAdPresent instead makes that
 * container's root visible. Skip reports a close without removing anything, and the two cache
 * callbacks do nothing.
 */
package ad.express.baidu;

import android.view.View;

import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.ads.baidu.BaiduAdapter;
import com.app.util.StringDecoder;

import ad.manager.AdRequest;

import app.assetconfig.LogUtils;
import app.common.format.message.ErrorMessageBuilder;

public class SplashListener implements SplashInteractionListener {
    /**
     * Shared with the code that owns the splash; the callbacks below show its root view or remove
     * it.
     */
    public final SplashContainer adContainer;
    /**
     * Sent with every event report so each event is counted against this placement.
     */
    public final String placeId;

    public SplashListener(SplashContainer container, String str) {
        adContainer = container;
        placeId = str;
    }

    @Override public void onAdClick() {
        LogUtils.logDebug(BaiduAdapter.TAG, StringDecoder.decodeString(new byte[]{},213));
        AdRequest.reportEvent(StringDecoder.decodeString(new byte[]{},103), AdRequest.AdEventReporter.clickEvent, placeId);
    }

    @Override public void onAdDismissed() {
        LogUtils.logDebug(BaiduAdapter.TAG,StringDecoder.decodeString(new byte[]{},172));
        AdRequest.reportEvent(StringDecoder.decodeString(new byte[]{},14), AdRequest.AdEventReporter.closeEvent, placeId);
        adContainer.removeAdContainer();
    }

    /**
     * Cache results are neither logged nor reported, and cause no change to the container.
     */
    @Override public void onAdCacheFailed() {}

    @Override public void onAdCacheSuccess() {}

    /**
     * Reports showEvent, the same kind onAdPresent reports, so a single showing can produce two
     * show reports if both callbacks fire.
     */
    @Override public void onAdExposed() {
        LogUtils.logDebug(BaiduAdapter.TAG,StringDecoder.decodeString(new byte[]{},200));
        AdRequest.reportEvent(StringDecoder.decodeString(new byte[]{},77), AdRequest.AdEventReporter.showEvent, placeId);
    }

    /**
     * The SDK error text is appended to the logged message. The container is then removed so a
     * failed splash leaves nothing on screen.
     */
    @Override
    public void onAdFailed(String error) {
        // builds the failure message and logs it under the given tag
        ErrorMessageBuilder.appendMessage(new byte[]{},145, new StringBuilder(),error, BaiduAdapter.TAG);
        AdRequest.reportEvent(StringDecoder.decodeString(new byte[]{},27), AdRequest.AdEventReporter.failEvent, placeId);
        adContainer.removeAdContainer();
    }

    /**
     * The only callback that reports loadEvent; the view stays as it is until onAdPresent.
     */
    @Override public void onADLoaded() {
        LogUtils.logDebug(BaiduAdapter.TAG,StringDecoder.decodeString(new byte[]{},163));
        AdRequest.reportEvent(StringDecoder.decodeString(new byte[]{},77), AdRequest.AdEventReporter.loadEvent, placeId);
    }

    @Override public void onAdPresent() {
        LogUtils.logDebug(BaiduAdapter.TAG, StringDecoder.decodeString(new byte[]{},95));
        AdRequest.reportEvent(StringDecoder.decodeString(new byte[]{},60), AdRequest.AdEventReporter.showEvent, placeId);
        // Reveals the container only once the ad is actually presented.
        adContainer.rootContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Reports a close but leaves removal to the dismiss or landing-page-close callbacks.
     */
    @Override public void onAdSkip() {
        LogUtils.logDebug(BaiduAdapter.TAG,StringDecoder.decodeString(new byte[]{},162));
        AdRequest.reportEvent(StringDecoder.decodeString(new byte[]{},239), AdRequest.AdEventReporter.closeEvent, placeId);
    }

    @Override
    public void onLpClosed() {
        LogUtils.logDebug(BaiduAdapter.TAG,StringDecoder.decodeString(new byte[]{},167));
        AdRequest.reportEvent(StringDecoder.decodeString(new byte[]{},159), AdRequest.AdEventReporter.closeEvent, placeId);
        adContainer.removeAdContainer();
    }
}
