/*
 * Binding for a layout with no variables; the constructor only forwards the optional binding
 * component and the root view to PlainLayoutBinding.
 */
package app.binding.layout.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.base.PlainLayoutBinding;

/** Data binding of layout hwb: it binds no variables. */
public class ComponentBinderBase extends PlainLayoutBinding {
    public ComponentBinderBase(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
