/*
 * Search page binding that the layout mapper builds from a root view. It passes the component, the
 * root and a zero count to SearchBinding, then tags the root. It binds no variables, so each
 * binding hook it overrides is empty or returns false.
 */
package app.binding.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import core.app.feature.search.databinding.SearchBinding;

/** The search page binding (layout vqy) that the layout mapper makes. */
public class AdLayoutBinding extends SearchBinding {

    public AdLayoutBinding(DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        setRootTag(root);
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
