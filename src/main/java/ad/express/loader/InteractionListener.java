/*
 * Handles clicks and impressions of a registered feed ad. Both click handlers tag the first click
 * view with a decoded marker. When the native ad has an event listener, they report an event pair
 * chosen by whether it is a download ad, then notify the click. The show handler records the
 * impression, sends a show event, and consults the global rule checker in RuleRegistry. On a match
 * it attaches the first click view to that checker and marks the request shown; with no checker,
 * it marks the request not shown.
 */
package ad.express.loader;

import android.view.View;

import com.bytedance.sdk.openadsdk.Inspent;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.quaneto.ads.HeadlineAdAdapter;
import com.app.util.StringDecoder;

import ad.manager.AdRequest;
import ad.sdk.util.common.rules.RuleRegistry;
import ad.sdk.util.common.rules.check.RuleChecker;
import app.assetconfig.LogUtils;

import java.util.List;

// 相互作用监听
class InteractionListener implements TTNativeAd.AdInteractionListener {
    /**
     * Click views passed at registration; only the first element is ever read.
     */
    private final List clickViews;

    /**
     * Gives access to the native ad and, through its callback, to the request.
     */
    private final ViewRegistrar registrar;

    InteractionListener(ViewRegistrar registrar, List list) {
        this.registrar = registrar;
        this.clickViews = list;
    }

    @Override
    public void onAdClicked(View view, TTNativeAd ad) {
        LogUtils.logDebug(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 20) + registrar.callback.request.getPlacementId() + StringDecoder.decodeString(new byte[]{}, 193));

        // An empty list skips the tagging, but event reporting still runs.
        if (clickViews.size() != 0) {
            View clickView = (View) clickViews.get(0);
            if (clickView != null) {
                clickView.setTag(StringDecoder.decodeString(new byte[]{}, 126));
            }
        }
        if (registrar.nativeAd.getEventListener() != null) {
            // The download-ad flag picks which decoded event pair is reported.
            if (registrar.nativeAd.getEventListener().isDownloadAd()) {
                registrar.nativeAd.getEventListener().reportEvent(StringDecoder.decodeString(new byte[]{}, 136), StringDecoder.decodeString(new byte[]{}, 88));
                LogUtils.logDebug(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 41));
            } else {
                registrar.nativeAd.getEventListener().reportEvent(StringDecoder.decodeString(new byte[]{}, 138), StringDecoder.decodeString(new byte[]{}, 16));
                LogUtils.logDebug(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 233));
            }
            registrar.nativeAd.getEventListener().notifyClick();
        } else {
            LogUtils.logDebug(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 103));
        }
    }

    @Override
    public void onAdCreativeClick(View view, TTNativeAd ad) {
        LogUtils.logDebug(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 38) + registrar.callback.request.getPlacementId() + StringDecoder.decodeString(new byte[]{}, 108));

        // Same flow as a plain click but with different decoded event names; both click kinds end
        // in notifyClick.
        if (clickViews.size() != 0) {
            View clickView = (View) clickViews.get(0);
            if (clickView != null) {
                clickView.setTag(StringDecoder.decodeString(new byte[]{}, 49));
            }
        }
        if (registrar.nativeAd.getEventListener() != null) {
            if (registrar.nativeAd.getEventListener().isDownloadAd()) {
                registrar.nativeAd.getEventListener().reportEvent(StringDecoder.decodeString(new byte[]{}, 251), StringDecoder.decodeString(new byte[]{}, 217));
                LogUtils.logDebug(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 222));
            } else {
                registrar.nativeAd.getEventListener().reportEvent(StringDecoder.decodeString(new byte[]{}, 189), StringDecoder.decodeString(new byte[]{}, 45));
                LogUtils.logDebug(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 13));
            }
            registrar.nativeAd.getEventListener().notifyClick();
        } else {
            LogUtils.logDebug(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 94));
        }
    }

    @Override
    public void onAdShow(TTNativeAd ad) {
        LogUtils.logDebug(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 178) + registrar.callback.request.getPlacementId() + StringDecoder.decodeString(new byte[]{}, 182));

        // The placement id is lowercased before matching, so the match ignores case. The null
        // check covers the type, not the placement id.
        if (registrar.callback.request.getType() != null && registrar.callback.request.getPlacementId().toLowerCase().contains(StringDecoder.decodeString(new byte[]{}, 186))) {
            registrar.callback.request.markVideoShown();
        }

        // Recorded on every show, before and regardless of the rule check.
        registrar.callback.request.recordShow();
        Inspent.tjShowEvent(registrar.callback.request);

        if (clickViews != null && clickViews.size() > 0) {
            LogUtils.logDebug(HeadlineAdAdapter.TAG, clickViews.get(0) + StringDecoder.decodeString(new byte[]{}, 196) + (RuleRegistry.coldLevel != null));
        }
        RuleChecker coldLevel = RuleRegistry.coldLevel;
        AdRequest request = registrar.callback.request;
        if (coldLevel != null) {
            // The request's ad id and placement id are checked with all three flags false.
            boolean any = coldLevel.checkRule(request.getAdId(), registrar.callback.request.getPlacementId(), false, false, false);
            if (any) {
                LogUtils.logDebug(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 98));
                if (clickViews.size() > 0) {
                    RuleRegistry.coldLevel.attachView((View) clickViews.get(0), registrar.callback.request.getRequestKey(), registrar.callback.request.getAdId(), registrar.callback.request.getPlacementId());

                }

                // Set to true only on a match; a checker that finds no match leaves the shown flag
                // untouched.
                registrar.callback.request.setShown(true);
            }
        } else {
            // With no checker registered, shown is explicitly cleared.
            request.setShown(false);
        }
    }
}
