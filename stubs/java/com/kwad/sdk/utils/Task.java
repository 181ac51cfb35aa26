// Stand-in for Task (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.utils;

public class Task {
    public void bindData(com.kwad.components.ad.reward.liveend.LiveEndPageData a0) {  }
    public void bindShakeConfig() {  }
    public void doTask() {  }
    public void fillLog(Object a0) {  }
    public String getKey() { return null; }
    public int getLayoutId() { return 0; }
    public android.view.ViewGroup getRootView() { return null; }
    public void handle(String a0, com.kwad.sdk.core.webview.model.JsResponseCallback a1) {  }
    public void handleAction(com.kwad.components.ad.reward.jshandler.ActionInfo a0) {  }
    public void onActionClick(android.view.View a0) {  }
    public void onApkDownloadComplete() {  }
    public void onDestroy() {  }
    public void onLoadingFailed(String a0, android.view.View a1, com.kwad.sdk.core.imageloader.core.assist.FailReason a2) {  }
    public void onLoadingStarted(String a0, android.view.View a1) {  }
    public void onPlayProgress(int a0) {  }
    public void onShakeClick(android.view.View a0) {  }
    public void onShakeDetected(double a0) {  }
    public void onStatusTextChanged(String a0) {  }
    public void onUnbind() {  }
    public void pauseShakeDetect() {  }
    public void registerJsHandlers(com.kwad.sdk.components.JsHandlerRegistry a0, com.kwad.sdk.core.webview.JsBridgeContext a1) {  }
    public void reportShakeShow() {  }
    public void reportTrack(boolean a0, com.kwad.sdk.core.response.model.AdTemplate a1, org.json.JSONObject a2, Object a3) {  }
    public void resumeShakeDetect() {  }
    public void setMargin(int a0) {  }
    public void showShakeView() {  }
    public void startShakeDetect() {  }
    public void stopShakeDetect() {  }
    public void updateActionText(int a0, String a1) {  }
}
