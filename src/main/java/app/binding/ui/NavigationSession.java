package app.binding.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.fontscale.ui.TabbedListBinding;

/** Data binding of layout e4f: it binds no variables. */
public class NavigationSession extends TabbedListBinding {
    public NavigationSession(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
