/*
 * Adds nothing to PlainLayoutBinding: the constructor hands component and root straight through,
 * and the base tags the root and marks one pending rebind.
 */
package app.data.binding.mapper.layouts;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.base.PlainLayoutBinding;

/** Data binding of layout bsi: it binds no variables. */
public class ListBindingImpl extends PlainLayoutBinding {
    public ListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
