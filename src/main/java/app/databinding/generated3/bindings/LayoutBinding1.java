/*
 * Nothing beyond PlainLayoutBinding: component and root pass straight to it, and it tags the root
 * and schedules its single empty rebind.
 */
package app.databinding.generated3.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.base.PlainLayoutBinding;

/** Data binding of layout x2w: it binds no variables. */
public class LayoutBinding1 extends PlainLayoutBinding {
    public LayoutBinding1(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
