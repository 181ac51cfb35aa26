package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout z_b, the location-permission notice shown by LayoutFragment; it binds no views. */
public abstract class ItemBinding extends ViewDataBinding {

    protected ItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
