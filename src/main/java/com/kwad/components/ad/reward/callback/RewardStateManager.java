/*
 * Process-wide singleton holding one reward video's status, reporting the verified reward once and
 * showing a one-time toast. setStatus or updateStatus stores the status; the first time it is
 * STATUS_VERIFIED, the ad's listener is notified and the verification is logged, then each
 * still-live JsHandlerListener receives the status. onActivityResumed reads the same status to
 * decide on the toast. The flags, status and caller context persist until reset(); without it, a
 * later ad neither reports nor toasts.
 */
package com.kwad.components.ad.reward.callback;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.util.StringDecoder;
import com.kwad.components.ad.reward.RewardCallerContext;
import com.kwad.components.ad.reward.listener.RewardListenerRegistry;
import com.kwad.components.core.webview.jshandler.JsHandlerListener;
import com.kwad.sdk.core.adlog.AdLogModels;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.base.BaseModel;
import com.kwad.sdk.core.response.model.AdGlobalConfigInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.ToastUtils;

import guard.runtime.logging.support.LogHelper;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 统一处理奖励信息发放、吐司弹出时机。
 */
public class RewardStateManager {

    // 视频状态
    @Nullable
    private RewardConfigInfo status;
    private volatile boolean rewardReported = false; // 奖励下发标记，防止重复回调。
    private volatile boolean tipShown = false; // 吐司标记，防止重复弹。
    /**
     * Weak references let registered bridges be collected without unregistering, and cleared
     * entries are pruned in updateStatus. The copy-on-write list lets that loop remove entries
     * while it walks a snapshot.
     */
    private List<WeakReference<JsHandlerListener>> listeners = new CopyOnWriteArrayList<>();

    private static volatile RewardStateManager instance;

    private RewardStateManager() {}

    public static RewardStateManager getInstance() {
        if (instance == null) {
            synchronized (RewardStateManager.class) {
                if (instance == null) {
                    instance = new RewardStateManager();
                }
            }
        }
        return instance;
    }

    private synchronized boolean isStatusCompleted() {
        return status != null && status.rewardFlag == RewardConfigInfo.STATUS_VERIFIED;
    }

    public final void onActivityResumed(Context context) {
        boolean completed = isStatusCompleted();
        String logTag = StringDecoder.decodeString(new byte[]{}, 5);
        LogHelper.logAppended(new StringBuilder(StringDecoder.decodeString(new byte[]{}, 108)).append(completed)
                .append(StringDecoder.decodeString(new byte[]{}, 194)), tipShown, logTag);
        // The toast appears at most once per reset cycle, and only once the status is verified;
        // resuming before verification shows nothing and leaves the flag unset.
        if (!tipShown && completed ) {
            tipShown = true;
            ToastUtils.show(context, StringDecoder.decodeString(new byte[]{}, 123));
        }
    }

    public final void addListener(JsHandlerListener listener) {
        Logger2.d(StringDecoder.decodeString(new byte[]{}, 17),
                new StringBuilder(StringDecoder.decodeString(new byte[]{}, 139)).append(listener).toString());
        if (listener != null) {
            listeners.add(new WeakReference<>(listener));
        }
    }

    public final synchronized void updateStatus(AdTemplate adTemplate, RewardConfigInfo info) {
        // A null template returns before the status is stored, so no listener hears about this
        // call.
        if (adTemplate == null) {
            return;
        }
        Logger2.d(StringDecoder.decodeString(new byte[]{}, 205),
                new StringBuilder(StringDecoder.decodeString(new byte[]{}, 181)).append(info.toJson().toString()).toString());
        status = info;
        // 回调奖励信息
        if (status.rewardFlag == RewardConfigInfo.STATUS_VERIFIED && !rewardReported) {
            // The flag is set before notifying, so the reward callback and the verified log fire
            // once until reset, even if a verified status is stored again.
            rewardReported = true;
            RewardCallbackHelper.notifyExtraRewardVerify(status, RewardListenerRegistry.getListener(adTemplate.getUniqueId()));
            AdLogModels.reportRewardVerified(adTemplate, isNeoScan());
        }

        // 回调状态
        for (WeakReference<JsHandlerListener> ref : listeners) {
            // Removing during the loop does not disturb it, because the copy-on-write iterator
            // walks a snapshot.
            if (ref.get() == null) {
                listeners.remove(ref);
            } else {
                // getOrCreateStatus returns the status just stored, so each listener receives that
                // same object.
                BaseModel model = getOrCreateStatus();
                Logger2.d(StringDecoder.decodeString(new byte[]{}, 133),
                        new StringBuilder(StringDecoder.decodeString(new byte[]{}, 87)).append(model.toJson().toString()).toString());
                ref.get().onStatusUpdate(model);
            }
        }
    }

    public final synchronized void setStatus(AdTemplate adTemplate, int rewardFlag) {
        Logger2.d(StringDecoder.decodeString(new byte[]{}, 21),
                new StringBuilder(StringDecoder.decodeString(new byte[]{}, 47)).append(rewardFlag).toString());
        RewardCallerContext context = callerContext;
        // While the caller context reports its status as locked, a request to go back to
        // STATUS_NONE is ignored; any other flag still goes through.
        if (context != null && context.isStatusLocked()
                && rewardFlag == RewardConfigInfo.STATUS_NONE) {
            Logger2.d(StringDecoder.decodeString(new byte[]{}, 33), StringDecoder.decodeString(new byte[]{}, 17));
            return;
        }
        // Changes the existing status object in place, or a new one with flag 0, then runs the
        // full updateStatus path, including the one-time reward report.
        RewardConfigInfo statusModel = getInstance().getOrCreateStatus();
        statusModel.setRewardFlag(rewardFlag);
        getInstance().updateStatus(adTemplate, statusModel);
    }

    @NonNull
    public final synchronized RewardConfigInfo getOrCreateStatus() {
        if (status == null) {
            status = RewardCallbackHelper.createStatus();
            // A fresh status starts with rewardFlag 0, overriding whatever the helper's
            // constructor argument set.
            status.rewardFlag = 0;
        }
        Logger2.d(StringDecoder.decodeString(new byte[]{}, 250),
                new StringBuilder(StringDecoder.decodeString(new byte[]{}, 165)).append(status.rewardFlag).toString());
        return status;
    }

    public final synchronized void reset() {
        // Clears all per-ad state so the next ad can report its reward and show its toast again;
        // registered listeners are kept.
        status = null;
        tipShown = false;
        rewardReported = false;
        callerContext = null;
    }

    private RewardCallerContext callerContext;

    public final void setCallerContext(RewardCallerContext impl) {
        this.callerContext = impl;
    }

    private boolean isNeoScan() {
        // Without a caller context the verification is logged with false; otherwise it is true
        // only when the global config's neoPageType equals 1.
        if (callerContext == null) {
            return false;
        }
        AdGlobalConfigInfo adGlobalConfigInfo = callerContext.mAdResultData.adGlobalConfigInfo;

        return adGlobalConfigInfo != null && adGlobalConfigInfo.neoPageType == 1;
    }
}
