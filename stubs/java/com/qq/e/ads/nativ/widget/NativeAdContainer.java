// Stand-in for the Tencent GDT ad SDK (outside SDK, not available here): the members the ad loaders call.
package com.qq.e.ads.nativ.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdContainer extends FrameLayout {
    public NativeAdContainer(Context context) {
        super(context);
    }

    /** The constructor that a layout inflates it with (the splash template gdt_native_rendere_splash_vertical). */
    public NativeAdContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
