// Stand-in for the SDK's dialog content view a_2 (outside ad SDK, not available here): an empty frame that tells its listener when it is closed.
package com.kwad.components.core.e.c;

import android.content.Context;
import android.widget.FrameLayout;

public class a_2 extends FrameLayout {
    private a_3 listener;

    public a_2(Context context, Object dialog, Object config) { super(context); }

    public void setChangeListener(a_3 listener) { this.listener = listener; }

    /** Closes the view: its listener dismisses the dialog. */
    public void close() {
        if (listener != null) listener.oy();
    }

    public interface a_3 {
        void oy();
    }
}
