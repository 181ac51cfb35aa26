/*
 * Widget provider variant that differs from its parent only in the drawable resource it returns.
 */
package com.welvito.icon;

import com.dlsj.ydqxz.R;

import app.widget3.RedPackWidgetProvider;

public final class SecondaryIconProvider extends RedPackWidgetProvider {
    @Override
    public int getImageResId() {
        return R.drawable.yi8;
    }
}
