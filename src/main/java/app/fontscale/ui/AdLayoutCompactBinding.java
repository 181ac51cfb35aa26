/*
 * Creates the compact ad card from layout ayt, with the view lookup done by the shared ad card
 * constructor.
 */
package app.fontscale.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dlsj.ydqxz.R;

/** Binding of the compact native ad card (layout ayt). */
public class AdLayoutCompactBinding extends AdCardBinding {

    protected AdLayoutCompactBinding(View root) {
        super(root);
    }

    @NonNull
    public static AdLayoutCompactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ayt, parent, false);
        // attachToParent takes effect only with a non-null parent; the root is added after
        // inflating without attachment, and returned either way.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new AdLayoutCompactBinding(root);
    }
}
