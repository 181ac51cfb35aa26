package androidx.appcompat.widget.fontscale;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text of the ad card layout (v_v's binding, app.fontscale.ui.FontScaleBinding); it shows text as a TextView does. */
public class FontScaleTextView extends AppCompatTextView {
    public FontScaleTextView(Context context) {
        super(context);
    }

    public FontScaleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
