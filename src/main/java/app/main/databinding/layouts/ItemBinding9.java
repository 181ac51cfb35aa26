package app.main.databinding.layouts;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.base.PlainLayoutBinding;

/** Data binding of layout e0j, whose views its callers reach through their own view binding: it binds no variables. */
public class ItemBinding9 extends PlainLayoutBinding {
    public ItemBinding9(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
