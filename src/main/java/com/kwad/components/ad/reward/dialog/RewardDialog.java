/*
 * Shows one reward-task dialog at a time and records the instance on screen in a static weak
 * reference. show builds a new fragment through create from the caller context's ad data and
 * dialog template id, while showInstance displays a fragment that was already built. Both return
 * null if the activity is null or finishing, or if another instance is still referenced. The play
 * duration is kept on the fragment and copied into the controller right away if the controller
 * exists, otherwise in onPageReady. onDestroy clears the static reference so that the next show
 * call can go ahead.
 */
package com.kwad.components.ad.reward.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.kwad.components.ad.reward.RewardCallerContext;
import com.kwad.components.core.webview.tachikoma.callback.TachikomaCallback;
import com.kwad.components.core.webview.tachikoma.dialog.TachikomaDialogController;
import com.kwad.components.core.webview.tachikoma.dialog.TachikomaDialogFragment;
import com.kwad.components.core.webview.tachikoma.dialog.TachikomaDialogHandler;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.app.util.StringDecoder;


import java.lang.ref.WeakReference;

public final class RewardDialog extends TachikomaDialogFragment {
    /**
     * isShowing counts any live referent as on screen, so this must be cleared in onDestroy or
     * every later show call returns null.
     */
    private static WeakReference<RewardDialog> currentDialog;

    private RewardCallerContext rewardAd;

    /**
     * Kept on the fragment because the controller may not exist when the duration arrives;
     * onPageReady copies it over then.
     */
    private long playDuration;

    /**
     * 展示激励任务弹窗
     *
     * @param rewardAd      广告数据
     * @param activity      Activity
     * @param playDuration  播放时长
     * @param contentDialog 弹窗关闭监听
     * @param callback      回调
     * @return 弹窗实例
     */
    @Nullable
    public static RewardDialog show(RewardCallerContext rewardAd, Activity activity, long playDuration,
                                    DialogInterface.OnDismissListener contentDialog, final TachikomaCallback callback) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }

        // A second call while the previous dialog is still referenced returns null without showing
        // anything.
        if (isShowing()) {
            return null;
        }

        TachikomaDialogFragment.Builder builder = new TachikomaDialogFragment.Builder();
        builder.setAdResultData(rewardAd.mAdResultData);
        builder.setTemplateId(AdTemplateHelper.getDialogTemplateId(rewardAd.mAdTemplate));
        RewardDialog dialog = create(rewardAd, builder);
        // The callback and dismiss listener are set before show so they are in place when the
        // fragment starts.
        dialog.callback = callback;
        dialog.setDismissListener(contentDialog);
        dialog.setPlayDuration(playDuration);
        dialog.show(activity.getFragmentManager(), StringDecoder.decodeString(new byte[]{}, 12));
        // The static reference is recorded only after show has been called, so an early return
        // above leaves the current dialog untouched.
        currentDialog = new WeakReference<>(dialog);
        return dialog;
    }

    /**
     * 展示已创建的弹窗实例
     */
    @Nullable
    public static RewardDialog showInstance(RewardDialog dialog, Activity activity, long playDuration,
                                            TachikomaCallback callback, final TachikomaDialogFragment.DialogActionListener listener) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }

        if (isShowing()) {
            return null;
        }
        dialog.callback = callback;
        dialog.dialogListener = listener;
        dialog.show(activity.getFragmentManager(), StringDecoder.decodeString(new byte[]{}, 145));
        // A zero or negative duration keeps the value already stored on the dialog, unlike show,
        // which always overwrites it.
        if (playDuration > 0) {
            dialog.setPlayDuration(playDuration);
        }
        currentDialog = new WeakReference<>(dialog);
        return dialog;
    }

    private static boolean isShowing() {
        return currentDialog != null && currentDialog.get() != null;
    }

    public static RewardDialog create(RewardCallerContext rewardAd, TachikomaDialogFragment.Builder builder) {
        RewardDialog dialog = new RewardDialog();
        dialog.rewardAd = rewardAd;
        dialog.mAdResultData = builder.getAdResultData();
        dialog.templateId = builder.getTemplateId();
        dialog.extraParams = builder.getExtraParams();
        dialog.pageConfig = builder.getPageConfig();
        Bundle bundle = new Bundle();
        // The template id also goes into the arguments bundle, which Android keeps when it
        // recreates a fragment, in addition to the field set above.
        bundle.putString(StringDecoder.decodeString(new byte[]{}, 176), builder.getTemplateId());
        dialog.setArguments(bundle);
        return dialog;
    }

    private void setPlayDuration(long duration) {
        this.playDuration = duration;
        // If the controller has not been created yet, only the field changes and onPageReady
        // applies it later.
        if (controller != null) {
            this.controller.playDuration = duration;
        }
    }

    @Override
    public final TachikomaDialogController createController() {
        return new RewardController(rewardAd);
    }

    @Override
    public final TachikomaDialogHandler createHandler() {
        return new RewardDialogBridge();
    }


    @Override
    public final void onPageReady() {
        super.onPageReady();
        // Relies on the controller existing once the page is ready and pushes the stored duration
        // into it.
        controller.playDuration = playDuration;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        rewardAd = null;
        // Releasing the static slot here is what allows a new dialog to be shown afterwards.
        currentDialog = null;
    }
}
