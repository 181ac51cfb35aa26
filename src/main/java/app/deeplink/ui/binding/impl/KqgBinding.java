package app.deeplink.ui.binding.impl;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.base.PlainLayoutBinding;

/** Data binding of layout kqg, whose views its callers reach through their own view binding: it binds no variables. */
public class KqgBinding extends PlainLayoutBinding {
    public KqgBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
