package app.binding.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.core.ui.home.databinding.ItemBinding2;

/** Data binding of the hot-list ad row (layout j67), made as ItemBinding2, which finds its views. */
public class AdBase extends ItemBinding2 {
    public AdBase(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
