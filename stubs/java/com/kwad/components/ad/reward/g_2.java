// Stand-in for g_2 (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.reward;

public class g_2 extends com.kwad.sdk.mvp.MvpPresenter {
    public android.content.Context mContext;
    public org.json.JSONObject mReportExtData;
    public boolean qD;
    public boolean qE;
    public boolean qF;
    public boolean qI;
    public boolean qW;
    public RewardListener qn;
    public com.kwad.components.ad.reward.m.e qo;
    public Object qw;
    public long rb;
    public long rc;
    public boolean rd;
    public static void E(boolean a0) {  }
    public void N(int a0) {  }
    public static Object a(Object a0, com.kwad.sdk.f.a_2 a1) { return null; }
    public static Object a(com.kwad.components.ad.reward.g_2 a0, com.kwad.components.ad.reward.h_2.c a1, com.kwad.components.ad.reward.h_2.b a2) { return null; }
    public static Object a(int a0, android.content.Context a1, int a2, int a3) { return null; }
    public static boolean g(com.kwad.sdk.core.response.model.AdInfo a0) { return false; }
    public void gl() {  }
    public boolean gx() { return false; }
    public void gy() {  }
    private final java.util.List<com.kwad.components.core.i.a_2.a_3> requestListeners = new java.util.concurrent.CopyOnWriteArrayList<>();
    public java.util.List<com.kwad.components.core.i.a_2.a_3> gs() { return requestListeners; }
    public void ia() {  }
    public void release() {  }
    /** The reward ad's listener as the reward flow calls it. */
    public interface RewardListener {
        void onVideoSkipToEnd(long playDuration);
        void i(boolean enabled);
        void onRewardVerify();
        void onVideoPlayStart();
        void onVideoPlayError(int errorCode, int playTime);
        void onVideoPlayEnd();
        void onProceedSkipped();
    }
}
