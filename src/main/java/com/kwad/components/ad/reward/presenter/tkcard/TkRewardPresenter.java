/*
 * Hosts the reward-stage Tachikoma card in the ksad_js_reward_card container and keeps it in step
 * with the rest of the reward flow. onCreate finds the container, and registerJsHandlers wires
 * reward result, playable state, action, card data and query handlers. onBind shows the card
 * unless rendering failed, publishes that state in the caller context's isTkCardShowing, and
 * registers itself as a load listener and with RewardManager until onUnbind. Loaded ads are passed
 * to the card as a template list with the current ad first, and a template chosen in the card
 * either switches to the matching loaded ad or is reported as a skipped proceed. Playable overlays
 * hide the card while they are showing.
 */
package com.kwad.components.ad.reward.presenter.tkcard;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.components.ad.reward.RewardCallerContext;
import com.kwad.components.ad.reward.RewardManager;
import com.kwad.components.ad.reward.callback.RewardConfigInfo;
import com.kwad.components.ad.reward.callback.RewardResultJsHandler;
import com.kwad.components.ad.reward.callback.RewardResultListener;
import com.kwad.components.ad.reward.listener.PlayableEndCallback;
import com.kwad.components.ad.reward.listener.PlayableSourceListener;
import com.kwad.components.ad.reward.model.RewardCardModel;
import com.kwad.components.ad.reward.monitor.RewardMonitor;
import com.kwad.components.ad.reward.page.BackPressHandleResult;
import com.kwad.components.ad.reward.presenter.RewardFlowHelper;
import com.kwad.components.ad.reward.jshandler.TemplateListHandler;
import com.kwad.components.ad.reward.tk.TkPageListener;
import com.kwad.components.ad.reward.tk.view.TkViewController;
import com.kwad.components.core.playable.PlayableSource;
import com.kwad.components.core.scene.AdItem;
import com.kwad.components.core.scene.AdLoader;
import com.kwad.components.core.webview.jshandler.JsQueryHandler;
import com.kwad.components.core.webview.jshandler.JsQueryListener;
import com.kwad.components.core.webview.tachikoma.TKRenderFailReason;
import com.kwad.components.core.webview.tachikoma.TkActionHandler;
import com.kwad.components.core.webview.tachikoma.TkDataHandler;
import com.kwad.components.core.webview.tachikoma.TkPlayableHandler;
import com.kwad.components.core.webview.tachikoma.listener.PlayableStateListener;
import com.kwad.components.core.webview.tachikoma.model.CardInfo;
import com.kwad.components.core.webview.tachikoma.model.PageResultInfo;
import com.kwad.components.core.webview.tachikoma.model.TachikomaInfo;
import com.kwad.sdk.R;
import com.kwad.sdk.commercial.model.WebCloseStatus;
import com.kwad.sdk.components.JsHandlerRegistry;
import com.kwad.sdk.core.local.LocalCacheUtils;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.helper.AdInfoHelper2;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.JsBridgeContext;
import com.kwad.sdk.core.webview.handler.template.AdTemplateConfig;
import com.kwad.sdk.core.webview.model.JsResponseCallback;
import com.kwad.sdk.function.ResultCallback;
import com.kwad.sdk.mvp.MvpPresenter;
import com.app.util.StringDecoder;


import java.util.ArrayList;
import java.util.List;

public class TkRewardPresenter extends BasePresenter implements PlayableSourceListener, AdLoader.LoadListener {

    /**
     * Ads delivered by onAdLoaded; onAdTemplateSelected searches them by creative id when
     * switching ads. Stays null until the first non-empty load.
     */
    private List<AdItem> adTemplateCards;
    /**
     * Found in onCreate and possibly null, so every visibility change in this class checks it
     * first.
     */
    public FrameLayout cardContainer;
    /**
     * Created in registerJsHandlers; null before that, a case fragmentListener checks for.
     */
    private TkPlayableHandler playableHandler;
    /**
     * Set to true on the first render failure and never cleared here; it keeps the card hidden
     * through later binds and playable closes.
     */
    private boolean renderFailed = false;
    /**
     * Registered on the caller context in registerJsHandlers; on each playable state change it
     * pushes playableShowing as 1 or 0 to the card, and does nothing while the playable handler is
     * still null.
     */
    private final PlayableStateListener fragmentListener = new PlayableStateListener() {
        @Override
        public final void onStateChanged() {
            if (getPlayableHandler(TkRewardPresenter.this) != null) {
                TachikomaInfo info = new TachikomaInfo();
                info.playableShowing = callerForPlayableState(TkRewardPresenter.this).isPlayableShowing ? 1 : 0;
                getPlayableHandler(TkRewardPresenter.this).notifyState(info);
            }
        }
    };

    private void setCardVisible(boolean visible) {
        final String what = StringDecoder.decodeString(new byte[]{}, 146);
        i1Il1I1ili.iIliiliI1LL.i1Il1I1ili.I11LllILLI.I11LllILLI.logAppended(
                new StringBuilder(StringDecoder.decodeString(new byte[]{}, 114)), visible, what);
        // Returns quietly when called before onCreate has found the container.
        if (cardContainer == null) {
            return;
        }
        this.cardContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onPlayableShow(PlayableSource playableSource, @Nullable PlayableEndCallback endCallback) {
        // Hides the card while a playable is on screen, and onPlayableClose shows it again; a card
        // whose render failed is left hidden.
        if (!renderFailed && cardContainer != null) {
            cardContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onTkRenderFail(TKRenderFailReason reason) {
        super.onTkRenderFail(reason);
        RewardMonitor.reportTkRenderFail(mAdTemplate, reason);
        Logger2.d(StringDecoder.decodeString(new byte[]{}, 232),
                StringDecoder.decodeString(new byte[]{}, 228));
        this.renderFailed = true;
        // Clears the shared showing flag so the rest of the reward flow no longer treats a card as
        // visible.
        this.callerContext.isTkCardShowing = false;
        this.setCardVisible(false);
    }

    @Override
    public final void onPageResult(PageResultInfo pageResult) {
        Logger2.d(StringDecoder.decodeString(new byte[]{}, 235),
                StringDecoder.decodeString(new byte[]{}, 10) + pageResult.playedSeconds);
        if (null != callerContext && callerContext.rewardListener != null) {
            // Converts seconds to milliseconds as a long, so 30 s becomes 30000 ms.
            callerContext.rewardListener.onVideoSkipToEnd(pageResult.playedSeconds * 1000L);
        }
        // After the listener and the flow have been driven, every registered TkPageListener is
        // told the page skipped to the end.
        RewardFlowHelper.handleAdClick(callerContext);
        RewardCallerContext.forEachListener(callerContext.tkPageListeners, new ResultCallback() {
            private void handleTemplate(TkPageListener listener) {
                listener.onSkipToEnd();
            }
            @Override
            public final void accept(Object o) {
                handleTemplate((TkPageListener) o);
            }
        });
    }

    @Override
    public final void onWebClose(WebCloseStatus status) {
        super.onWebClose(status);
    }

    @Override
    public final void registerJsHandlers(JsHandlerRegistry registry, JsBridgeContext bridgeContext) {
        super.registerJsHandlers(registry, bridgeContext);
        registry.register(new RewardResultJsHandler(new RewardResultListener() {
            @Override
            public final void onResult(RewardConfigInfo info) {
                Logger2.d(StringDecoder.decodeString(new byte[]{}, 123),
                        StringDecoder.decodeString(new byte[]{}, 73) + info.getInfo());
                // Each reward result from the card is logged and then handed to
                // handleRewardResult.
                TkRewardPresenter.this.handleRewardResult(info);
            }
        }));
        // Assigned before fragmentListener is registered, so state changes from this point on
        // reach the card.
        playableHandler = this.createPlayableHandler();
        callerContext.addPlayableStateListener(fragmentListener);
        registry.register(playableHandler);
        registry.register(new TkActionHandler(new TkActionHandler.Listener() {
            @Override
            public final void onAction() {
                RewardCardModel.handleAction(callerForContext(TkRewardPresenter.this).mContext);
            }
        }));
        registry.register(this.createDataHandler());
        registry.register(new JsQueryHandler(new JsQueryListener() {
            @Override
            public void onQuery(JsQueryHandler jsHandler, String tagName) {
                // This listener responds only to this one tag; other tag names get no answer here.
                if (TextUtils.equals(tagName, StringDecoder.decodeString(new byte[]{}, 10))) {
                    // True only when the ad is supported, the local cache is enabled and the
                    // caller context's mScreenOrientation equals 0; if any of these fails, false
                    // is sent.
                    boolean verScreen = RewardCallerContext.isSupportedAd(AdTemplateHelper.getAdInfo(((MvpPresenter) callerForTemplate(TkRewardPresenter.this)).mAdTemplate))
                            && LocalCacheUtils.isLocalEnabled() && callerForOrientation(TkRewardPresenter.this).mScreenOrientation == 0;
                    jsHandler.respond(verScreen);
                }
            }
        }));
    }

    @Override
    public final void onAdTemplateSelected(@Nullable AdTemplateConfig adTemplateConfig) {
        // Switches ads only when a config is given, its creative id and style are not already in
        // the proceed template list, and it carries no template or is muted. For example, a config
        // whose creative id is already proceeded falls through to onProceedSkipped.
        if (adTemplateConfig != null && !AdTemplateHelper.containsTemplate(this.callerContext.mAdResultData.getProceedTemplateList(),
                adTemplateConfig.creativeId, adTemplateConfig.adStyle)
                && (adTemplateConfig.adTemplate == null || adTemplateConfig.muted)) {
            // The match is looked up in the list saved by onAdLoaded; when nothing matches, the
            // method still returns without reporting a skip.
            AdItem item = RewardCallerContext.findAdItem(this.adTemplateCards, adTemplateConfig.creativeId);
            if (item != null) {
                this.callerContext.switchToAd(item);
            }
            return;
        }
        // Reached for a null config, an already proceeded template, or an unmuted config that
        // carries its own template.
        this.callerContext.rewardListener.onProceedSkipped();
    }

    @Override
    public final void onBind() {
        super.onBind();
        if (!this.renderFailed) {
            this.setCardVisible(true);
        }
        // Mirrors the render state into the shared flag on every bind.
        this.callerContext.isTkCardShowing = !renderFailed;
        // Both registrations are undone in onUnbind and must stay paired with it.
        this.callerContext.addLoadListener((AdLoader.LoadListener) this);
        RewardManager.getInstance().addListener(this);
    }

    @Override
    public final void onPlayableClose() {
        // Restores the card that onPlayableShow hid, unless its render failed.
        if (!renderFailed && cardContainer != null) {
            cardContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onPlayableRelease() {
    }

    @IdRes
    public int getCardViewId() {
        return R.id.ksad_js_reward_card;
    }

    @Override
    public final void onAdTemplateUpdate(AdTemplate adTemplate) {

    }

    public final BackPressHandleResult handleBackPress() {
        TkViewController tkViewController = this.tkViewController;
        if (tkViewController == null) {
            return BackPressHandleResult.NOT_HANDLED;
        }

        return tkViewController.onBackPressed();
    }

    @Override
    public final void onAdLoaded(@Nullable List<AdItem> list) {
        // Ignores null or empty results and loads that arrive before the view controller exists;
        // in those cases adTemplateCards keeps its earlier value.
        if (list == null || list.size() == 0 || tkViewController == null) {
            return;
        }
        adTemplateCards = list;
        // The current ad's template goes first, followed by the templates of the loaded ads.
        List<AdTemplate> adTemplates = buildTemplateList(list, ((MvpPresenter) this.callerContext).mAdTemplate);
        TkViewController viewController = this.tkViewController;
        JsBridgeContext bridgeContext = viewController.getBridgeContext();
        // The bridge context is updated when present; then the list is sent through the template
        // list handler if the card has one, and otherwise stored on the view controller.
        if (bridgeContext != null) {
            bridgeContext.setAdTemplateList(adTemplates);
        }
        TemplateListHandler listHandler = viewController.getTemplateListHandler();
        if (listHandler != null) {
            listHandler.sendTemplates(adTemplates);
            return;
        }
        viewController.setAdTemplates(adTemplates);
    }

    @Override
    public final void onError(int code, String msg) {
    }

    @Override
    public final void onRequestResult(int result) {
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Must run before any visibility change; setCardVisible and the playable callbacks skip
        // their work while this is null.
        this.cardContainer = (FrameLayout) findViewById(this.getCardViewId());
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        this.callerContext.removeLoadListener((AdLoader.LoadListener) this);
        RewardManager.getInstance().removeListener(this);
    }

    @Override
    public FrameLayout getTKContainer() {
        return cardContainer;
    }

    @Override
    public String getTKReaderScene() {
        return StringDecoder.decodeString(new byte[]{}, 41);
    }

    @Override
    public String getTkTemplateId() {
        // Reads the reward template id from the caller context's ad template.
        return AdInfoHelper2.getRewardTemplateId(((MvpPresenter) callerContext).mAdTemplate);
    }

    private TkDataHandler createDataHandler() {
        return new TkDataHandler() {
            @Override
            public final void handleJsCall(String action, @NonNull JsResponseCallback callback) {
                super.handleJsCall(action, callback);
                CardInfo cardInfo = new CardInfo();
                cardInfo.data = RewardCardModel.getData();
                callback.onSuccess(cardInfo);
            }
        };
    }

    private TkPlayableHandler createPlayableHandler() {
        return new TkPlayableHandler() {
            @Override
            public final void handleJsCall(String action, @NonNull JsResponseCallback callback) {
                super.handleJsCall(action, callback);
                TachikomaInfo info = new TachikomaInfo();
                info.playableShowing = callerForPlayableInfo(TkRewardPresenter.this).isPlayableShowing ? 1 : 0;
                callback.onSuccess(info);
            }
        };
    }

    /**
     * Puts the given template at index 0, ahead of the items' templates; two loaded items yield a
     * list of three with the current ad first.
     */
    private static List<AdTemplate> buildTemplateList(List<AdItem> items, AdTemplate adTemplate) {
        ArrayList<AdTemplate> templates = new ArrayList<>();
        templates.add(adTemplate);
        templates.addAll(AdItem.toAdTemplates(items));
        return templates;
    }

    /**
     * Static accessors used by the anonymous listeners and handlers; every one after this returns
     * the shared callerContext.
     */
    public static TkPlayableHandler getPlayableHandler(TkRewardPresenter rewardPresenter) {
        return rewardPresenter.playableHandler;
    }

    public static RewardCallerContext callerForPlayableState(TkRewardPresenter rewardPresenter) {
        return rewardPresenter.callerContext;
    }

    public static RewardCallerContext callerForContext(TkRewardPresenter rewardPresenter) {
        return rewardPresenter.callerContext;
    }

    public static RewardCallerContext callerForTemplate(TkRewardPresenter rewardPresenter) {
        return rewardPresenter.callerContext;
    }

    public static RewardCallerContext callerForOrientation(TkRewardPresenter rewardPresenter) {
        return rewardPresenter.callerContext;
    }

    public static RewardCallerContext callerForPlayableInfo(TkRewardPresenter rewardPresenter) {
        return rewardPresenter.callerContext;
    }

}
