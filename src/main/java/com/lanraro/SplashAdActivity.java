package com.lanraro;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.util.StringDecoder;

import ad.manager.AdManager2;
import ad.manager.AdRequest;
import ad.manager.ViewEventListener;
import ad.template.SplashAdView;
import ad.widget.banner.OnCloseListener;
import sdk.ads.core.nativead.AdError2;
import sdk.ads.core.nativead.NativeAdData;

/**
 * The full-screen splash ad that {@code com.ads.baidu.AdSlotManager} starts for the splash format: shows the native
 * ad loaded for the request whose id the intent carries, in a {@link SplashAdView}, and ends when the ad closes.
 */
public class SplashAdActivity extends Activity {

    private SplashAdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final FrameLayout container = new FrameLayout(this);
        setContentView(container);
        // the extra's key is the one AdSlotManager puts the request id under
        int id = getIntent().getIntExtra(StringDecoder.decodeString(new byte[]{}, 186), -1);
        AdRequest request = AdManager2.getInstance().getAdById(id);
        AdError2 ad = AdManager2.getInstance().getPluginFor(request);
        if (!(ad instanceof NativeAdData)) {
            finish();
            return;
        }
        adView = new SplashAdView(this, (NativeAdData) ad);
        adView.setOnCloseListener(new OnCloseListener() {
            @Override
            public void onClose() {
                finish();
            }
        });
        adView.showAd(new ViewEventListener() {
            @Override
            public Activity getActivity() {
                return SplashAdActivity.this;
            }

            @Override
            public void onViewEvent(View view, String eventType) {
                container.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.setOnCloseListener(null);
            adView.closeAd();
            adView = null;
        }
        super.onDestroy();
    }
}
