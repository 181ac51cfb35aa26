// Stand-in for the Tencent GDT ad SDK (outside SDK, not available here): the members the ad loaders call.
package com.qq.e.ads.nativ;

import android.view.View;

public abstract class NativeADEventListenerWithClickInfo implements NativeADEventListener {
    @Override
    public void onADClicked() {
    }

    public abstract void onADClicked(View view);
}
