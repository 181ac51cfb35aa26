// Stand-in for the Tencent GDT ad SDK (outside SDK, not available here): the base of the full-screen ads: no price, and bidding results that are only noted.
package com.qq.e.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import java.util.HashMap;
import java.util.Map;

public class LiteAbstractAD {
    private final Map<String, Object> extraInfo = new HashMap<>();
    private int winPrice = -1;

    /** The SDK's extra entries are read under names the app hides, so none is set here. */
    public LiteAbstractAD() {
    }

    public int getECPM() {
        return -1;
    }

    public Map<String, Object> getExtraInfo() {
        return extraInfo;
    }

    public int getAdPatternType() {
        return 1;
    }

    public String getApkInfoUrl() {
        return null;
    }

    public void sendWinNotification(int price) {
        winPrice = price;
    }

    public void sendLossNotification(int price, int reason, String adnId) {
        winPrice = -1;
    }

    /** Runs on the main thread after the caller's current work, as the SDK's callbacks do. */
    protected static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** A grey box with the word "Ad", in place of the network's creative. */
    public static View placeholder(Context context) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.DKGRAY);
        return view;
    }
}
