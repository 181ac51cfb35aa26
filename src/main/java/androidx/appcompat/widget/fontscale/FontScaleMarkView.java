package androidx.appcompat.widget.fontscale;

import android.content.Context;
import android.util.AttributeSet;

/** The ad mark of the ad card layout (v_v's binding, app.fontscale.ui.FontScaleBinding): a text as FontScaleTextView. */
public class FontScaleMarkView extends FontScaleTextView {
    public FontScaleMarkView(Context context) {
        super(context);
    }

    public FontScaleMarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
