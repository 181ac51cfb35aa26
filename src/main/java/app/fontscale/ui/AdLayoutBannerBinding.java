/*
 * Inflates layout rv4 and hands its root to the shared ad card binding, which looks up the card's
 * views by id.
 */
package app.fontscale.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dlsj.ydqxz.R;

/** Binding of the banner native ad card (layout rv4). */
public class AdLayoutBannerBinding extends AdCardBinding {

    protected AdLayoutBannerBinding(View root) {
        super(root);
    }

    @NonNull
    public static AdLayoutBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; addView below attaches the view when asked
        // and a parent exists, otherwise it comes back detached.
        View root = inflater.inflate(R.layout.rv4, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new AdLayoutBannerBinding(root);
    }
}
