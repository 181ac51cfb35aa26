/*
 * Widget provider that supplies one fixed drawable as its image.
 */
package com.selroza.oqq;

import com.dlsj.ydqxz.R;

import app.widget3.RedPackWidgetProvider;

public final class AppIconProvider extends RedPackWidgetProvider {
    @Override public int getImageResId(){
        return R.drawable.c1a;
    }
}
