package app.binding.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.base.PlainLayoutBinding;

/** Data binding of layout ayt, whose views its callers reach through their own view binding: it binds no variables. */
public class AdReporter extends PlainLayoutBinding {
    public AdReporter(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
