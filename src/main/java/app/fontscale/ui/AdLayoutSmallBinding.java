/*
 * Inflates layout v_v and wraps its root in the shared ad card binding, which finds the card's
 * views by id.
 */
package app.fontscale.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dlsj.ydqxz.R;

/** Binding of the small native ad card (layout v_v). */
public class AdLayoutSmallBinding extends AdCardBinding {

    protected AdLayoutSmallBinding(View root) {
        super(root);
    }

    @NonNull
    public static AdLayoutSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.v_v, parent, false);
        // With a null parent, attachToParent has no effect and the view is returned unattached;
        // otherwise addView attaches it after inflation.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new AdLayoutSmallBinding(root);
    }
}
