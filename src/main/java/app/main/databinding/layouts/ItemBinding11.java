package app.main.databinding.layouts;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.base.PlainLayoutBinding;

/** Data binding of layout mjw, whose views its callers reach through their own view binding: it binds no variables. */
public class ItemBinding11 extends PlainLayoutBinding {
    public ItemBinding11(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
