/*
 * Web page binding that the layout mapper builds from a root view. It hands the component, the
 * root and a zero count to WebViewBinding and tags the root. Since it binds no variables, every
 * binding hook it overrides does nothing or returns false.
 */
package app.binding.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import app.core.feature.web.databinding.WebViewBinding;

/** The web page binding (layout yc3) that the layout mapper makes. */
public class SearchBarBinding extends WebViewBinding {

    public SearchBarBinding(DataBindingComponent component, @NonNull View root) {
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
