// Stand-in for g (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.proxy;

public class g {
    public static Object c_2;
    public static Object m;
    public Object mContext;
    public g(android.app.Activity a0) {}
    public g() {}
    public android.view.ViewGroup cW() { return null; }
    public void cd(com.kwad.sdk.core.response.model.AdTemplate a0) {  }
    public android.app.Activity dH(android.content.Context a0) { return null; }
    public void dismiss() {  }
    public Object getContext() { return null; }
    public int getLayoutId() { return 0; }
    public Object getWindow() { return null; }
    public void h(android.view.View a0) {  }
    public boolean isShowing() { return false; }
    public void onBackPressed() {  }
    public void onDetachedFromWindow() {  }
    public void onStart() {  }
    public void setOnDismissListener(android.content.DialogInterface.OnDismissListener a0) {  }
    public void setOnShowListener(android.content.DialogInterface.OnShowListener a0) {  }
    public void show() {  }
}
