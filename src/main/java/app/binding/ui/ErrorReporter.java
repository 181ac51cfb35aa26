package app.binding.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.fontscale.ui.LayoutBinding;

/** Data binding of layout pg_: it binds no variables. */
public class ErrorReporter extends LayoutBinding {
    public ErrorReporter(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
