package app.fontscale.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of a list's empty state (the view shown, and clicked to load again, when nothing came). */
public class EmptyStateBinding extends ViewDataBinding {

    @NonNull
    public final View emptyView;

    public EmptyStateBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.emptyView = root;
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
