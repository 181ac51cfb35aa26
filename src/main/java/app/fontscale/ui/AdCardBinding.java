/*
 * Base binding shared by the four ad card layouts: the constructor looks each view up by id in the
 * root it is given, so every layout that uses this class must carry the same ids. Its overrides
 * make data binding a no-op, with no variables, no pending work and no observed fields, so callers
 * fill the views themselves.
 */
package app.fontscale.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dlsj.ydqxz.R;

/** The views of a native ad card that the template layouts (ayt, rv4, oo8, v_v) share: media, logo, ad mark, title, action button and close. */
public abstract class AdCardBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout mediaContainer;

    @NonNull
    public final ImageView logoView;

    @NonNull
    public final TextView markView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView actionButtonView;

    @NonNull
    public final TextView closeView;

    protected AdCardBinding(View root) {
        // A null component and zero local fields: nothing is observed, so onFieldChange has no
        // field to report.
        super(null, root, 0);
        this.mediaContainer = root.findViewById(R.id.ad_card_media);
        this.logoView = root.findViewById(R.id.ad_card_logo);
        this.markView = root.findViewById(R.id.ad_card_mark);
        this.titleView = root.findViewById(R.id.ad_card_title);
        this.actionButtonView = root.findViewById(R.id.ad_card_action);
        this.closeView = root.findViewById(R.id.ad_card_close);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returning false tells the caller that no variable of this id was set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
