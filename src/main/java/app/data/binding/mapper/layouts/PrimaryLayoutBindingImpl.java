/*
 * A plain subclass with no views or fields of its own; both constructor arguments go to
 * PlainLayoutBinding, which tags the root and schedules its empty rebind.
 */
package app.data.binding.mapper.layouts;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.base.PlainLayoutBinding;

/** Data binding of layout ex6: it binds no variables. */
public class PrimaryLayoutBindingImpl extends PlainLayoutBinding {
    public PrimaryLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
