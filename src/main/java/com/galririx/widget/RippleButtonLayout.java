package com.galririx.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The template layouts' call-to-action button: the download button under the name they use. */
public class RippleButtonLayout extends DownloadButtonView {

    public RippleButtonLayout(Context context) {
        super(context);
    }

    public RippleButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
