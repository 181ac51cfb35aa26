/*
 * Inflates layout oo8 for the large ad card; the shared base constructor fills its view fields.
 */
package app.fontscale.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dlsj.ydqxz.R;

/** Binding of the large native ad card (layout oo8). */
public class AdLayoutLargeBinding extends AdCardBinding {

    protected AdLayoutLargeBinding(View root) {
        super(root);
    }

    @NonNull
    public static AdLayoutLargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but false gives the root the parent's layout params without
        // attaching it; any attach follows below.
        View root = inflater.inflate(R.layout.oo8, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new AdLayoutLargeBinding(root);
    }
}
