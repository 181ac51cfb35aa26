package com.solrivex.bridge;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** The ad watermark laid over a native ad's media; the GDT ad binder leaves it where it is. */
public class WatermarkView extends ImageView {

    public WatermarkView(Context context) {
        super(context);
    }

    public WatermarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
