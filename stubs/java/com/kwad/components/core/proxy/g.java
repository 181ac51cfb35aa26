// Stand-in for the SDK's dialog base g (outside ad SDK, not available here): an AlertDialog whose content view comes from cW() or getLayoutId().
package com.kwad.components.core.proxy;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class g extends AlertDialog {
    protected final Context mContext;

    public g(Activity activity) {
        super(activity);
        this.mContext = activity;
    }

    public abstract ViewGroup cW();

    public abstract int getLayoutId();

    public abstract void h(View view);

    /** Whether the dialog may be cancelled by a touch outside it. */
    public boolean oA() { return false; }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutId() != 0 ? LayoutInflater.from(mContext).inflate(getLayoutId(), null) : cW();
        setContentView(view);
        setCanceledOnTouchOutside(oA());
        h(view);
    }
}
