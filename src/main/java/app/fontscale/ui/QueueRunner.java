/*
 * Of the views its constructor receives, only rootLayout is stored as a field; the text views,
 * border, button, frame, image and mark arguments are not kept here. The component, root and local
 * field count go unchanged to ViewDataBinding.
 */
package app.fontscale.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.RunningBorderView;
import androidx.appcompat.widget.fontscale.FontScaleMarkView;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** Base of FontScaleBinding (layout v_v): it is handed the card's views and keeps the root that FontScaleBinding clears. */
public abstract class QueueRunner extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    protected QueueRunner(Object bindingComponent, View root, int localFieldCount, FontScaleTextView text1, FontScaleTextView text2,
            RunningBorderView border, ImageButton button, FrameLayout frame, FontScaleTextView text3, ImageView image,
            FontScaleMarkView mark, ConstraintLayout rootLayout) {
        // localFieldCount is forwarded as given, so the subclass decides how many observable
        // fields are tracked.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
