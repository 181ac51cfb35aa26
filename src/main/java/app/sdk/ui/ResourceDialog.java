package app.sdk.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

/** A message dialog: the layout with the given id as its content when there is one, else the message as plain text; the title on top. */
public class ResourceDialog extends Dialog {
    private final int layoutId;
    private final String title;
    private final String message;

    public ResourceDialog(Activity activity, int layoutId, String title, String message) {
        super(activity);
        this.layoutId = layoutId;
        this.title = title;
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(title);
        if (layoutId != 0) {
            setContentView(layoutId);
        } else {
            TextView text = new TextView(getContext());
            int pad = (int) (16 * getContext().getResources().getDisplayMetrics().density);
            text.setPadding(pad, pad, pad, pad);
            text.setText(message);
            setContentView(text);
        }
        setCanceledOnTouchOutside(true);
    }
}
