package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The border view of the ad card layout (v_v's binding, app.fontscale.ui.FontScaleBinding): a plain view. */
public class RunningBorderView extends View {
    public RunningBorderView(Context context) {
        super(context);
    }

    public RunningBorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
