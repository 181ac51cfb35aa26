/*
 * Receives video playback callbacks for a pattern type 2 ad, attached in AdListener.onADLoaded.
 * Every callback logs with the request's details. Only onVideoError changes the request, by
 * reporting a video error with the SDK's code and message.
 */
package ad.interstitial;

import com.app.util.StringDecoder;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;

import app.common.format.AdTypeFormatter;
import app.assetconfig.LogUtils;

public class VideoMediaListener implements NativeExpressMediaListener {
    /**
     * Gives access to the request whose video is playing.
     */
    public final AdListener listener;

    public VideoMediaListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Caching, init, loading, ready and start only log. The request is not told about them, so
     * none of them affects load or bidding state.
     */
    @Override
    public void onVideoCached(NativeExpressADView nativeExpressADView) {
        LogUtils.logDebug(StringDecoder.decodeString(new byte[0], 196), AdTypeFormatter.ErrorMessageBuilder.buildMessage(this.listener.request, new StringBuilder().append(StringDecoder.decodeString(new byte[0], 147))));
    }

    /**
     * Completion is logged only; it does not close or release the request.
     */
    public void onVideoComplete(NativeExpressADView nativeExpressADView) {
        LogUtils.logDebug(StringDecoder.decodeString(new byte[0], 64), AdTypeFormatter.ErrorMessageBuilder.buildMessage(this.listener.request, new StringBuilder().append(StringDecoder.decodeString(new byte[0], 228))));
    }

    public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
        // The error code is turned into a string through the builder, so 6000 becomes "6000". It
        // is reported before the log line, which adds the request id, message and code.
        this.listener.request.reportVideoError(AdTypeFormatter.ErrorMessageBuilder.createBuilder("").append(adError.getErrorCode()).toString(), adError.getErrorMsg());
        LogUtils.logDebug(StringDecoder.decodeString(new byte[0], 7), StringDecoder.decodeString(new byte[0], 115) + this.listener.request.getRequestId() + StringDecoder.decodeString(new byte[0], 63) + adError.getErrorMsg() + StringDecoder.decodeString(new byte[0], 190) + adError.getErrorCode());
    }

    public void onVideoInit(NativeExpressADView nativeExpressADView) {
        LogUtils.logDebug(StringDecoder.decodeString(new byte[0], 55), AdTypeFormatter.ErrorMessageBuilder.buildMessage(this.listener.request, new StringBuilder().append(StringDecoder.decodeString(new byte[0], 102))));
    }

    public void onVideoLoading(NativeExpressADView nativeExpressADView) {
        LogUtils.logDebug(StringDecoder.decodeString(new byte[0], 225), AdTypeFormatter.ErrorMessageBuilder.buildMessage(this.listener.request, new StringBuilder().append(StringDecoder.decodeString(new byte[0], 32))));
    }

    /**
     * Opening and closing the video page, like pause, are logged only.
     */
    public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
        LogUtils.logDebug(StringDecoder.decodeString(new byte[0], 250), AdTypeFormatter.ErrorMessageBuilder.buildMessage(this.listener.request, new StringBuilder().append(StringDecoder.decodeString(new byte[0], 170))));
    }

    public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
        LogUtils.logDebug(StringDecoder.decodeString(new byte[0], 61), AdTypeFormatter.ErrorMessageBuilder.buildMessage(this.listener.request, new StringBuilder().append(StringDecoder.decodeString(new byte[0], 243))));
    }

    public void onVideoPause(NativeExpressADView nativeExpressADView) {
        LogUtils.logDebug(StringDecoder.decodeString(new byte[0], 233), AdTypeFormatter.ErrorMessageBuilder.buildMessage(this.listener.request, new StringBuilder().append(StringDecoder.decodeString(new byte[0], 162))));
    }

    /**
     * The duration argument is not used.
     */
    public void onVideoReady(NativeExpressADView nativeExpressADView, long j) {
        LogUtils.logDebug(StringDecoder.decodeString(new byte[0], 18), AdTypeFormatter.ErrorMessageBuilder.buildMessage(this.listener.request, new StringBuilder().append(StringDecoder.decodeString(new byte[0], 168))));
    }

    public void onVideoStart(NativeExpressADView nativeExpressADView) {
        LogUtils.logDebug(StringDecoder.decodeString(new byte[0], 151), AdTypeFormatter.ErrorMessageBuilder.buildMessage(this.listener.request, new StringBuilder().append(StringDecoder.decodeString(new byte[0], 93))));
    }
}
