/*
 * Holds a pending demo game URL that testDemoGame sets and getDemoGameUrl hands out once.
 */
package com.qq.e.comm.managers.devtool;

import android.content.Context;
import android.text.TextUtils;

import com.app.util.StringDecoder;

public class DevTools {
    public String demoGameUrl;

    // Returns the pending URL once and clears it.
    public String getDemoGameUrl() {
        String demoGameUrl = this.demoGameUrl;
        this.demoGameUrl = null;
        return demoGameUrl;
    }

    public void testDemoGame(Context context, String url) {
        // A null or empty URL leaves any earlier pending URL in place.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Only a context whose package name equals the decoded value can set the URL; any other
        // package is ignored silently.
        if (!context.getPackageName().equals(StringDecoder.decodeString(new byte[]{}, 251))) {
            return;
        }
        demoGameUrl = url;
    }
}
