/*
 * Relays GDT native-ad events for one bound ad back to its request and its AdSdkManager. It
 * reaches the request, the ad data and the AppBootstrap instance through the AdRegisterCallback
 * that created it. It shares the clickable-view list with bindContainer, which clears and refills
 * that list, so by the time events arrive the list holds the children chosen there. A click marks
 * the request extras and reports a click. An exposure sets video mute, reports the exposure and
 * may bind install tracking. Status changes go to AppBootstrap.handleAppStatus.
 */
package ad.interstitial;

import android.text.TextUtils;
import android.view.View;

import com.app.util.StringDecoder;
import com.qq.e.ads.nativ.NativeADEventListenerWithClickInfo;
import com.qq.e.comm.util.AdError;

import ad.core.support.common.install.InstallHelper;
import app.assetconfig.LogUtils;
import ad.strings.builder.internal.StringBuilders;

import java.util.List;

public class AdInteractionListener extends NativeADEventListenerWithClickInfo {
    public final AdRegisterCallback this$2;
    public final List val$a;

    public AdInteractionListener(AdRegisterCallback li, List list) {
        this.this$2 = li;
        val$a = list;
    }

    @Override
    public void onADClicked(View view) {
        // The size check runs first so get(0) cannot throw on an empty list; only the first view
        // gets the tag.
        if (val$a.size() != 0 && ((View) val$a.get(0)) != null) {
            ((View) val$a.get(0))
                    .setTag(StringDecoder.decodeString(new byte[]{}, 205));
        }

        // With a request, one of two extras is written depending on whether hasClicked() already
        // reports a click, and reportClick() follows in both branches; without a request the click
        // is only logged.
        if (this.this$2.val$b.getAdRequest() != null) {
            String message;
            String tag;
            if (this.this$2.val$b.getAdRequest().hasClicked()) {
                this.this$2.val$b.getAdRequest()
                        .putExtra(StringDecoder.decodeString(new byte[]{}, 23), StringDecoder.decodeString(new byte[]{}, 152));
                StringBuilder builder = new StringBuilder().append(AppBootstrap.getLabel(this.this$2.this$1.this$0));
                message = StringBuilders.appendDecoded(new byte[]{}, 170, builder);
                tag = StringDecoder.decodeString(new byte[]{}, 80);
            } else {
                this.this$2.val$b.getAdRequest()
                        .putExtra(StringDecoder.decodeString(new byte[]{}, 208), StringDecoder.decodeString(new byte[]{}, 209));
                StringBuilder builder = new StringBuilder().append(AppBootstrap.getLabel(this.this$2.this$1.this$0));
                message = StringBuilders.appendDecoded(new byte[]{}, 249, builder);
                tag = StringDecoder.decodeString(new byte[]{}, 208);
            }
            LogUtils.logDebug(tag, message);
            this.this$2.val$b.getAdRequest().reportClick();
        } else {
            StringBuilder builder = new StringBuilder().append(AppBootstrap.getLabel(this.this$2.this$1.this$0));
            String message = StringBuilders.appendDecoded(new byte[]{}, 212, builder);
            LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 241), message);
        }
    }

    @Override
    public void onADError(AdError adError) {
        String message = StringDecoder.decodeString(new byte[]{}, 96)
                + adError.getErrorMsg();
        LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 22), message);
    }

    @Override
    public void onADExposed() {
        String message;
        String tag;
        // The mute choice depends on whether the request's platform equals one decoded value: that
        // platform plays with sound, every other platform is muted.
        if (this.this$2.this$1.val$a.getPlatform().equals(StringDecoder.decodeString(new byte[]{}, 126))) {
            this.this$2.val$a.setVideoMute(false);
            message = StringDecoder.decodeString(new byte[]{}, 174) + this.this$2.this$1.val$a.getId() + StringDecoder.decodeString(new byte[]{}, 236) + this.this$2.val$a.getDesc();
            tag = StringDecoder.decodeString(new byte[]{}, 207);
        } else {
            this.this$2.val$a.setVideoMute(true);
            message = StringDecoder.decodeString(new byte[]{}, 142) + this.this$2.this$1.val$a.getId() + StringDecoder.decodeString(new byte[]{}, 98) + this.this$2.val$a.getDesc();
            tag = StringDecoder.decodeString(new byte[]{}, 32);
        }
        LogUtils.logDebugWithStack(tag, message);

        // The exposure is reported and queued events are flushed before the tracking check, so
        // they go out even when no tracker is configured.
        this.this$2.this$1.val$a.onExposed();
        EventManager.flushPendingEvents(this.this$2.this$1.val$a);
        String apkUrl = this.this$2.val$a.getApkInfoUrl();
        // Tracking runs only when the global tracker exists. The fourth argument to shouldTrack is
        // whether the apk URL is non-empty, and the fifth is isKeyAllowed on the key pulled from
        // that URL's query. Without a tracker the request is marked untracked; when shouldTrack
        // returns false the tracked flag is left as it was.
        if (InstallHelper.coldLevel != null) {
            StringBuilder builder = new StringBuilder();
            String apkLog = StringBuilders.appendValueWithDecoded(new byte[]{}, 210, builder, apkUrl);
            LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 203), apkLog);
            boolean formatUrl = !TextUtils.isEmpty(apkUrl);

            String checkLog = formatUrl
                    + StringDecoder.decodeString(new byte[]{}, 206)
                    + this.this$2.this$1.this$0.isKeyAllowed(EventManager.extractQueryValue(apkUrl));
            LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 17), checkLog);

            if (InstallHelper.coldLevel.shouldTrack(this.this$2.this$1.val$a.getAppId(), this.this$2.this$1.val$a.getAdSource(), false, formatUrl, this.this$2.this$1.this$0.isKeyAllowed(EventManager.extractQueryValue(apkUrl)))) {
                // bindView needs a view, so it is skipped for an empty list while the request is
                // still marked tracked.
                if (val$a.size() != 0) {
                    InstallHelper.coldLevel.bindView((View) val$a.get(0), this.this$2.this$1.val$a.getId(), this.this$2.this$1.val$a.getAppId(), this.this$2.this$1.val$a.getAdSource());
                }
                this.this$2.this$1.val$a.setTracked(true);
            }
        } else {
            this.this$2.this$1.val$a.setTracked(false);
        }
    }

    @Override
    public void onADStatusChanged() {
        // Maps the ad's app download status to download-listener callbacks through the private
        // handler.
        AppBootstrap.dispatchAppStatus(this.this$2.this$1.this$0, this.this$2.val$a, this.this$2.val$b);
    }
}
