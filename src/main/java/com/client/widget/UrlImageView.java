package com.client.widget;

import android.content.Context;
import android.util.AttributeSet;

import ad.express.baidu.RemoteImageView;

/** The image view that loads its URL once laid out, under the name the GDT renderer uses. */
public class UrlImageView extends RemoteImageView {

    public UrlImageView(Context context) {
        super(context);
    }

    public UrlImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
