/*
 * Binding for a layout that binds no variables: the optional binding component and the root view
 * go straight to PlainLayoutBinding, which handles the rest.
 */
package app.binding.layout.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.base.PlainLayoutBinding;

/** Data binding of layout lju: it binds no variables. */
public class AppBootstrap extends PlainLayoutBinding {
    public AppBootstrap(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
