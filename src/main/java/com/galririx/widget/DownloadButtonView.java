/*
 * Builds a frame whose only child is a centred white TextView as wide as the frame, and paints the
 * frame itself with a two-state colour background. The rest and pressed colours live in fields.
 * Each setter stores one of them and rebuilds the whole background through applyColors, so a
 * change shows at once.
 */
package com.galririx.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** The call-to-action button of an ad template: a frame holding the button's text, which shows the download state. */
public class DownloadButtonView extends FrameLayout {

    private final TextView buttonView;
    private int buttonColor = Color.parseColor("#1E88E5");
    private int ripplesColor = Color.parseColor("#1565C0");

    public DownloadButtonView(Context context) {
        this(context, null);
    }

    public DownloadButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        buttonView = new TextView(context);
        buttonView.setGravity(Gravity.CENTER);
        buttonView.setTextColor(Color.WHITE);
        applyColors();
        // Eight density-independent pixels, rounded; at density 2.75 that is 22 px on each side.
        int pad = Math.round(8 * context.getResources().getDisplayMetrics().density);
        buttonView.setPadding(pad, pad, pad, pad);
        addView(buttonView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** The button's colour at rest. */
    public void setButtonColor(int color) {
        buttonColor = color;
        applyColors();
    }

    /** The button's colour while it is pressed. */
    public void setRipplesColor(int color) {
        ripplesColor = color;
        applyColors();
    }

    private void applyColors() {
        StateListDrawable states = new StateListDrawable();
        // The pressed entry must come first: StateListDrawable picks the first entry that matches,
        // and the empty state set matches every state, so adding it first would hide the pressed
        // colour.
        states.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(ripplesColor));
        states.addState(new int[0], new ColorDrawable(buttonColor));
        setBackground(states);
    }

    public TextView getButtonView() {
        return buttonView;
    }
}
