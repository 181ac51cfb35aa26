/*
 * Binds the choice dialog's layout by hand. inflate creates the views, and the constructor looks
 * up the ad container, the loading view and the close button by id. The ViewDataBinding callbacks
 * are all empty because the layout has no variables or observed fields.
 */
package app.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dlsj.ydqxz.R;

/** Binding of the choice dialog (layout dialog_choice): the ad's container, its loading view and the close button. */
public class DialogChoiceBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ProgressBar loadingView;

    @NonNull
    public final TextView closeButton;

    public DialogChoiceBinding(View root) {
        // No component and no local fields, so data binding has nothing to observe.
        super(null, root, 0);
        this.container = root.findViewById(R.id.adv_choice_container);
        this.loadingView = root.findViewById(R.id.adv_choice_loading);
        this.closeButton = root.findViewById(R.id.adv_choice_close);
    }

    @NonNull
    public static DialogChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only supplies layout params. The root is then
        // added to the parent only when attachToParent is true and a parent exists, and with a
        // null parent it stays detached.
        View root = inflater.inflate(R.layout.dialog_choice, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new DialogChoiceBinding(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever pending, since executeBindings has no work.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Every variable id is rejected, so setVariable reports false.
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
