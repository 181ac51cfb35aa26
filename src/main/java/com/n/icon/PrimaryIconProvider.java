/*
 * Widget provider that differs from RedPackWidgetProvider only in the drawable it returns.
 */
package com.n.icon;

import com.dlsj.ydqxz.R;

import app.widget3.RedPackWidgetProvider;

public final class PrimaryIconProvider extends RedPackWidgetProvider {
    @Override
    public int getImageResId() {
        return R.drawable.f5c;
    }
}
