// Stand-in for ShakeBasePresenter (outside ad SDK, not available here): the splash's shake interaction: the steps its presenter fills in, run on create, bind and unbind.
package com.kwad.components.ad.splashscreen.presenter;

import com.kwad.components.ad.splashscreen.SplashHost;

public abstract class ShakeBasePresenter extends com.kwad.sdk.mvp.Presenter {
    public SplashHost mHost;

    public abstract void initView();
    public abstract void bindShakeConfig();
    public abstract void startShakeDetect();
    public abstract void resumeShakeDetect();
    public abstract void pauseShakeDetect();
    public abstract void stopShakeDetect();
    public abstract void showShakeView();
    public abstract void reportShakeShow();
    public abstract void updateActionText(int status, String text);
    public abstract void scheduleShakeReset();

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
    }

    @Override
    public void onBind() {
        super.onBind();
        bindShakeConfig();
        startShakeDetect();
        resumeShakeDetect();
        showShakeView();
        reportShakeShow();
    }

    @Override
    public void onUnbind() {
        super.onUnbind();
        stopShakeDetect();
    }
}
